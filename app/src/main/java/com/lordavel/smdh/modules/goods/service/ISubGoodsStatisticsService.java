package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.goods.SubGoodsStatistics;

import java.math.BigDecimal;

/**
 * 商品规格统计 服务类
 */
public interface ISubGoodsStatisticsService extends IService<SubGoodsStatistics> {

    /** 规格及其统计 */
    GoodsCommodityList getSubGoodsAndStatistics(Long subGoodsId);

    /** 累计销量增减 */
    void totalSales(Long subGoodsId, BigDecimal number);

    /** 销售仓库存增减 */
    void salesSurplusStore(Long subGoodsId, BigDecimal number);

    /** 累计退货增减 */
    void totalReturns(Long subGoodsId, BigDecimal number);
}
