/*
 * Spring service that serves store count statistics by passing the date range and timeType to
 * ReportStoreWyethMapper unchanged.
 */
package com.lordavel.smdh.modules.report.service.impl;

import com.lordavel.smdh.entity.report.ReportData;
import com.lordavel.smdh.modules.report.mapper.ReportStoreWyethMapper;
import com.lordavel.smdh.modules.report.service.IReportStoreWyethService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReportStoreWyethServiceImpl implements IReportStoreWyethService {

    @Autowired
    ReportStoreWyethMapper reportStoreWyethMapper;

    /**
     * The arguments are not checked here, so null dates or a timeType outside 1 to 3 reach the
     * mapper as given.
     */
    @Override
    public List<ReportData> storeCountList(Date startTime, Date endTime, Integer timeType) {
        return reportStoreWyethMapper.storeCountList(startTime, endTime, timeType);
    }
}
