/*
 * Serializable Lombok @Data result class with no @TableName, so it is not tied to any table.
 */
package com.lordavel.smdh.entity.goods.stock.result;

import lombok.Data;

import java.io.Serializable;

/**
 * 规格在各仓库的库存目录（GoodsStockBatchnoMapper.listSubGoodsWarehouseStoreCatalog 的结果行）
 */
@Data
public class SubGoodsWarehouseStoreCatalog implements Serializable {

    private static final long serialVersionUID = 1L;
}
