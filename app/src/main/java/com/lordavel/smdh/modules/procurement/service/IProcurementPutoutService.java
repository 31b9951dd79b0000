/*
 * Service contract for outbound bills: paged listing, and creating, updating or deleting a bill
 * with its detail lines and attachments. Unlike the inbound bill service, no method here takes a
 * Lock, and creation returns nothing.
 */
package com.lordavel.smdh.modules.procurement.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.attachment.BillAttachment;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.procurement.ProcurementPutout;
import com.lordavel.smdh.entity.procurement.ProcurementPutoutDetails;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @Description: 出库主表服务接口类
 */
public interface IProcurementPutoutService extends IService<ProcurementPutout> {

    IPage<ProcurementPutout> queryPageList(IPage iPage, Date startTime, Date endTime, String enterpriseId, String status, Map<String, Object> params);

    void createProcurementPutout(ProcurementPutout procurementPutout, List<ProcurementPutoutDetails> procurementPutoutDetails, List<TempAttachment> tempAttachments);

    /**
     * Takes new TempAttachment items plus BillAttachment items, the same pair as the inbound
     * update.
     */
    void updateProcurementPutout(ProcurementPutout procurementPutout, List<ProcurementPutoutDetails> procurementPutoutDetails,
                                 List<TempAttachment> tempAttachments, List<BillAttachment> billAttachments);

    void deleteProcurementPutout(ProcurementPutout procurementPutout);
}
