/*
 * Boxed Integer status codes for procurement stock-in; compare them with equals, not ==, because
 * they are objects.
 */
package com.lordavel.smdh.entity.procurement;

/**
 * 采购入库状态（条目与单头）：0 未入库，1 部分入库，2 全部入库，3 超额入库
 */
public class ProcurementPutinStorageStatus {
    public static final Integer NO_PUTIN = 0;
    public static final Integer PARTIALLY_PUTIN = 1;
    public static final Integer COMPLETE_PUTIN = 2;
    public static final Integer EXCESS_PUTIN = 3;
}
