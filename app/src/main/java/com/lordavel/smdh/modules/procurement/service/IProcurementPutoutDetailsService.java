/*
 * Service contract for outbound detail lines, matching the inbound detail service: paged listing
 * and lookup by integer ID.
 */
package com.lordavel.smdh.modules.procurement.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.procurement.ProcurementPutoutDetails;

import java.util.Date;
import java.util.Map;

/**
 * @Description: 出库单详情服务接口类
 */
public interface IProcurementPutoutDetailsService extends IService<ProcurementPutoutDetails> {

    IPage<ProcurementPutoutDetails> queryPageList(IPage iPage, Date startTime, Date endTime, String enterpriseId, String status, Map<String, Object> params);

    /**
     * An Integer argument selects this overload over IService.getById(Serializable).
     */
    ProcurementPutoutDetails getById(Integer id);

}
