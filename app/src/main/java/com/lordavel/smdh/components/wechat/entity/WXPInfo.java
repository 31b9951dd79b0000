/*
 * A WeChat payment awaiting confirmation. The merchant keys are stored alongside the order so it
 * can be checked later without looking the merchant up again.
 */
package com.lordavel.smdh.components.wechat.entity;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 待确认的微信支付（Redis HASH_ORDER_WX_PAY 中的一项）：商户信息、微信订单号 orderId、企业、订单时间戳、金额（分）
 */
@Data
@NoArgsConstructor
public class WXPInfo implements Serializable {

    private String appId;

    private String mchId;

    private String mchKey;

    private String orderId;

    private String enterpriseId;

    private Long orderTime;

    private String totalFee;

    /**
     * Copies only appId, mchId and mchKey; appSecret and body are not kept, and the order fields
     * must be set afterwards.
     */
    public WXPInfo(MerchantInfo merchantInfo) {
        this.appId = merchantInfo.getAppId();
        this.mchId = merchantInfo.getMchId();
        this.mchKey = merchantInfo.getMchKey();
    }
}
