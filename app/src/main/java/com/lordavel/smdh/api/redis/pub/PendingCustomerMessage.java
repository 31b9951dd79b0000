/*
 * Message that adds a nickname and a pending-customer value to the inherited enterprise ID and
 * bubble flag; Lombok's generated toString lists only these two fields, not the inherited ones.
 */
package com.lordavel.smdh.api.redis.pub;

import lombok.ToString;

/**
 * 待处理客户消息通知
 */
@ToString
public class PendingCustomerMessage extends AbstractPubMessage {

    /**
     * 营销员
     */
    private String nickname;

    /**
     * Stored as a String, so any count is carried as text; nothing here parses or validates it.
     */
    private String pendingCustomers;

    public String getNickname() {
        return nickname;
    }

    public String getPendingCustomers() {
        return pendingCustomers;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPendingCustomers(String pendingCustomers) {
        this.pendingCustomers = pendingCustomers;
    }
}
