/*
 * Service contract for ReportSupplierHistory that adds nothing beyond the generic MyBatis-Plus
 * IService operations.
 */
package com.lordavel.smdh.modules.report.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.report.ReportSupplierHistory;

public interface IReportSupplierHistoryService extends IService<ReportSupplierHistory>  {
}
