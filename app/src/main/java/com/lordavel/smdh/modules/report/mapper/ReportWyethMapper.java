/*
 * Declares MyBatis queries for enterprise sales ranking, order-state turnover and sales per goods
 * type. Each @Param name is the placeholder the mapped SQL binds to, so renaming one breaks that
 * binding.
 */
package com.lordavel.smdh.modules.report.mapper;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.report.ReportData;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 独有统计
 */
public interface ReportWyethMapper {

    /**
     * rankCount is a primitive int, so the query never gets a null row limit.
     */
    List<ReportData> getEnterpriseSalesRank(@Param("rankCount") int rankCount);

    /**
     * 企业详情排行榜
     * @param iPage
     * @param startMillis
     * @param endMillis
     * @return
     */
    IPage getEnterpriseSalesRankDetails(IPage iPage, @Param("startMillis") Long startMillis, @Param("endMillis") Long endMillis);

    /**
     * 获取订单不同状态营业额统计(已完成订单和未完成订单的统计)
     * @param orderState
     * @return
     */
    List<ReportData> getOrderStateStatistic(@Param("orderState")BigDecimal orderState, @Param("startMillis") Long startMillis, @Param("endMillis")Long endMillis);

    /**
     * The return type is a single ReportData, not a list, so MyBatis raises an error if this query
     * yields more than one row.
     */
    ReportData commoditySalesByGoodsType(@Param("startMillis")Long startMillis, @Param("endMillis")Long endMillis, @Param("goodsTypeId")Long goodsTypeId);
}
