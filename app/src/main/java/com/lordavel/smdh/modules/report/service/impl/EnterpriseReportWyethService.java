/*
 * Spring service that hands the enterprise count request straight to EnterpriseReportWyethMapper
 * and returns its rows with no filtering or post-processing.
 */
package com.lordavel.smdh.modules.report.service.impl;

import com.lordavel.smdh.entity.report.ReportData;
import com.lordavel.smdh.modules.report.mapper.EnterpriseReportWyethMapper;
import com.lordavel.smdh.modules.report.service.IEnterpriseReportWyethService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 独有统计
 */
@Service
public class EnterpriseReportWyethService implements IEnterpriseReportWyethService {

    /**
     * This field is injected by Spring, so the service must come from the container; built with
     * new, it stays null and the call below throws.
     */
    @Autowired
    EnterpriseReportWyethMapper enterpriseReportWyethMapper;

    /**
     * 申请企业统计-按sr_handle_scope_by
     */
    @Override
    public List<ReportData> enterpriseCountListByHandlerScope() {
        return enterpriseReportWyethMapper.enterpriseCountListByHandlerScope();
    }

}
