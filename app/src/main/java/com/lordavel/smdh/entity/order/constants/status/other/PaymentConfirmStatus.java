/*
 * Payment confirmation codes 0 and 1, with a label lookup.
 */
package com.lordavel.smdh.entity.order.constants.status.other;

public class PaymentConfirmStatus {
    //支付未确认
    public final static byte UNCONFIRMED=0;
    //支付确认
    public final static byte CONFIRMED=1;

    /**
     * The constants are primitive byte but this takes Integer, so a constant must be cast to int
     * before it is passed in.
     */
    public static String getDesc(Integer code){
        if(code == null) return "";
        switch (code){
            case 0: return "支付未确认";
            case 1 :return "支付确认";
            default: return "";
        }
    }
}
