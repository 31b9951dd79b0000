/*
 * String keys for capital bean kinds, passed to CapitalManager.getCapitalBean to pick a funds
 * handler.
 */
package com.lordavel.smdh.modules.payment.capital.constants;

public class CapitalBeanType {

    // 余额
    public static final String BALANCE = "BALANCE";
    // 信用
    public static final String CREDIT = "CREDIT";
    // 账户资金
    public static final String ACCOUNT_FUNDS = "ACCOUNT_FUNDS";
}
