/*
 * Declares the MyBatis report queries as one mapper interface. Each argument reaches its mapped
 * statement under the name given in @Param, so those names must match the placeholders in the
 * statement. Every method takes an enterpriseId. The first four methods take epoch-millisecond
 * bounds as startMillis and endMillis. The receipt and refund methods take Date bounds or a single
 * payTime string, so callers must convert the time to the form each method expects. Summary
 * queries return one ReportData, and the trend queries return a list of ReportData, one per result
 * row.
 */
package com.lordavel.smdh.modules.report.mapper;

import com.lordavel.smdh.entity.report.ReportData;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 报表
 */
public interface ReportMapper {
    /**
     * 报表—概览
     * @param enterpriseId
     * @param startMillis
     * @param endMillis
     * @return
     */
    public ReportData getOrderBulletinReportByTime(@Param("enterpriseId") String enterpriseId,
                                                    @Param("startMillis") Long startMillis,
                                                    @Param("endMillis") Long endMillis);

    /**
     * 商品销量汇总表
     * @param enterpriseId
     * @param startMillis
     * @param endMillis
     * @param goodsTypeId
     * @return
     */
    public ReportData commoditySalesByGoodsType(@Param("enterpriseId") String enterpriseId,
                                                @Param("startMillis") Long startMillis,
                                                @Param("endMillis") Long endMillis,
                                                @Param("goodsTypeId") Long goodsTypeId);

    /**
     * 客户销量汇总表
     * @param enterpriseId
     * @param startMillis
     * @param endMillis
     * @param customerTypeId
     * @return
     */
    public ReportData salesByCustomerType(@Param("enterpriseId") String enterpriseId,
                                          @Param("startMillis") Long startMillis,
                                          @Param("endMillis") Long endMillis,
                                          @Param("customerTypeId") Long customerTypeId);

    /**
     * 订单销售数量统计（柱状图）
     * @param enterpriseId
     * @param startMillis
     * @param endMillis
     * @param timeType
     * @return
     */
    public List<ReportData> orderSalesTrend(@Param("enterpriseId") String enterpriseId,
                                            @Param("startMillis") Long startMillis,
                                            @Param("endMillis") Long endMillis,
                                            @Param("timeType")Integer timeType);

    /**
     * Unlike orderSalesTrend, the bounds here are Date values bound as startTime and endTime, and
     * timeType is passed to the statement unchanged.
     */
    public List<ReportData> orderReceiptTrend(@Param("enterpriseId") String enterpriseId,
                                              @Param("startTime") Date startTime,
                                              @Param("endTime") Date endTime,
                                              @Param("timeType")Integer timeType);

    /**
     * The range arrives as Date values under startTime and endTime, not as milliseconds.
     */
    public ReportData getRefundReport(@Param("enterpriseId") String enterpriseId,
                                      @Param("startTime") Date startTime,
                                      @Param("endTime") Date endTime);

    /**
     * Takes one day as a String bound as payTime instead of a start and end pair.
     */
    public ReportData getRefundReportForOneDay(@Param("enterpriseId") String enterpriseId,
                                      @Param("payTime") String payTime);
}
