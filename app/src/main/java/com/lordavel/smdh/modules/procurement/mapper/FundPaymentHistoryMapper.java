/*
 * Data access for payment records: BaseMapper supplies row CRUD, and the IdMapper type lets the
 * services hand this mapper to the Redis ID generator when they assign record IDs.
 */
package com.lordavel.smdh.modules.procurement.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.components.generator.document.base.IdMapper;
import com.lordavel.smdh.entity.procurement.FundPaymentHistory;

import java.util.Date;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 采购中心-付款记录
 */
public interface FundPaymentHistoryMapper extends BaseMapper<FundPaymentHistory>, IdMapper  {

    IPage<FundPaymentHistory> queryFundPaymentHistoryList(IPage iPage, @Param("startTime") Date startTime, @Param("endTime") Date endTime, @Param("enterpriseId") String enterpriseId, @Param("wd") String wd, @Param("params") Map<String, Object> params);
}
