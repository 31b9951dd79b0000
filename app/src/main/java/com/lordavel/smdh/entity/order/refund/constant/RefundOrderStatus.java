/*
 * Integer codes for refund order states, with getDesc mapping each code to a Chinese display
 * label.
 */
package com.lordavel.smdh.entity.order.refund.constant;

public class RefundOrderStatus {

    public static final Integer CANCEL = -1;
    public static final Integer NEW = 0;
    public static final Integer AUDIT = 1;
    public static final Integer REFUND_ORDER_COMPLETE = 2;// 退货单流程走完

    public static String getDesc(Integer status){
        // This check is needed because switching on a null Integer would throw
        // NullPointerException when it is unboxed.
        if(status == null){
            return "";
        }
        switch (status){
            case -1:
                return "退货单取消";
            case 0:
                return "待审核";
            case 1:
                return "待退货";
            case 2:
                return "退货单完结";
            default:
                return "";
        }
    }
}
