/*
 * Alipay online payment bean that adds only a pay URL lookup to the template parent.
 */
package com.lordavel.smdh.modules.payment.manager.bean.online;

import com.lordavel.smdh.entity.order.OrderPayRecord;

import org.springframework.stereotype.Service;

/**
 * 线上支付方式：支付宝（网关的支付与退款同父类，尚未接入）
 */
@Service("aliPay")
public class AliPay extends AbstractOnlinePaymentBeanTemplate {

    /**
     * 支付链接：支付记录的线上支付交易号，未经网关的记录为 null
     */
    public String getPayUrl(OrderPayRecord orderPayRecord) {
        // No gateway call is made; the stored trade number is returned as is.
        return orderPayRecord.getOnlinePaymentTradeNo();
    }
}
