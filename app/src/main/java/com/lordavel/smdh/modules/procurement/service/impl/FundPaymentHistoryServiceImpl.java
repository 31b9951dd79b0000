/*
 * Records payments and receipts against procurement bills, and voids them. Creating a record
 * assigns a Redis-generated ID and a capital type based on billsType, then saves and logs it.
 * Voiding sets state 0, logs it and subtracts its amounts from the parent bill. Both paths then
 * call the same two ProcurementDataUpdateMgr steps: true is passed on void and false on create.
 * Each write runs in one transaction under @RedisLock.
 */
package com.lordavel.smdh.modules.procurement.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.components.generator.document.service.RedisIdGenerator;
import com.lordavel.smdh.entity.capital.CapitalType;
import com.lordavel.smdh.entity.procurement.FundPayment;
import com.lordavel.smdh.entity.procurement.FundPaymentHistory;
import com.lordavel.smdh.modules.log.service.ILogService;
import com.lordavel.smdh.modules.procurement.mapper.FundPaymentHistoryMapper;
import com.lordavel.smdh.modules.procurement.service.IFundPaymentHistoryService;
import com.lordavel.smdh.modules.procurement.service.IFundPaymentService;

import java.util.Date;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: 采购收支
 */
@Service
public class FundPaymentHistoryServiceImpl extends ServiceImpl<FundPaymentHistoryMapper, FundPaymentHistory> implements IFundPaymentHistoryService {

    /**
     * Loads and updates the parent payment bill when a record is voided.
     */
    @Autowired
    IFundPaymentService fundPaymentService;

    /**
     * Supplies record IDs from the payRecord_AutoIncrementId key, the same key the payment-bill
     * service uses.
     */
    @Autowired
    RedisIdGenerator redisIdGenerator;

    @Autowired
    ILogService logService;

    @Override
    public IPage<FundPaymentHistory> queryFundPaymentHistoryList(IPage iPage, Date startTime, Date endTime, String enterpriseId, String wd, Map<String, Object> params) {
        return baseMapper.queryFundPaymentHistoryList(iPage, startTime, endTime, enterpriseId, wd, params);
    }

    @Override
    @Transactional
    @RedisLock
    public void deleteFundPaymentHistory(Lock lock, FundPaymentHistory fundPaymentHistory) {
        // Stays null when the record has no billsId; that skips the bill update in step 4 but not
        // steps 5 and 6.
        FundPayment fundPayment = null;

        /**1、获取付款单*/
        if (fundPaymentHistory.getBillsId() != null) {
             fundPayment = fundPaymentService.getById(fundPaymentHistory.getBillsId());
        }

        /**2、更新付款记录*/
        fundPaymentHistory.setState(0);
        // Saved before the count in step 4, so this record, now at state 0, is excluded by the
        // ne(state, 0) filter. Counting first would include it, and the count could not reach
        // zero.
        this.updateById(fundPaymentHistory);
        /**3、生成日志*/
        if (fundPaymentHistory.getBillsType() == 1){
            // Only billsType 1 (inbound payment) and 2 (outbound receipt) get a log entry; other
            // types are voided without one.
            logService.enterpriseBusinessLog(fundPaymentHistory.getEnterpriseId(), fundPaymentHistory.getUpdateBy(), "采购-入库付款作废",fundPaymentHistory.toString(), null);
        } else if (fundPaymentHistory.getBillsType() == 2){
            logService.enterpriseBusinessLog(fundPaymentHistory.getEnterpriseId(), fundPaymentHistory.getUpdateBy(), "采购-出库收款作废",fundPaymentHistory.toString(), null);
        }

        /**4、更新付款单状态*/
        if (fundPayment != null && fundPaymentHistory != null) {
            QueryWrapper<FundPaymentHistory> qw = new QueryWrapper<>();
            qw.lambda().eq(FundPaymentHistory::getEnterpriseId, fundPaymentHistory.getEnterpriseId())
                    .eq(FundPaymentHistory::getBillsId, fundPaymentHistory.getBillsId())
                    .eq(FundPaymentHistory::getDelFlag,0)
                    .ne(FundPaymentHistory::getState, 0);
            // Counts non-void records of the same bill with delFlag 0. At zero, the bill goes back to
            // unpaid and is flagged deleted.
            long size = count(qw);
            // At zero, the bill is also flagged deleted, but the amounts below are still
            // subtracted and written with it.
            if (size == 0) {
                fundPayment.setStatus(1);//未支付
                fundPayment.setDelFlag(1);
            }
            // Subtracts the voided amounts. Example: a bill with payMoney 500 and couponMoney 20,
            // voiding a record with settleMoney 200 and couponMoney 5, ends at 300 and 15. Records
            // stored negated, when settleBillsType is not 1, add back instead.
            fundPayment.setPayMoney(fundPayment.getPayMoney().add(fundPaymentHistory.getSettleMoney().negate()));
            fundPayment.setCouponMoney(fundPayment.getCouponMoney().add(fundPaymentHistory.getCouponMoney().negate()));

            fundPaymentService.updateById(fundPayment);
        }

        /**5、重新计算采购商相关应收应付数据*/
        ProcurementDataUpdateMgr dataUpdateMgr = new ProcurementDataUpdateMgr(fundPaymentHistory.getSupplierId(),fundPaymentHistory.getUpdateBy(),fundPaymentHistory.getUpdateDate()
                ,fundPaymentHistory.getEnterpriseId());
        // Built with the updater and the update date; the true flag, versus false on create, is
        // the only difference in how both steps are called.
        dataUpdateMgr.updateProcurementData(fundPaymentHistory,true);
        /**6、生成资金流水并更新账户余额*/
        dataUpdateMgr.createCapitalAndUpdateAccount(fundPaymentHistory,true);
    }

