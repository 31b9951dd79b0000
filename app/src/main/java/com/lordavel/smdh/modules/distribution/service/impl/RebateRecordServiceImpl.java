/*
 * Records rebate settlement payments and reverses them. savePay stores a new record under a
 * Redis-generated id, credits the customer's balance through CapitalManager when the settlement
 * mode is 2, then pushes the total and settlement amounts to the distribution service. delPay
 * reads the stored record, deletes it, withdraws the same amount from the balance in mode 2, and
 * pushes the negated settlement amount. Each method is transactional, so the record, balance and
 * distribution changes commit or roll back together.
 */
package com.lordavel.smdh.modules.distribution.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.generator.document.base.IdMapper;
import com.lordavel.smdh.components.generator.document.service.RedisIdGenerator;
import com.lordavel.smdh.entity.capital.CapitalDetails;
import com.lordavel.smdh.entity.capital.DepositDetails;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.modules.api.customer.ICustomerService;
import com.lordavel.smdh.modules.distribution.mapper.RebateRecordMapper;
import com.lordavel.smdh.modules.distribution.service.IDistributionService;
import com.lordavel.smdh.modules.distribution.service.IRebateRecordService;
import com.lordavel.smdh.modules.payment.capital.CapitalManager;
import com.fenyan.smdh.entity.distribution.Distribution;
import com.fenyan.smdh.entity.distribution.RebateRecord;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 返利结算记录服务实现类
 * </p>
 */
@Service
public class RebateRecordServiceImpl extends ServiceImpl<RebateRecordMapper, RebateRecord> implements IRebateRecordService {

    @Autowired
    private RedisIdGenerator redisIdGenerator;
    @Autowired
    private ICustomerService customerService;
    @Autowired
    private IDistributionService distributionService;
    @Autowired
    private CapitalManager capitalManager;

    @Override
    @Transactional
    public void savePay(RebateRecord rebateRecord) {
        // The settlement time is the record's creation date, not the moment this call runs.
        rebateRecord.setSettlementTime(rebateRecord.getCreateDate());
        // The id comes from a Redis-backed generator under the key distribution_rebateRecordId,
        // with the base mapper cast to IdMapper, and is set before save so the inserted row
        // carries it.
        rebateRecord.setId(  redisIdGenerator.getIdByRedis((IdMapper) baseMapper,"distribution_rebateRecordId").toString());
        save(rebateRecord);

        // 当结算方式为 2时 即给客户增加余额 否则不处理
        if (rebateRecord.getSettlementMode()==2) {

            Customer customer = new Customer();
            customer.setEnterpriseId(rebateRecord.getEnterpriseId());
            // The current balance is read from the stored customer, while the Customer built here
            // is a partial object holding only id, enterprise, new balance, update date and
            // version.
            Customer customerBalance = customerService.getById(rebateRecord.getCustomerId());

            customer.setId(Integer.valueOf(rebateRecord.getCustomerId().toString()));
            // Example: a stored balance of 100.00 and a settlement amount of 25.50 gives 125.50.
            customer.setCustomerBalance(customerBalance.getCustomerBalance().add(rebateRecord.getSettlementAmount()));
            customer.setUpdateDate(customerBalance.getUpdateDate());
            customer.setVersion(customerBalance.getVersion());

            // Both detail records are built from the same partial customer and amount, and the
            // capital entry is tagged with the paying account before balanceRecharge applies the
            // credit.
            DepositDetails depositDetails = new DepositDetails(customer,rebateRecord.getSettlementAmount());
            CapitalDetails capitalDetails = new CapitalDetails(customer,rebateRecord.getSettlementAmount());
            capitalDetails.setAccountId(Integer.valueOf(rebateRecord.getPayAccountId().toString()));
            capitalManager.balanceRecharge(depositDetails,capitalDetails);
        }
        // 修改销售额 以及 结算到帐金额
        Distribution distribution = new Distribution();
        distribution.setEnterpriseId(rebateRecord.getEnterpriseId());
        distribution.setSettlementPeriods(rebateRecord.getSettlementPeriods());
        distribution.setDistributionAccountId(rebateRecord.getDistributionAccountId());
        distribution.setId(rebateRecord.getRollingAccountId());
        distribution.setRebateAmount(rebateRecord.getTotalAmount());
        distribution.setSettlementAmount(rebateRecord.getSettlementAmount());
        distribution.setUpdateBy(rebateRecord.getCreateBy());
        distribution.setUpdateDate(rebateRecord.getCreateDate());
        // This runs for every settlement mode, with the record's creator and creation date as
        // updater and update date.
        distributionService.updateRebateState(distribution);
    }

    @Override
    @Transactional
    public void  delPay(RebateRecord rebateRecord) {
        // The stored row is loaded before removal so its mode, customer, amounts and accounts
        // remain available for the reversal; the argument supplies only enterprise id and the
        // update user and date.
        RebateRecord entity = getById(rebateRecord);
        removeById(rebateRecord);
        // 结算方式为余额时 从客户余额中扣回已结算金额

        if (entity.getSettlementMode() == 2) {

            Customer customer = new Customer();
            customer.setEnterpriseId(rebateRecord.getEnterpriseId());
            Customer customerBalance = customerService.getById(entity.getCustomerId());
            customer.setId(Integer.valueOf(entity.getCustomerId().toString()));

            // Example: a balance of 125.50 minus a settlement of 25.50 leaves 100.00; unlike
            // savePay, the update date comes from the argument.
            customer.setCustomerBalance(customerBalance.getCustomerBalance().subtract(entity.getSettlementAmount()));
            customer.setUpdateDate(rebateRecord.getUpdateDate());
            customer.setVersion(customerBalance.getVersion());
            DepositDetails depositDetails = new DepositDetails(customer, entity.getSettlementAmount());
            CapitalDetails capitalDetails = new CapitalDetails(customer, entity.getSettlementAmount());
            capitalDetails.setAccountId(Integer.valueOf(entity.getPayAccountId().toString()));
            // balanceWithdrawal is the counterpart of balanceRecharge in savePay and receives the
            // amount and pay account the original record used.
            capitalManager.balanceWithdrawal(depositDetails, capitalDetails);
        }
        Distribution  distribution = new Distribution();
        distribution.setEnterpriseId(rebateRecord.getEnterpriseId());
        distribution.setSettlementPeriods(entity.getSettlementPeriods());
        distribution.setDistributionAccountId(entity.getDistributionAccountId());
        distribution.setId(entity.getRollingAccountId());
        distribution.setRebateAmount(entity.getTotalAmount());
        // The settlement amount is negated and set to scale 2 with rounding mode 4
        // (ROUND_HALF_UP), e.g. 25.50 becomes -25.50, while the rebate amount stays the positive
        // total as in savePay.
        distribution.setSettlementAmount(entity.getSettlementAmount().negate().setScale(2,4));
        distribution.setUpdateBy(rebateRecord.getUpdateBy());
        distribution.setUpdateDate(rebateRecord.getUpdateDate());
        distributionService.updateRebateState(distribution);
    }
}
