/*
 * Books customer credit use as AccountsReceivableDetails rows. capitalOut raises the customer's
 * used limit and the enterprise's total customer debt by the payment, then saves a receivable row
 * stamped with the resulting arrears. capitalOutReset applies the negated amount to both totals
 * and deletes the row. capitalIn and capitalInReset have empty bodies, so calling them changes
 * nothing.
 */
package com.lordavel.smdh.modules.payment.capital.bean;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.lordavel.smdh.entity.capital.AccountsReceivableDetails;
import com.lordavel.smdh.entity.capital.Capital;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.modules.api.customer.ICustomerService;
import com.lordavel.smdh.modules.capital.service.IAccountsReceivableDetailsService;
import com.lordavel.smdh.modules.report.service.IReportEnterpriseHistoryService;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("creditBean")
public class CreditBean extends AbstractCapitalBean {

    @Autowired
    @Qualifier("reportEnterpriseHistoryService")
    protected IReportEnterpriseHistoryService reportEnterpriseHistoryService;

    @Autowired
    @Qualifier("customerService")
    protected ICustomerService customerService;

    @Autowired
    @Qualifier("accountsReceivableDetailsService")
    protected IAccountsReceivableDetailsService accountsReceivableDetailsService;

    @Override
    public void capitalIn(Capital capital) {
    }

    @Override
    public void capitalInReset(Capital capital) {
    }

    @Override
    public void capitalOut(Capital capital) {
        // Only AccountsReceivableDetails is accepted; other Capital types fail the cast.
        AccountsReceivableDetails accountsReceivableDetails = (AccountsReceivableDetails) capital;
        // 调整客户已用额度
        customerService.usedLimit(accountsReceivableDetails.getCustomerId(), accountsReceivableDetails.getPayment());
        // 调整报表
        reportEnterpriseHistoryService.enterpriseTotalCustomerDebt(
                accountsReceivableDetails.getEnterpriseId(), accountsReceivableDetails.getPayment());
        // 添加应收明细
        if (accountsReceivableDetails.getRecordId() == null) {
            accountsReceivableDetails.setRecordId(accountsReceivableDetailsService.getMaxId());
        }
        // The customer is read after usedLimit has run, so arrears records the used limit as it
        // stands after this charge. A record id already set is kept, and a missing one comes from
        // getMaxId.
        Customer customer = customerService.getById(accountsReceivableDetails.getCustomerId());
        accountsReceivableDetails.setArrears(customer.getUsedLimit());
        accountsReceivableDetailsService.save(accountsReceivableDetails);
    }

    @Override
    public void capitalOutReset(Capital capital) {
        // Reverses capitalOut. A payment of 60 is negated and rounded to two places half-up, then
        // applied as -60.00 to both the used limit and the debt report. The row is deleted only
        // where enterprise id, pay time and record id all match.
        AccountsReceivableDetails accountsReceivableDetails = (AccountsReceivableDetails) capital;
        // 调整客户已用额度
        customerService.usedLimit(accountsReceivableDetails.getCustomerId(),
                accountsReceivableDetails.getPayment().negate().setScale(2, BigDecimal.ROUND_HALF_UP));
        // 调整报表
        reportEnterpriseHistoryService.enterpriseTotalCustomerDebt(
                accountsReceivableDetails.getEnterpriseId(),
                accountsReceivableDetails.getPayment().negate().setScale(2, BigDecimal.ROUND_HALF_UP)
        );
        // 删除应收明细
        accountsReceivableDetailsService.remove(new UpdateWrapper<AccountsReceivableDetails>().lambda()
                .eq(AccountsReceivableDetails::getEnterpriseId, accountsReceivableDetails.getEnterpriseId())
                .eq(AccountsReceivableDetails::getPayTime, accountsReceivableDetails.getPayTime())
                .eq(AccountsReceivableDetails::getRecordId, accountsReceivableDetails.getRecordId())
        );
    }

}
