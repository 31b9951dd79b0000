/*
 * Maps each stock-record bill type to a Chinese description and an integer code. getEnum scans
 * values() in declaration order and returns the first constant whose code equals the argument, or
 * null when none does; a null argument also gives null, because Integer.equals(null) is false.
 */
package com.lordavel.smdh.modules.goods.stock.store.builder.emnu;

/**
 * 库存操作记录的单据类型
 */
public enum  StockRecordBillTypeEnum {
    OTHER_PUT_IN("其他入库",1),
    OTHER_PUT_OUT("其他出库",2),
    MOBILISE("调拨单",3),
    BREAKAGE("报损单",4),
    OVERFLOW("报溢单",5),
    CHECK("盘点单",6),
    PROCUREMENT_PUT_IN("采购入库",7),
    PROCUREMENT_PUT_OUT("采购退货",8),
    ORDER_PROFIT("商品毛利额",9),
    ORDER_OUT("订单销售出库",10),
    REFUND_ORDER_IN("退货入库",11),
    GOODS_STOCK_IN("商品库存入库",12),
    GOODS_STOCK_OUT("商品库存出库",13),
    /**
     * Codes jump from 13 to 60 here. getEnum returns only the first match, so codes must stay
     * unique.
     */
    CHECK_PY("盘点单盘盈",60),
    CHECK_PK("盘点单盘亏",61),
    ;
    private String desc;
    private Integer value;

    StockRecordBillTypeEnum(String desc, Integer value) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * Enum constants are shared by the whole JVM, so this setter changes the code everywhere and
     * changes which value getEnum matches.
     */
    public void setValue(Integer value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public static StockRecordBillTypeEnum getEnum(Integer value){
        StockRecordBillTypeEnum resultEnum = null;
        StockRecordBillTypeEnum[] enumAry = StockRecordBillTypeEnum.values();
        for (int i = 0; i < enumAry.length; i++) {
            if (enumAry[i].getValue().equals(value)) {
                resultEnum = enumAry[i];
                break;
            }
        }
        return resultEnum;
    }

}
