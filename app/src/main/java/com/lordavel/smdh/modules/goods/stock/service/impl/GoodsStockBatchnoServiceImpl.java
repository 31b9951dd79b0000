/*
 * Implements batch lookups on top of the MyBatis-Plus ServiceImpl. The catalog listing goes
 * straight to the mapper's custom SQL. The single-batch lookup builds a lambda query in which null
 * arguments become fixed conditions.
 */
package com.lordavel.smdh.modules.goods.stock.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.goods.stock.GoodsStockBatchno;
import com.lordavel.smdh.entity.goods.stock.result.SubGoodsWarehouseStoreCatalog;
import com.lordavel.smdh.modules.goods.stock.mapper.GoodsStockBatchnoMapper;
import com.lordavel.smdh.modules.goods.stock.service.IGoodsStockBatchnoService;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品库存批次表 服务实现类
 * </p>
 */
@Service("goodsStockBatchnoService")
public class GoodsStockBatchnoServiceImpl extends ServiceImpl<GoodsStockBatchnoMapper, GoodsStockBatchno> implements IGoodsStockBatchnoService {
    @Override
    public List<SubGoodsWarehouseStoreCatalog> listSubGoodsWarehouseStoreCatalog(String enterpriseId, Long commodityId) {
       return baseMapper.listSubGoodsWarehouseStoreCatalog(enterpriseId,commodityId);
    }

    /**
     * Every condition is added to the same wrapper, so they are combined with AND.
     */
    @Override
    public GoodsStockBatchno getGoodsStockBatchnoByDyelotAndProductionDate(Long stockId,String dyelot, Date startTime) {
        QueryWrapper<GoodsStockBatchno> qw = new QueryWrapper<>();
        qw.lambda().eq(GoodsStockBatchno::getStockId, stockId);
        // A null dyelot matches the batch stored as "默认批次" and never a null dyelot column; passing
        // "默认批次" explicitly gives the same result.
        if (dyelot == null) {
            qw.lambda().eq(GoodsStockBatchno::getDyelot, "默认批次");
        } else {
            qw.lambda().eq(GoodsStockBatchno::getDyelot, dyelot);
        }
        // A null startTime matches only rows whose start time IS NULL, not any start time.
        if (startTime == null) {
            qw.lambda().isNull(GoodsStockBatchno::getStartTime);
        } else {
            qw.lambda().eq(GoodsStockBatchno::getStartTime, startTime);
        }
        // getOne returns null when no row matches and, with its default behaviour, throws when
        // more than one row matches, so stockId, dyelot and startTime must identify at most one
        // batch.
        return getOne(qw);
    }
}