    @Override
    @Transactional
    @RedisLock
    public void createFundPaymentHistory(Lock lock, FundPaymentHistory fundPaymentHistory) {
        /**1、保存采购付款记录明细*/
        if (fundPaymentHistory.getBillsType() == 1){
            /**1、入库单保存付款记录明细*/
          fundPaymentHistory.setId(redisIdGenerator.getIdByRedis(baseMapper,"payRecord_AutoIncrementId"));
          // The capital type follows billsType: procurementPutin for 1 and procurementPutout for
          // 2. Each branch draws the ID before saving.
          fundPaymentHistory.setCapitalType(CapitalType.procurementPutin);
          this.save(fundPaymentHistory);
          logService.enterpriseBusinessLog(fundPaymentHistory.getEnterpriseId(), fundPaymentHistory.getCreateBy(), "采购-入库付款",fundPaymentHistory.toString(), null);
        }else if (fundPaymentHistory.getBillsType() == 2){
            /**1、出库单保存付款记录明细*/
            fundPaymentHistory.setId(redisIdGenerator.getIdByRedis(baseMapper,"payRecord_AutoIncrementId"));
            fundPaymentHistory.setCapitalType(CapitalType.procurementPutout);
            this.save(fundPaymentHistory);
            logService.enterpriseBusinessLog(fundPaymentHistory.getEnterpriseId(), fundPaymentHistory.getCreateBy(), "采购-出库收款",fundPaymentHistory.toString(), null);
        }

        /**2、更新应收应付数据*/
        ProcurementDataUpdateMgr dataUpdateMgr = new ProcurementDataUpdateMgr(fundPaymentHistory.getSupplierId(),fundPaymentHistory.getCreateBy(),fundPaymentHistory.getUpdateDate()
                ,fundPaymentHistory.getEnterpriseId());
        // Runs for any billsType, so a value other than 1 or 2 reaches these updates with no ID,
        // capital type or saved row. The operator is createBy, while the date is updateDate.
        dataUpdateMgr.updateProcurementData(fundPaymentHistory,false);

        /**3、生成资金流水并更新账户余额*/
        dataUpdateMgr.createCapitalAndUpdateAccount(fundPaymentHistory,false);
    }

}
