/*
 * Implements ErpPubFeign as a Spring bean whose six methods all ignore their arguments and return
 * the literal string "ERROR", with no state and no side effects.
 */
package com.lordavel.smdh.cloud.consumer.erp.pub;

import org.springframework.stereotype.Component;

@Component
public class ErpPubFeignHystric implements ErpPubFeign {
    @Override
    public String pendingCustomerIncr(String enterpriseId,String customerName) {
        return "ERROR";
    }

    @Override
    public String pendingCustomerDecr(String enterpriseId) {
        return "ERROR";
    }

    @Override
    public String pendingOrderIncr(String enterpriseId, String orderNumber, String customerName) {
        return "ERROR";
    }

    @Override
    public String pendingOrderDecr(String enterpriseId) {
        return "ERROR";
    }

    @Override
    public String pendingUnconfirmedPaymentIncr(String enterpriseId) {
        return "ERROR";
    }

    @Override
    public String pendingUnconfirmedPaymentDecr(String enterpriseId) {
        return "ERROR";
    }
}
