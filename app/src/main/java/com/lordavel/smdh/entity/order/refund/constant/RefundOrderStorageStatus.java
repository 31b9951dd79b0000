/*
 * Integer codes for the storage-return progress of a refund order, with getDesc mapping each code
 * to a Chinese label.
 */
package com.lordavel.smdh.entity.order.refund.constant;

public class RefundOrderStorageStatus {

    public static final Integer NO_RETURN = 0;
    public static final Integer PARTIALLY_RETURN = 1;
    public static final Integer RETURNED = 2;
    public static final Integer EXCESS_RETURN = 9;

    public static String getDesc(Integer status){
        if(status == null){
            return "";
        }
        switch (status){
            case 0:
                return "未入库";
            case 1:
                return "部分入库";
            case 2:
                return "入库完成";
            // 9 breaks the sequence, so a code such as 3 reaches default and gives an empty
            // string.
            case 9:
                return "入库异常";
            default:
                return "";
        }
    }
}
