/*
 * Abstract base for the message classes below, holding the enterprise ID and bubble flag they all
 * inherit through plain getters and setters.
 */
package com.lordavel.smdh.api.redis.pub;

/**
 * pub消息的父类
 */
public abstract class AbstractPubMessage {
    /**
     * 企业ID
     */
    protected String enterpriseId;

    /**
     * 是否需要冒泡
     */
    protected boolean bubble;

    public String getEnterpriseId() {
        return enterpriseId;
    }

    /**
     * Returns false until setBubble(true) is called, since a primitive boolean field starts as
     * false.
     */
    public boolean isBubble() {
        return bubble;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setBubble(boolean bubble) {
        this.bubble = bubble;
    }
}
