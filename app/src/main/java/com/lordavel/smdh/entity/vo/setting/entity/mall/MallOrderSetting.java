/*
 * Holds an enterprise's mall order options as Integer flags with preset defaults, so a new
 * instance has all 0/1 switches off, every order audited and self-chosen delivery.
 */
package com.lordavel.smdh.entity.vo.setting.entity.mall;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 商城订单设置
 */
@Data
public class MallOrderSetting implements Serializable {
    /**
     * 企业id
     */
    @JsonIgnore
    private String enterpriseId;
    @ApiModelProperty(" 商城订单是否显示商城备注（0：否，1：是）")
    private Integer openShopRemark=0;
    @ApiModelProperty(" 订单附件是否商城可见（0：否，1：是）")
    private Integer showAttachment=0;
    @ApiModelProperty(" 是否开启输入框输入（0：否，1：是）")
    private Integer openInputBox=0;
    @ApiModelProperty(" 是否允许前端申请退货（0：否，1：是）")
    private Integer applyForReturn=0;
    @ApiModelProperty(" 是否开启固定地址（0：否 1：是）")
    private Integer openFixedAddress=0;
    @ApiModelProperty("商城订单是否包邮（1是、0否）")
    private Integer shopPinkage=0;
    @ApiModelProperty("是否允许部分付款（1是、0否）")
    private Integer partialPayment=0;
    /**
     * By the listed codes, the default 1 sends every order to review, 2 skips review, and 3
     * reviews only when stock is short.
     */
    @ApiModelProperty("1：全部需要审核 2：无需审核3：订单库存不足需要审核，库存足不需审核")
    private Integer orderAudit=1;
    /**
     * The codes skip 2, and the default 3 means the delivery method is chosen freely.
     */
    @ApiModelProperty("物流配送方式（0：物流配送，1：上门自提，3：自选）")
    private Integer logisticsType=3;
    @ApiModelProperty("默认物流配送方式类型（0：不默认，1：物流配送，3：上门自提）")
    private Integer defaultType=0;
}
