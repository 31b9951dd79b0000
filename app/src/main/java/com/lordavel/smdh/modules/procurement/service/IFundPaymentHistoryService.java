/*
 * Service contract for payment records: a paged listing, plus creating and voiding single records.
 * Both writes take a Lock that the implementation pairs with @RedisLock.
 */
package com.lordavel.smdh.modules.procurement.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.entity.procurement.FundPaymentHistory;

import java.util.Date;
import java.util.Map;

/**
 * @Description: 采购收支
 */
public interface IFundPaymentHistoryService extends IService<FundPaymentHistory> {

    IPage<FundPaymentHistory> queryFundPaymentHistoryList(IPage iPage, Date startTime, Date endTime, String enterpriseId, String wd, Map<String, Object> params);

    /**
     * Voids the record by setting its state to 0; the row itself is not removed.
     */
    void deleteFundPaymentHistory(Lock lock, FundPaymentHistory fundPaymentHistory);

    void createFundPaymentHistory(Lock lock, FundPaymentHistory fundPaymentHistory);
}
