package com.lordavel.smdh.components.core.contants;

/**
 * 资金明细的支付方式
 */
public class PayType {

    // 第三方转账（线下转账）
    public static final Integer THIRD_PARTY_TRANSFER_ACCOUNTS = 3;
}
