/*
 * Carries the data for a WeChat third-party payment, built empty for field-by-field filling or
 * from a ShowMoney merchant setup plus a PayReq order.
 */
package com.lordavel.smdh.components.third.pay.showmoney.vo.rtn;

import com.lordavel.smdh.components.third.pay.showmoney.entity.ShowMoney;
import com.lordavel.smdh.components.third.pay.showmoney.vo.req.PayReq;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 小选型，第三方支付返回数据
 */
@Data
@NoArgsConstructor
public class SmallOptionsPayRtn implements Serializable {

    private String chcd;        //微信支付类型
    private String appId;
    private String consumerId;
    private String orderNum;
    private String mchntid;
    private String inscd;
    private String key;
    private String backUrl;
    private String subject;

    private String profitsharing;
    private String  goodsList;
    private String txamt;

    /**
     * Copies merchant credentials from showMoney and the order id from req; profitsharing,
     * goodsList and txamt stay null for the caller to set.
     */
    public SmallOptionsPayRtn(ShowMoney showMoney, PayReq req){
        chcd = "WXP";
        appId = showMoney.getAppId();
        consumerId = showMoney.getAppSecret();
        mchntid = showMoney.getMchntid();
        key = showMoney.getKey();
        inscd = showMoney.getInscd();
        orderNum = req.getOrderId();
        this.subject = req.getSubject();
        backUrl = "127.0.0.1";
        // Runs after the assignment from req, so subject always ends as this fixed text.
        this.subject = "第三方支付";
    }

}
