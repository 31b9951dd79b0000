/*
 * Fixed set of keyword segments for lock keys, one constant per kind of record, grouped by orders,
 * customers and goods. Each constant's keyword text equals its own name, so keys read like
 * LOCK:GOODS:7.
 */
package com.lordavel.smdh.api.lock.annotation;

public enum LockEnum implements ILockEnum {

    /*================订单上锁===============*/
    ORDER("ORDER"),
    /**
     * Keep this spelling: keys built from it carry exactly this text, and locks match only on
     * identical keys.
     */
    ORDER_SHAR("ORDER_SHAR"),
    ORDER_ITEM("ORDER_ITEM"),
    ORDER_LOGISTICS("ORDER_LOGISTICS"),
    PENDING_ORDERS_LOCK("PENDING_ORDERS_LOCK"), //待订单上锁
    PENDING_UNCONFIRMED_PAYMENT_LOCK("PENDING_UNCONFIRMED_PAYMENT_LOCK"),
    PENDING_CUSTOMERS_LOCK("PENDING_CUSTOMERS_LOCK"),//待下单客户上锁
    REFUND_ORDER("REFUND_ORDER"),

    /*================客户上锁===============*/
    CUSTOMER("CUSTOMER"),
    CUSTOMER_ADDRESS("CUSTOMER_ADDRESS"),
    MALL_COUPON("MALL_COUPON"),
    ENTERPRISE_CUSTOMER_CONNECTION("ENTERPRISE_CUSTOMER_CONNECTION"),

    /*================商品上锁===============*/
    INTEGRAL_GOODS("INTEGRAL_GOODS"),
    GOODS_SPEC("GOODS_SPEC"),
    GOODS("GOODS"),
    COMMODITY_STOCK("COMMODITY_STOCK"),
    PROCUREMENT_PUTIN("PROCUREMENT_PUTIN"),
    FUND_PAYMENT("FUND_PAYMENT"), //资金
    WX_BIND("WX_BIND"),

    WYETH_OUTLETS_ADDRESS("WYETH_OUTLETS_ADDRESS"),
    WYETH_OUTLETS("WYETH_OUTLETS"),
    WYETH_OUTLETS_NUMBER("WYETH_OUTLETS_NUMBER");

    private String keyword;

    private LockEnum(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Returns the segment Lock places between LOCK and the id.
     */
    @Override
    public String getKeyword() {
        return this.keyword;
    }

    /**
     * Constants are shared across the JVM, so changing a keyword alters every key built from that
     * constant afterwards.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
