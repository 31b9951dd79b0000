/*
 * Derives warehouse-entry states for purchase-in bills by comparing the quantity already put in
 * with the quantity expected. It works on one detail line against its ordered number, or on a
 * whole bill against the sum of its detail lines. It only sets states on the objects passed in and
 * saves nothing.
 */
package com.lordavel.smdh.modules.procurement.service.impl;

import com.lordavel.smdh.entity.procurement.ProcurementPutin;
import com.lordavel.smdh.entity.procurement.ProcurementPutinDetails;
import com.lordavel.smdh.entity.procurement.ProcurementPutinStorageStatus;
import com.lordavel.smdh.modules.goods.stock.store.dto.StoreDTO;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>Title: ProcurementPutinCalculator</p>
 */
@Service("procurementPutinCalculator")
public class ProcurementPutinCalculator {

    /**
    * 计算采购单入库单子项的入库状态
    * @param item 待设置的采购单子项
    * @param storeDTO 仓库参数
    */
    public void calProcurementPutinDetailStorageStatus(ProcurementPutinDetails item,StoreDTO storeDTO){
        // compareTo ignores scale, so 5.00 put in against 5 ordered counts as complete. The zero
        // check comes first, so 0 of 0 gives NO_PUTIN. The four branches cover every compareTo
        // result.
        BigDecimal putinNum = item.getPutInNumber();
        if (putinNum.compareTo(BigDecimal.ZERO) == 0){//如果是0,为未入库
            item.setDetailState(ProcurementPutinStorageStatus.NO_PUTIN);
        }else if (putinNum.compareTo(item.getNumber()) == 0){//如果等于实际货物，为全部入库
            item.setDetailState(ProcurementPutinStorageStatus.COMPLETE_PUTIN);
        }else if (putinNum.compareTo(item.getNumber()) == -1){//如果小于实际货物，为部分入库
            item.setDetailState(ProcurementPutinStorageStatus.PARTIALLY_PUTIN);
        }else if (putinNum.compareTo(item.getNumber()) == 1){//如果大于实际货物，为多入
            item.setDetailState(ProcurementPutinStorageStatus.EXCESS_PUTIN);
        }
    }

    /**
    * 计算采购单入库单子项的获取入库单主体的入库状态
    * @param procurementPutinDetailsList  入库单子项合集
    * @param procurementPutin 入库单主体
    */
    public void calProcurementPutinStorageStatus(List<ProcurementPutinDetails> procurementPutinDetailsList,ProcurementPutin procurementPutin){
        // An empty detail list sums to zero and yields NO_PUTIN. For example, details with 3 and 2
        // put in against a totalNum of 5 give COMPLETE_PUTIN, and against 4 they give
        // EXCESS_PUTIN.
        BigDecimal putinTotalNum = BigDecimal.ZERO; //入库总数量
        for (ProcurementPutinDetails item : procurementPutinDetailsList){
            putinTotalNum = putinTotalNum.add(item.getPutInNumber());
        }
        if (putinTotalNum.compareTo(BigDecimal.ZERO) == 0){//如果是0,为未入库
            procurementPutin.setState(ProcurementPutinStorageStatus.NO_PUTIN);
        }else if (putinTotalNum.compareTo(procurementPutin.getTotalNum()) == 0){//如果等于实际货物，为全部入库
            procurementPutin.setState(ProcurementPutinStorageStatus.COMPLETE_PUTIN);
        }else if (putinTotalNum.compareTo(procurementPutin.getTotalNum()) == -1){//如果小于实际货物，为部分入库
            procurementPutin.setState(ProcurementPutinStorageStatus.PARTIALLY_PUTIN);
        }else if (putinTotalNum.compareTo(procurementPutin.getTotalNum()) == 1){//如果大于实际货物，为多入
            procurementPutin.setState(ProcurementPutinStorageStatus.EXCESS_PUTIN);
        }

    }

}
