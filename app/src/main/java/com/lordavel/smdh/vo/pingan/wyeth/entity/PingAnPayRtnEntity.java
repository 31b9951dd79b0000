/*
 * Holds a payment order's returned fields as a serializable bean with no behaviour of its own;
 * Lombok's @Data generates getters, setters, equals, hashCode and toString, while the Swagger
 * annotations record each field's required flag, type, length and meaning.
 */
package com.lordavel.smdh.vo.pingan.wyeth.entity;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class PingAnPayRtnEntity implements Serializable {

    @ApiModelProperty(value = "true string 32 收单机构名称")
    private String pmt_name;
    @ApiModelProperty(value = "true string 20 收单机构标签")
    private String pmt_tag;
    /**
     * Ids and amounts use boxed Long and the codes use Integer, so any of them can be null when a
     * value is absent.
     */
    @ApiModelProperty(value = "true int 20 商户流水号（从1开始自增长不重复）")
    private Long ord_mct_id;
    @ApiModelProperty(value  = "true int 20 门店流水号（从1开始自增长不重复）")
    private Long ord_shop_id;
    @ApiModelProperty(value = "true string 20 订单号")
    private String ord_no;
    @ApiModelProperty(value = "false int 1 订单类型（1消费，2辙单）")
    private Integer ord_type;
    @ApiModelProperty(value = "false int 20 原始金额（以分为单位，没有小数点）")
    private Long original_amount;
    @ApiModelProperty(value = "false int 20 折扣金额（以分为单位，没有小数点）")
    private Long discount_amount;
    @ApiModelProperty(value = "false int 20 抹零金额（以分为单位，没有小数点）")
    private Long ignore_amount;
    @ApiModelProperty(value = "false string 100 交易帐号（银行卡号、支付宝帐号、微信帐号等，某些收单机构没有此数据）")
    private String trade_account;
    @ApiModelProperty(value = "false string 50 收单机构交易号")
    private String trade_no;
    @ApiModelProperty(value = "true int 20 实际交易金额（以分为单位，没有小数点）")
    private Long trade_amount;
    @ApiModelProperty(value = "false string 200二维码字符串")
    private String trade_qrcode;
    /**
     * Lombok's getter returns this same mutable Date instance, so changing it changes the entity.
     */
    @ApiModelProperty(value = "false datetime 付款完成时间（以收单机构为准）")
    private Date trade_pay_time;
    @ApiModelProperty(value = "true int 1 订单状态（1交易成功，2待支付，4已取消，9等待用户输入密码确认）")
    private Integer status;
    @ApiModelProperty(value = "true string 4000收单机构原始交易数据")
    private String trade_result;
    @ApiModelProperty(value = "true string 20 开发者流水号")
    private String out_no;

    @ApiModelProperty(value = "false string 100 公众号订单支付地址，如果为非公众号订单，此参数为空")
    private String jsapi_pay_url;

    /**
     * Unlike the Long amount fields above, this amount is held as a String and has no Swagger
     * description.
     */
    private String trade_discout_amount;

    /**
     * These camelCase signing fields have no Swagger description and are filled through the
     * generated setters.
     */
    private String  nonceStr;
    private String  ord_currency;
    private String timeStamp;
    private String paySign;
    private String currency_sign;
    private String appId;
    private String signType;



}
