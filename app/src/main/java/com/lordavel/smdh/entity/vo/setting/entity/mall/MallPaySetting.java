/*
 * Holds a store's payment configuration for WeChat Pay and Alipay as a serializable value object,
 * with Lombok @Data generating its accessors, equals, hashCode and toString; both payment switches
 * and the Alipay verification flag start false until set.
 */
package com.lordavel.smdh.entity.vo.setting.entity.mall;

import lombok.Data;

import java.io.Serializable;

/**
 * 商城支付设置
 */
@Data
public class MallPaySetting implements Serializable {

    /**
     * Java serialization compares this value on deserialization, so changing it makes previously
     * serialized instances fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 微信支付开关
     */
    private boolean wechatStatus = false;

    /**
     * 微信支付内容
     */
    private String wechatBody;

    /**
     * 微信公众号Id
     */
    private String weChatPublicAppId;

    /**
     * 微信公众号secret
     */
    private String weChatPublicAppSecret;

    /**
     * 微信小程序Id
     */
    private String smallProgramAppId;

    /**
     * 微信小程序secret
     */
    private String smallProgramAppSecret;

    /**
     * 微信支付商户号
     */
    private String weChatPaymentMerchantNumber;

    /**
     * 微信支付商户Key
     */
    private String weChatPaymentMerchantKey;

    /**
     * 支付宝支付开关
     */
    private boolean alipayStatus = false;

    /**
     * token
     */
    private String token;

    /**
     * 支付宝验证状态
     */
    private boolean alipayTokenStatus = false;

    /**
     * 支付宝验证url
     */
    private String verifyUrl;



}
