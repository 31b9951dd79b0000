/*
 * MyBatis-Plus mapper for ReportSupplierHistory rows, inheriting every CRUD method from
 * BaseMapper.
 */
package com.lordavel.smdh.modules.report.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.report.ReportSupplierHistory;

public interface ReportSupplierHistoryMapper extends BaseMapper<ReportSupplierHistory> {

}
