/*
 * Message that adds a single pending-transfers value, stored as a String, to the inherited
 * enterprise ID and bubble flag.
 */
package com.lordavel.smdh.api.redis.pub;

import lombok.ToString;

/**
 * 回款订单待处理数量
 */
@ToString
public class UnconfirmedPaymentMessage extends AbstractPubMessage {
    private String pendingTransfers;

    public String getPendingTransfers() {
        return pendingTransfers;
    }

    public void setPendingTransfers(String pendingTransfers) {
        this.pendingTransfers = pendingTransfers;
    }
}
