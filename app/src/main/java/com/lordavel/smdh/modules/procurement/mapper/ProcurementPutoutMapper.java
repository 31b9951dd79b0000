/*
 * Data access for outbound bill headers, in the same shape as the inbound header mapper: CRUD,
 * IdMapper for generated IDs, a paged query and a state update.
 */
package com.lordavel.smdh.modules.procurement.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.components.generator.document.base.IdMapper;
import com.lordavel.smdh.entity.procurement.ProcurementPutout;

import java.util.Date;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * @Description: 出库单
 */
public interface ProcurementPutoutMapper extends BaseMapper<ProcurementPutout>, IdMapper  {

	public IPage<ProcurementPutout> queryPageList(IPage iPage, @Param("startTime") Date startTime, @Param("endTime") Date endTime, @Param("enterpriseId") String enterpriseId, @Param("wd") String wd, @Param("params") Map<String, Object> params);

    /**
     * Takes the full outbound entity, as its inbound counterpart does.
     */
    void updateBillState(ProcurementPutout procurementPutout);
}
