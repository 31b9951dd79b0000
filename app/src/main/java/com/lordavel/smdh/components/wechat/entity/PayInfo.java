/*
 * Holds one WeChat Pay unified order. Every field is a String, the amount included, so amounts are
 * neither parsed nor rounded here.
 */
package com.lordavel.smdh.components.wechat.entity;

import lombok.Data;

import java.io.Serializable;

/**
 * 微信统一下单的支付信息：商户订单号、金额（分）、终端 IP、随机串、通知地址、openId（JSAPI）、商品 ID（NATIVE）
 */
@Data
public class PayInfo implements Serializable {

    private String outTradeNo;

    private String totalFee;

    private String ip;

    private String nonceStr;

    private String notifyUrl;

    private String openId;

    private String productId;
}
