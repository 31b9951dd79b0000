/*
 * Service contract for stock batch rows that extends the MyBatis-Plus IService CRUD operations
 * with a catalog listing and a single-batch lookup.
 */
package com.lordavel.smdh.modules.goods.stock.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.stock.GoodsStockBatchno;
import com.lordavel.smdh.entity.goods.stock.result.SubGoodsWarehouseStoreCatalog;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 商品库存批次表 服务类
 * </p>
 */
public interface IGoodsStockBatchnoService extends IService<GoodsStockBatchno> {
    /**
     * Returns catalog rows for one commodity within one enterprise.
     */
    List<SubGoodsWarehouseStoreCatalog> listSubGoodsWarehouseStoreCatalog(String enterpriseId, Long commodityId);

    /**
     * Looks up the one batch of a stock row that matches a dyelot and a start time.
     */
    GoodsStockBatchno getGoodsStockBatchnoByDyelotAndProductionDate(Long stockId,String dyelot,Date startTime);
}
