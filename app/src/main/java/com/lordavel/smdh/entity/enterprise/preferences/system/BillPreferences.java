/*
 * Maps one row of pf_dict_table to an enterprise's bill settings: automatic receipt after
 * shipment, rounding of sales totals and saving of hand-changed unit prices, with Lombok
 * generating chained accessors and MyBatis-Plus persisting the row.
 */
package com.lordavel.smdh.entity.enterprise.preferences.system;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.math.BigDecimal;

@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
@TableName("pf_dict_table")
@ApiModel("企业单据设置")
public class BillPreferences {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("id")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty("企业id(连接企业用户表)")
    @TableField("enterprise_id")
    @JsonIgnore
    private Integer enterpriseId;

    /**
     * Switch for the receiving-day count below, where 0 turns automatic receipt off and 1 turns it
     * on.
     */
    @ApiModelProperty("订单发货后自动收货时间设置(0:关闭，1：开启)")
    @TableField("order_day_start")
    private Integer orderDayStart;

    @ApiModelProperty("自动收货天数")
    @TableField("order_receiving_day")
    private String orderReceivingDay;

    /**
     * Holds a rounding mode code from 1 to 4, not an amount; for example 3 rounds a total of 10.2
     * up to 11.
     */
    @ApiModelProperty("销售单总价设置(1:保留小数点，2：取整（四舍五入），3：取整（进一法）4：取整（退一法)")
    @TableField("order_goods_prices")
    private BigDecimal orderGoodsPrices;

    @ApiModelProperty("销售订单商品“购买单价”如果人为改变则自动保存(0:否，1：是)")
    @TableField("auto_save_specified_price")
    private BigDecimal autoSaveSpecifiedPrice;

    public BillPreferences() {
    }

    /**
     * Sets only the id, so every other field stays null.
     */
    public BillPreferences(Integer id) {
        this.id = id;
    }
}
