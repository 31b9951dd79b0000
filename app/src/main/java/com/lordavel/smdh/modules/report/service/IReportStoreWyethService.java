package com.lordavel.smdh.modules.report.service;

import com.lordavel.smdh.entity.report.ReportData;

import java.util.Date;
import java.util.List;

/**
 * Implementations pass all three arguments through unchanged; nothing here checks their order or
 * range.
 */
public interface IReportStoreWyethService {
    /**
     * 门店数量统计
     *
     * @param startTime
     *            开始时间
     * @param endTime
     *            结束时间
     * @param timeType
     *            1-年;2-月;3-日
     * @return
     */
    List<ReportData> storeCountList(Date startTime, Date endTime, Integer timeType);

}
