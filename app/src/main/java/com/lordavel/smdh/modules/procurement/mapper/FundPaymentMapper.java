/*
 * Data access for payment bills: CRUD from BaseMapper plus one paged list query. Unlike the record
 * and stock-bill mappers, it does not extend IdMapper.
 */
package com.lordavel.smdh.modules.procurement.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.procurement.FundPayment;

import java.util.Date;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 付款单据
 */
public interface FundPaymentMapper extends BaseMapper<FundPayment> {

    IPage<FundPayment> queryPageList(IPage iPage, @Param("startTime") Date startTime, @Param("endTime") Date endTime, @Param("enterpriseId") String enterpriseId, @Param("wd") String wd, @Param("params") Map<String, Object> params);
}
