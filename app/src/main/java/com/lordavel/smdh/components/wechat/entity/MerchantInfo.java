/*
 * Holds a WeChat Pay merchant's credentials and order description; Lombok generates the accessors,
 * equals and hashCode.
 */
package com.lordavel.smdh.components.wechat.entity;

import lombok.Data;

import java.io.Serializable;

/**
 * 微信支付商户信息：公众号/小程序 appId、appSecret，商户号 mchId、商户密钥 mchKey，商品描述 body
 */
@Data
public class MerchantInfo implements Serializable {

    private String appId;

    private String appSecret;

    private String mchId;

    private String mchKey;

    private String body;
}
