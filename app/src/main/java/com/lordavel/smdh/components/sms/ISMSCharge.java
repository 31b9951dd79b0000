package com.lordavel.smdh.components.sms;

/**
 * 短信计费：发送前扣减企业短信条数，发送失败退回
 */
public interface ISMSCharge {

    /**
     * 扣减 count 条，余量不足返回 false
     */
    boolean sub(Integer enterpriseId, Integer count);

    /**
     * 退回 count 条
     */
    void add(Integer enterpriseId, Integer count);
}
