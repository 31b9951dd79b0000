package com.lordavel.smdh.modules.report.mapper;

import com.lordavel.smdh.entity.report.ReportData;

import java.util.List;

/**
 * 独有统计
 */
public interface EnterpriseReportWyethMapper {

    /**
     * 申请企业统计-按sr_handle_scope_by
     */
    List<ReportData> enterpriseCountListByHandlerScope();

}
