package com.lordavel.smdh.dubbo.provider.api.procurement;

import com.lordavel.smdh.entity.vo.procurement.request.ProcurementPutinPayRequest;
import com.lordavel.smdh.entity.vo.procurement.request.ProcurementPutinPayReverseRequest;
import com.lordavel.smdh.entity.vo.procurement.request.ProcurementPutinRequest;
import com.lordavel.smdh.entity.vo.procurement.request.ProcurementPutinStockRequest;
import com.lordavel.smdh.entity.vo.procurement.result.ProcurementPutinPayRtn;

/**
 * 采购入库
 */
public interface ProcurementPutinServiceProvider {

    /**
     * 新建
     */
    Long createProcurementPutinBills(ProcurementPutinRequest request);

    /**
     * 更新
     */
    String updateProcurementPutinBills(ProcurementPutinRequest request);

    /**
     * 入库
     */
    String procurementPutinStock(ProcurementPutinStockRequest request);

    /**
     * 反入库
     */
    String procurementPutinStockReverse(ProcurementPutinStockRequest request);

    /**
     * 付款
     */
    ProcurementPutinPayRtn procurementPutinPay(ProcurementPutinPayRequest request);

    /**
     * 反付款
     */
    ProcurementPutinPayRtn procurementPutinPayReverse(ProcurementPutinPayReverseRequest request);

    /**
     * 删除
     */
    String deleteProcurementPutinBills(Long billId);
}
