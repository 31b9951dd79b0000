/*
 * Service contract for inbound bills: creating, updating, listing and deleting a bill with its
 * detail lines and attachments, and confirming or reversing its stock entry. Create returns the
 * header. Every method here except create and the listing takes a Lock as its first argument.
 */
package com.lordavel.smdh.modules.procurement.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.entity.attachment.BillAttachment;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.procurement.ProcurementPutin;
import com.lordavel.smdh.entity.procurement.ProcurementPutinDetails;
import com.lordavel.smdh.entity.procurement.ProcurementPutinStockDetail;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @Description: 入库主表服务接口类
 */
public interface IProcurementPutinService extends IService<ProcurementPutin> {

    /**
     * 创建入库单
     * @param procurementPutin 入库单主表
     * @param procurementPutinDetails 入库单详情表
     * @param tempAttachments 入库单附件
     */
    ProcurementPutin createProcurementPutin(ProcurementPutin procurementPutin, List<ProcurementPutinDetails> procurementPutinDetails, List<TempAttachment> tempAttachments);

    /**
     * Takes two attachment lists of different types: TempAttachment, as on create, and
     * BillAttachment.
     */
    void updateProcurementPutin(Lock lock, ProcurementPutin procurementPutin, List<ProcurementPutinDetails> procurementPutinDetails, List<TempAttachment> tempAttachments, List<BillAttachment> billAttachments);

    IPage<ProcurementPutin> queryPageList(IPage<ProcurementPutin> page, Date startTime, Date endTime, String enterpriseId, String wd, Map<String, Object> params);

    void deleteProcurementPutin(Lock lock, ProcurementPutin procurementPutin);

    /**
     * Stock details arrive grouped in a map keyed by String, one list per key, alongside the
     * detail lines and the header.
     */
    void confirmPutinStock(Lock lock, List<ProcurementPutinDetails> detailsList, Map<String,List<ProcurementPutinStockDetail>> putinStockDetailMap, ProcurementPutin procurementPutin);

    /**
     * Unlike confirm, this method receives the stock details as one flat list.
     */
    void reversePutinStock(Lock lock, List<ProcurementPutinDetails> procurementPutinDetails, List<ProcurementPutinStockDetail> allStockDetails, ProcurementPutin procurementPutin);
}
