/*
 * Inherits every StockRecord field and accessor; only @TableName changes, pointing MyBatis-Plus at
 * a separate table.
 */
package com.lordavel.smdh.entity.goods.stock;

import com.baomidou.mybatisplus.annotation.TableName;

/**
 * 库存变更记录（测试表）：字段同 StockRecord
 */
@TableName("pf_stock_record_test")
public class StockRecordTest extends StockRecord {

    private static final long serialVersionUID = 1L;
}
