/*
 * Message for a pending order that adds an order number, nickname and pending-order value to the
 * inherited enterprise ID and bubble flag; Lombok's toString prints only these three fields.
 */
package com.lordavel.smdh.api.redis.pub;

import lombok.ToString;

/**
 * 待处理订单消息通知
 */
@ToString
public class PendingOrderMessage extends AbstractPubMessage {
    /**
     * 订单编号
     */
    private String orderNumber;

    /**
     * 营销员
     */
    private String nickname;

    /**
     * Kept as text like the other pending values, with no parsing or range check here.
     */
    private String pendingOrders;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPendingOrders() {
        return pendingOrders;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPendingOrders(String pendingOrders) {
        this.pendingOrders = pendingOrders;
    }
}
