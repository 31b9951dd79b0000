package com.lordavel.smdh.modules.report.mapper;

import com.lordavel.smdh.entity.report.ReportData;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ReportStoreWyethMapper {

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
    List<ReportData> storeCountList(@Param("startTime") Date startTime, @Param("endTime") Date endTime, @Param("timeType") Integer timeType);
}
