/*
 * Integer codes 1 to 6 for payment methods, which OrderPaymentBeanFactory maps to handler beans,
 * plus a lookup from each code to its Chinese label.
 */
package com.lordavel.smdh.modules.payment.contants;

/**
 * The codes are boxed Integer constants, so compare them with equals, as the factory does, not
 * with ==.
 */
public class PaymentMethod {

    // 客户余额支付
    public static final Integer BALANCE_PAY = 1;
    // 客户信用支付
    public static final Integer CREDIT_PAY = 2;
    // 线下转账
    public static final Integer PRE_PAY = 3;
    // 微信支付
    public static final Integer WECHAT_PAY = 4;
    // 支付宝
    public static final Integer ALI_PAY = 5;
    // 现金支付
    public static final Integer CASH_PAY = 6;

    /**
     * Returns null for any code outside 1 to 6.
     */
    public static String getDesc(int t){
        switch (t){
            case 1:return "客户余额支付";
            case 2:return "客户信用支付";
            case 3:return "线下转账";
            case 4:return "线上微信支付";
            case 5:return "线下支付宝支付";
            case 6:return "现金支付";
        }
        return null;
    }
}
