/*
 * MyBatis-Plus mapper for ReportCustomerHistory rows, inheriting every CRUD method from
 * BaseMapper.
 */
package com.lordavel.smdh.modules.report.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.report.ReportCustomerHistory;

public interface ReportCustomerHistoryMapper extends BaseMapper<ReportCustomerHistory> {

}
