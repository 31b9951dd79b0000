/*
 * Creates payment bills. The bill is saved first. Each payment record is then filled from the bill
 * header, has its amounts sign-adjusted and a summary written, and is saved through the record
 * service. Each record then passes through ProcurementDataUpdateMgr for the receivable/payable
 * update and the capital update. All of it runs in one transaction, and records take IDs from the
 * same Redis key the record service uses.
 */
package com.lordavel.smdh.modules.procurement.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.generator.document.service.RedisIdGenerator;
import com.lordavel.smdh.entity.procurement.FundPayment;
import com.lordavel.smdh.entity.procurement.FundPaymentHistory;
import com.lordavel.smdh.modules.procurement.mapper.FundPaymentHistoryMapper;
import com.lordavel.smdh.modules.procurement.mapper.FundPaymentMapper;
import com.lordavel.smdh.modules.procurement.service.IFundPaymentHistoryService;
import com.lordavel.smdh.modules.procurement.service.IFundPaymentService;
import com.lordavel.smdh.modules.procurement.service.IProcurementPutinService;
import com.lordavel.smdh.modules.procurement.service.IProcurementPutoutService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: 付款服务实现类
 */
@Service
public class FundPaymentServiceImpl extends ServiceImpl<FundPaymentMapper, FundPayment> implements IFundPaymentService {

    @Autowired
    IFundPaymentHistoryService fundPaymentHistoryService;

    /**
     * Passed to the Redis ID generator, which accepts it because the record mapper extends
     * IdMapper.
     */
    @Autowired
    FundPaymentHistoryMapper fundPaymentHistoryMapper;

    @Autowired
    IProcurementPutinService procurementPutinService;

    @Autowired
    IProcurementPutoutService procurementPutoutService;

    @Autowired
    RedisIdGenerator redisIdGenerator;


    @Override
    public IPage<FundPayment> queryPageList(IPage iPage, Date startTime, Date endTime, String enterpriseId, String wd, Map<String, Object> params) {
        return baseMapper.queryPageList(iPage,startTime, endTime, enterpriseId, wd, params);
    }

    /**
     * One transaction covers the bill and every record, so a runtime exception in any item rolls
     * back the bill and every item before it.
     */
    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void createFundPayment(FundPayment fundPayment, List<FundPaymentHistory> fundPaymentHistories) {

        // Saved first, so the bill row exists before the records that reference it through billsId
        // are written.
        this.save(fundPayment);

        // Every record here gets billsType 3; the record service's own create path handles only 1
        // and 2.
        fundPaymentHistories.forEach(item -> createFundPaymentHistory(fundPayment, item, 3));

    }

    /**
     * 生成付款记录明细
     *
     * @param item
     * @param billsType
     * @return
     */
    public FundPaymentHistory createFundPaymentHistory(FundPayment fps, FundPaymentHistory item, Integer billsType) {
        /**1、生成付款记录ID*/
        item.setId(redisIdGenerator.getIdByRedis(fundPaymentHistoryMapper,"payRecord_AutoIncrementId"));

        // With a null bill, the header fields keep whatever the caller set on the item.
        if (fps != null){
          item.setBillsDate(fps.getBillsDate());
          item.setBillsId(fps.getId());
          item.setBillsNumber(fps.getBillsNumber());
          item.setSupplierId(fps.getSupplierId());
          item.setSupplierName(fps.getSupplierName());
          item.setPayMoney(fps.getPayMoney());
          item.setPayAccountid(fps.getPayAccount());
          item.setExecutorId(fps.getExecutorId());
          item.setExecutorName(fps.getExecutorName());
        }

        /**------------------------------金额应在保存前设置好------------------------------------*/
        item.setCouponMoney(item.getSettleBillsType() == 1 ? item.getCouponMoney() : item.getCouponMoney().negate().setScale(2, BigDecimal.ROUND_HALF_UP));//优惠金额
        // When settleBillsType is 1, both amounts keep their sign and scale. Any other value
        // negates them and rounds to two decimals half-up, so 100.005 becomes -100.01.
        item.setSettleMoney(item.getSettleBillsType() == 1 ? item.getSettleMoney() : item.getSettleMoney().negate().setScale(2, BigDecimal.ROUND_HALF_UP));//结算金额

        /**------------------------------设置摘要信息------------------------------------*/
        StringBuilder stb = new StringBuilder();
        // payMoney here is the bill total copied above, not this record's settleMoney, and a null
        // name appends the text "null". Example: a bill paying 300 to supplier S, with executor E,
        // gives 付款给【S】300元:【E】.
        stb.append("付款给【").append(item.getSupplierName()).append("】").append(item.getPayMoney()).append("元:【").append(item.getExecutorName()).append("】");
        item.setAbstracts(stb.toString());

        /**------------------------------设置备注-------------------------------*/
        item.setRemarks("付款单操作");

        /**1、保存付款记录*/
        item.setBillsType(billsType);
        // Saved through the record service; the ID, amounts and summary are all set by this point.
        fundPaymentHistoryService.save(item);

        /**2、更新应收应付数据*/
        ProcurementDataUpdateMgr dataUpdateMgr = new ProcurementDataUpdateMgr(item.getSupplierId(),item.getCreateBy(),item.getUpdateDate()
                ,item.getEnterpriseId());
        // Passes the same false flag as a record created directly in the record service.
        dataUpdateMgr.updateProcurementData(item,false);
        item.setCouponMoney(item.getCouponMoney());
        item.setSettleMoney(item.getSettleMoney());
        dataUpdateMgr.createCapitalAndUpdateAccount(item,false);
        // Returned with its generated ID and sign-adjusted amounts.
        return item;
    }

}
