/*
 * Holds one enterprise's order settings as a MyBatis-Plus entity mapped to table pf_dict_table and
 * keyed by enterprise ID, with Lombok generating the accessors.
 */
package com.lordavel.smdh.entity.setting.sys;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@TableName("pf_dict_table")
@Data
@NoArgsConstructor
public class BillSetting implements Serializable {

    @ApiModelProperty(value = "企业ID")
    @JsonIgnore
    @TableId(value = "enterprise_id")
    private String enterpriseId;


    @ApiModelProperty(value = "订单发货后自动收货时间设置(0:关闭，1：开启)")
    @TableField(value = "order_day_start")
    private Integer orderDayStart = 0;

    @ApiModelProperty(value = "自动收货天数")
    @TableField(value = "order_receiving_day")
    private Integer orderReceivingDay = 0;


    @ApiModelProperty(value = "销售单总价设置(1:保留小数点，2：取整（四舍五入），3：取整（进一法）4：取整（退一法)")
    @TableField(value = "order_goods_prices")
    private Integer orderGoodsPrices = 1;

    @ApiModelProperty(value = "销售订单商品“购买单价”如果人为改变则自动保存(0:否，1：是)")
    @TableField(value = "auto_save_specified_price")
    private Integer autoSaveSpecifiedPrice = 0;


    /**
     * Leaves every other field at its initializer: auto-receipt off, 0 days, total price kept with
     * decimals (mode 1), edited unit price not saved.
     */
    public BillSetting(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }


}
