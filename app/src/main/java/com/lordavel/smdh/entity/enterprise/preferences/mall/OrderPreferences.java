/*
 * Maps the order-handling columns of the pf_shop_setting table into a row object that MyBatis-Plus
 * reads and writes, with each field bound to a named column. The database assigns id on insert,
 * and Lombok's chained setters return this. Jackson ignores enterpriseId in both directions, so
 * JSON payloads neither show nor set it.
 */
package com.lordavel.smdh.entity.enterprise.preferences.mall;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

@TableName("pf_shop_setting")
@ApiModel("定单相关设置")
@Data
@Accessors(chain = true)
@ToString
public class OrderPreferences {
    @ApiModelProperty("id")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty("企业id(连接企业用户表)")
    @TableField("enterprise_id")
    @JsonIgnore
    private Integer enterpriseId;

    @ApiModelProperty(" 商城订单是否显示商城备注（0：否，1：是）")
    @TableField("open_shop_remark")
    private Integer openShopRemark;

    @ApiModelProperty(" 订单附件是否商城可见（0：否，1：是）")
    @TableField("show_attachment")
    private Integer showAttachment;

    @ApiModelProperty(" 是否开启输入框输入（0：否，1：是）")
    @TableField("open_input_box")
    private Integer openInputBox;

    @ApiModelProperty(" 是否允许前端申请退货（0：公司账户，1：个人账户）")
    @TableField("apply_for_return")
    private Integer applyForReturn;

    @ApiModelProperty(" 是否开启固定地址（0：否 1：是）")
    @TableField("open_fixed_address")
    private Integer openFixedAddress;

    @ApiModelProperty("商城订单是否包邮（1是、0否）")
    @TableField("shop_pinkage")
    private Integer shopPinkage;

    @ApiModelProperty("是否允许部分付款（1是、0否）")
    @TableField("partial_payment")
    private Integer partialPayment;

    @ApiModelProperty("1：全部需要审核 2：无需审核3：订单库存不足需要审核，库存足不需审核")
    @TableField("order_audit")
    private Integer orderAudit;

    @ApiModelProperty("物流配送方式（0：物流配送，1：上门自提，3：自选）")
    @TableField("logistics_type")
    private Integer logisticsType;

    /**
     * These codes differ from logisticsType. Here 1 means logistics delivery and 3 means
     * self-pickup, whereas in logisticsType 1 is self-pickup and 3 lets the buyer choose, so a
     * value cannot be copied between the two fields.
     */
    @ApiModelProperty("默认物流配送方式类型（0：不默认，1：物流配送，3：上门自提）")
    @TableField("default_type")
    private Integer defaultType;

}
