package com.lordavel.smdh.modules.report.service;

import com.lordavel.smdh.entity.report.ReportData;

import java.util.Date;
import java.util.List;

/**
 * Read-only report queries; each call goes straight to ReportMapper with no extra checks.
 */
public interface IReportService {
    /**
     * 订单报告概览
     *
     * @param enterpriseId
     * @param startMillis
     * @param endMillis
     * @return
     */
    ReportData getOrderBulletinReportByTime(String enterpriseId, Long startMillis, Long endMillis);

    /**
     * 商品销量汇总表
     *
     * @param enterpriseId
     * @param startMillis
     * @param endMillis
     * @param goodsTypeId
     * @return
     */
    ReportData commoditySalesByGoodsType(String enterpriseId, Long startMillis, Long endMillis, Long goodsTypeId);

    /**
     * 客户销量汇总表
     *
     * @param enterpriseId
     * @param startMillis
     * @param endMillis
     * @param customerTypeId
     * @return
     */
    ReportData salesByCustomerType(String enterpriseId, Long startMillis, Long endMillis, Long customerTypeId);

    /**
     * 订单销售数量统计（柱状图）
     *
     * @param enterpriseId
     * @param startMillis
     * @param endMillis
     * @param timeType
     * @return
     */
    List<ReportData> orderSalesTrend(String enterpriseId, Long startMillis, Long endMillis, Integer timeType);

    /**
     * 订单收款统计折线
     *
     * @param enterpriseId
     * @param startTime
     * @param endTime
     * @param timeType
     * @return
     */
    List<ReportData> orderReceiptTrend(String enterpriseId, Date startTime, Date endTime, Integer timeType);

    /**
     * Refund aggregate for one enterprise between two Date bounds.
     */
    ReportData getRefundReport(String enterpriseId, Date startTime, Date endTime);

    /**
     * Refund aggregate for a single day given as a String.
     */
    ReportData getRefundReportForOneDay(String enterpriseId, String payTime);
}
