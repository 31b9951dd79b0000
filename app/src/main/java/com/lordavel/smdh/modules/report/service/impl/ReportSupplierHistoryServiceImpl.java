/*
 * Spring bean named reportSupplierHistoryService that provides the generic MyBatis-Plus CRUD
 * service for ReportSupplierHistory through ServiceImpl and its mapper, with no behaviour of its
 * own.
 */
package com.lordavel.smdh.modules.report.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.report.ReportSupplierHistory;
import com.lordavel.smdh.modules.report.mapper.ReportSupplierHistoryMapper;
import com.lordavel.smdh.modules.report.service.IReportSupplierHistoryService;

import org.springframework.stereotype.Service;

@Service("reportSupplierHistoryService")
public class ReportSupplierHistoryServiceImpl
		extends ServiceImpl<ReportSupplierHistoryMapper, ReportSupplierHistory>
		implements IReportSupplierHistoryService {

}
