package com.lordavel.smdh.modules.goods.stock.store.builder;

/**
 * 出入库记录类型
 */
public class StoreRecordBillType {
    /** 其他入库 */
    public static final Integer OTHER_PUTIN = 1;
    /** 其他出库 */
    public static final Integer OTHER_PUTOUT = 2;
    /** 调拨出入 */
    public static final Integer MOBILISE = 3;
    /** 报损 */
    public static final Integer BREAKAGE = 4;
    /** 报溢 */
    public static final Integer OVERFLOW = 5;
    /** 盘点 */
    public static final Integer CHECK = 6;
    /** 盘点盘盈 */
    public static final Integer CHECK_PY = 60;
    /** 盘点盘亏 */
    public static final Integer CHECK_PK = 61;
    /** 采购入库 */
    public static final Integer PROCUREMENT_PUTIN = 7;
    /** 采购退货 */
    public static final Integer PROCUREMENT_PUTOUT = 8;
    /** 订货单入库 */
    public static final Integer ORDER_PROFIT = 9;
    /** 订货单出库*/
    public static final Integer ORDER_OUT = 10;
    /** 客户退货入库 */
    public static final Integer REFUND_ORDER_IN = 11;

    /** 商品入库（从入库单入库商品） */
    public static final Integer GOODS_STOCK_IN = 12;
    /** 商品出库（从入库单出库商品） */
    public static final Integer GOODS_STOCK_OUT = 13;
}
