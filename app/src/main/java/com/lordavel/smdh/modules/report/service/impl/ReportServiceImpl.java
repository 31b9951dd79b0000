package com.lordavel.smdh.modules.report.service.impl;

import com.lordavel.smdh.entity.report.ReportData;
import com.lordavel.smdh.modules.report.mapper.ReportMapper;
import com.lordavel.smdh.modules.report.service.IReportService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Pass-through service: each method returns exactly what the matching ReportMapper query returns.
 */
@Service("reportService")
public class ReportServiceImpl implements IReportService {
    @Autowired
    ReportMapper reportMapper;

    /**
     * 订单报告概览
     * @param enterpriseId
     * @param startMillis
     * @param endMillis
     * @return
     */
    @Override
    public ReportData getOrderBulletinReportByTime(String enterpriseId, Long startMillis, Long endMillis) {
        return reportMapper.getOrderBulletinReportByTime(enterpriseId, startMillis, endMillis);
    }

    /**
     * 商品销量汇总表
     * @param enterpriseId
     * @param startMillis
     * @param endMillis
     * @param goodsTypeId
     * @return
     */
    @Override
    public ReportData commoditySalesByGoodsType(String enterpriseId, Long startMillis, Long endMillis, Long goodsTypeId) {
        return reportMapper.commoditySalesByGoodsType(enterpriseId, startMillis, endMillis, goodsTypeId);
    }

    /**
     * 客户销量汇总表
     * @param enterpriseId
     * @param startMillis
     * @param endMillis
     * @param customerTypeId
     * @return
     */
    @Override
    public ReportData salesByCustomerType(String enterpriseId, Long startMillis, Long endMillis, Long customerTypeId) {
        return reportMapper.salesByCustomerType(enterpriseId, startMillis, endMillis, customerTypeId);
    }

    /**
     * 订单销售数量统计（柱状图）
     * @param enterpriseId
     * @param startMillis
     * @param endMillis
     * @param timeType
     * @return
     */
    @Override
    public List<ReportData> orderSalesTrend(String enterpriseId, Long startMillis, Long endMillis, Integer timeType) {
        return reportMapper.orderSalesTrend(enterpriseId, startMillis, endMillis, timeType);
    }

    /**
     * 订单收款统计(折线)
     * @param enterpriseId
     * @param startTime
     * @param endTime
     * @param timeType
     * @return
     */
    @Override
    public List<ReportData> orderReceiptTrend(String enterpriseId, Date startTime, Date endTime, Integer timeType) {
        // Date bounds are passed on unchanged; timeType is handed to the query as is.
        return reportMapper.orderReceiptTrend(enterpriseId, startTime, endTime, timeType);
    }

    /**
     * 退货
     * @param enterpriseId
     * @param startTime
     * @param endTime
     * @return
     */
    @Override
    public ReportData getRefundReport(String enterpriseId, Date startTime, Date endTime) {
        return reportMapper.getRefundReport(enterpriseId, startTime, endTime);
    }

    /**
     * payTime is passed through as a String without parsing.
     */
    @Override
    public ReportData getRefundReportForOneDay(String enterpriseId, String payTime) {
        return reportMapper.getRefundReportForOneDay(enterpriseId, payTime);
    }
}
