package com.lordavel.smdh.components.core.contants;

/**
 * 单据类型（日志、附件所属单据）
 */
public class BillType {

    // 销售订单
    public static final Integer ORDER = 1;
    // 退货单
    public static final Integer REFUND = 2;
    // 采购入库单
    public static final Integer procurementPutin = 3;
    // 采购退货单
    public static final Integer procurementPutout = 4;
    // 付款单
    public static final Integer fundPayment = 5;
}
