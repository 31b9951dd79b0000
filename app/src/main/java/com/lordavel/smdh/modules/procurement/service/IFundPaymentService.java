/*
 * Service contract for payment bills: paged listing, and creating a bill together with its payment
 * records.
 */
package com.lordavel.smdh.modules.procurement.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.procurement.FundPayment;
import com.lordavel.smdh.entity.procurement.FundPaymentHistory;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @Description: 付款服务接口类
 */
public interface IFundPaymentService extends IService<FundPayment> {

    IPage<FundPayment> queryPageList(IPage iPage, Date startTime, Date endTime, String enterpriseId, String wd, Map<String, Object> params);

    /**
     * Saves the bill, then one record per list entry; each record is tied to the bill and tagged
     * billsType 3.
     */
    void createFundPayment(FundPayment fundPayment, List<FundPaymentHistory> fundPaymentHistories);
}
