/*
 * Spring service behind IReportWyethService. Each method forwards its arguments in the same order
 * to the matching ReportWyethMapper method and returns the result as is, so ranking, paging and
 * time filtering all happen in the mapped queries.
 */
package com.lordavel.smdh.modules.report.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.report.ReportData;
import com.lordavel.smdh.modules.report.mapper.ReportWyethMapper;
import com.lordavel.smdh.modules.report.service.IReportWyethService;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReportWyethServiceImpl implements IReportWyethService {

    @Autowired
    ReportWyethMapper reportWyethMapper;

    /**
     * 企业销售排行榜（申请企业采购排行）按采购量
     *
     */
    @Override
    public List<ReportData> getEnterpriseSalesRank(int rankCount) {
        return reportWyethMapper.getEnterpriseSalesRank(rankCount);
    }

    /**
     * The caller's IPage goes to the mapper, which fills in the page of ranked rows; startTime and
     * endTime become the mapper's startMillis and endMillis.
     */
    @Override
    public IPage getEnterpriseSalesRankDetails(IPage iPage, Long startTime, Long endTime) {
        return reportWyethMapper.getEnterpriseSalesRankDetails(iPage, startTime, endTime);
    }

    @Override
    public List<ReportData> getOrderStateStatistic(BigDecimal orderState, Long startMillis, Long endMillis) {
        return reportWyethMapper.getOrderStateStatistic(orderState, startMillis, endMillis);
    }

    /**
     * goodsTypeId is passed last, after the two time bounds, matching the mapper's parameter
     * order.
     */
    @Override
    public ReportData commoditySalesByGoodsType(Long startMillis, Long endMillis, Long goodsTypeId) {
        return reportWyethMapper.commoditySalesByGoodsType(startMillis,endMillis,goodsTypeId);
    }

}
