package com.lordavel.smdh.modules.report.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.report.ReportEnterpriseHistory;

/**
 * 企业——订单记录
 */
public interface ReportEnterpriseHistoryMapper extends BaseMapper<ReportEnterpriseHistory> {

}
