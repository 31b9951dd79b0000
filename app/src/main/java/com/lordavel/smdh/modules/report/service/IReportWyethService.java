package com.lordavel.smdh.modules.report.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.report.ReportData;

import java.math.BigDecimal;
import java.util.List;

/**
 * 独有统计
 */
public interface IReportWyethService {

    /**
     * 企业销售排行榜（申请企业采购排行）按采购量
     *
     */
    List<ReportData> getEnterpriseSalesRank(int rankCount);

    /**
     * 企业销售详情排行榜（分页）
     * @param iPage
     * @param startTime
     * @param endTime
     * @return
     */
    IPage getEnterpriseSalesRankDetails(IPage iPage, Long startTime, Long endTime);

    /**
     * 获取订单不同状态营业额统计(已完成订单和未完成订单的统计)
     * @param orderState
     * @return
     */
    List<ReportData> getOrderStateStatistic(BigDecimal orderState, Long startMillis, Long endMillis);

    /**
     * 按商品分类统计商品销售
     * @param startMillis
     * @param endMillis
     * @param goodsTypeId
     * @return
     */
    ReportData commoditySalesByGoodsType(Long startMillis, Long endMillis, Long goodsTypeId);
}
