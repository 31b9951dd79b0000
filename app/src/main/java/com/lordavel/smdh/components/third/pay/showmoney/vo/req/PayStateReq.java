/*
 * Holds an order-status query for the payment service. The three-argument constructor fills the
 * fixed protocol values and the caller's merchant, institution and original order numbers. Sign is
 * left null, to be set through setSign; every other field can be changed through its setter.
 */
package com.lordavel.smdh.components.third.pay.showmoney.vo.req;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * Lombok builds equals, hashCode and toString from every field, sign included, so one request
 * compares unequal before and after its sign is set, and toString prints the sign.
 */
@EqualsAndHashCode
@ToString
public class PayStateReq implements Serializable {

    /**
     * 版本号
     */
    private String version;
    /**
     * 签名方式
     */
    private String signType;
    /**
     * 字符集
     */
    private String charset;
    /**
     * 交易方向
     */
    private String txndir;
    /**
     * 交易类型
     */
    private String busicd;

    /**
     * 商户号
     */
    private String mchntid;

    /**
     * 终端号
     */
    private String terminalid;
    /**
     * 原订单号
     */
    private String origOrderNum;

    /**
     * 合作机构号
     */
    private String inscd;

    /**
     * 签名域
     */
    private String sign;

    /**
     * Arguments are stored as given, with no null or format check.
     */
    public PayStateReq(String mchntid, String inscd, String origOrderNum) {
        this.version="2.3.5";
        this.signType="SHA256";
        this.charset="utf-8";
        this.txndir="Q";
        this.busicd="INQY";
        // The terminal number is always "00000001" for requests built here; callers cannot choose
        // it in this constructor.
        this.terminalid="00000001";
        this.mchntid = mchntid;
        this.inscd = inscd;
        this.origOrderNum = origOrderNum;
    }

    /**
     * Unlike the other constructor, this one leaves every field null, including version, signType,
     * charset, txndir, busicd and terminalid.
     */
    public PayStateReq() {

    }

    public String getVersion() {
        return version;
    }

    public String getSignType() {
        return signType;
    }

    public String getCharset() {
        return charset;
    }

    public String getTxndir() {
        return txndir;
    }

    public String getBusicd() {
        return busicd;
    }

    public String getMchntid() {
        return mchntid;
    }

    public String getTerminalid() {
        return terminalid;
    }

    public String getOrigOrderNum() {
        return origOrderNum;
    }

    public String getInscd() {
        return inscd;
    }

    public String getSign() {
        return sign;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setTxndir(String txndir) {
        this.txndir = txndir;
    }

    public void setBusicd(String busicd) {
        this.busicd = busicd;
    }

    public void setMchntid(String mchntid) {
        this.mchntid = mchntid;
    }

    public void setTerminalid(String terminalid) {
        this.terminalid = terminalid;
    }

    public void setOrigOrderNum(String origOrderNum) {
        this.origOrderNum = origOrderNum;
    }

    public void setInscd(String inscd) {
        this.inscd = inscd;
    }

    /**
     * No other code in this class computes or checks the sign.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

}
