/*
 * Stock record states, each with the integer it is stored as.
 */
package com.lordavel.smdh.modules.goods.stock.store.builder.emnu;

/**
 * 库存变更记录状态：1 有效，0 作废（冲销）
 */
public enum StockRecordStateEnum {
    ENABLE(1), DISABLE(0);

    private final Integer value;

    StockRecordStateEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
