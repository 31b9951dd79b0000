/*
 * Service contract for inbound detail lines: paged listing and lookup by integer ID.
 */
package com.lordavel.smdh.modules.procurement.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.procurement.ProcurementPutinDetails;

import java.util.Date;
import java.util.Map;

/**
 * @Description: 入库单详情服务接口类
 */
public interface IProcurementPutinDetailsService extends IService<ProcurementPutinDetails> {

    IPage<ProcurementPutinDetails> queryPageList(IPage<ProcurementPutinDetails> page, Date startTime, Date endTime, String enterpriseId, String status, Map<String, Object> params);

    /**
     * Overloads IService.getById(Serializable); an Integer argument resolves to this method
     * because it is the more specific match.
     */
    ProcurementPutinDetails getById(Integer id);

}
