/*
 * Reads and adjusts per-spec statistics stored in a row keyed by the spec id. The reader joins a
 * GoodsCommodityList from the spec service with its statistics row. The three writers pass a
 * column name and a signed amount to the mapper's addUp.
 */
package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.goods.SubGoodsStatistics;
import com.lordavel.smdh.modules.goods.mapper.SubGoodsStatisticsMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsCommodityListService;
import com.lordavel.smdh.modules.goods.service.ISubGoodsStatisticsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

import java.math.BigDecimal;

/**
 * 商品规格统计 服务实现类
 */
@Service("subGoodsStatisticsService")
public class SubGoodsStatisticsServiceImpl extends ServiceImpl<SubGoodsStatisticsMapper, SubGoodsStatistics> implements ISubGoodsStatisticsService {

    @Autowired
    @Qualifier("goodsCommodityListService")
    private IGoodsCommodityListService goodsCommodityListService;

    @Override
    public GoodsCommodityList getSubGoodsAndStatistics(Long subGoodsId) {
        // Returns null when the spec does not exist; if the spec exists but has no statistics row,
        // the statistics field is set to null.
        GoodsCommodityList subGoods = goodsCommodityListService.getById(subGoodsId);
        if (subGoods != null) {
            subGoods.setSubGoodsStatistics(getById(subGoodsId));
        }
        return subGoods;
    }

    @Override
    public void totalSales(Long subGoodsId, BigDecimal number) {
        // number is signed: a positive value raises the total and a negative one lowers it.
        baseMapper.addUp("total_sales", subGoodsId, number);
    }

    @Override
    public void salesSurplusStore(Long subGoodsId, BigDecimal number) {
        baseMapper.addUp("sell_total_stock", subGoodsId, number);
    }

    @Override
    public void totalReturns(Long subGoodsId, BigDecimal number) {
        baseMapper.addUp("total_returns", subGoodsId, number);
    }
}
