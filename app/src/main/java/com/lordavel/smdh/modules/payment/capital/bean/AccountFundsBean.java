/*
 * Books account-fund movements as CapitalDetails rows. An inflow or outflow moves the linked
 * financing account's balance by the payment and then saves a detail row. The inflow reset applies
 * the opposite amount and deletes the matching row.
 */
package com.lordavel.smdh.modules.payment.capital.bean;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.lordavel.smdh.entity.capital.Capital;
import com.lordavel.smdh.entity.capital.CapitalDetails;
import com.lordavel.smdh.modules.capital.service.ICapitalDetailsService;
import com.lordavel.smdh.modules.financing.service.IFinancingAccountsService;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("accountFundsBean")
public class AccountFundsBean extends AbstractCapitalBean {

    @Autowired
    @Qualifier("capitalDetailsService")
    private ICapitalDetailsService capitalDetailsService;

    @Autowired
    @Qualifier("financingAccountsService")
    protected IFinancingAccountsService financingAccountsService;

    @Override
    public void capitalIn(Capital capital) {
        // The cast means only CapitalDetails may be passed; any other Capital subtype throws
        // ClassCastException.
        CapitalDetails capitalDetails = (CapitalDetails) capital;
        // 调整账户余额
        if (capitalDetails.getAccountId() != null) {
            // Without an account id no balance changes, yet the detail row is still saved below.
            financingAccountsService.accountBalance(capitalDetails.getAccountId(), capitalDetails.getPayment());
        }
        // 添加资金明细
        if (capitalDetails.getRecordId() == null) { capitalDetails.setRecordId(capitalDetailsService.getMaxId()); }
        // A record id already set on the detail is kept; only a missing one is filled from
        // getMaxId before the save.
        capitalDetailsService.save(capitalDetails);
    }

    @Override
    public void capitalInReset(Capital capital) {
        // Reverses capitalIn. The delete needs enterprise id, pay time and record id all to equal
        // the values on the saved row, or nothing is removed.
        CapitalDetails capitalDetails = (CapitalDetails) capital;
        // 调整账户余额
        if (capitalDetails.getAccountId() != null) {
            // The payment is negated and rounded to two places half-up, so 100 becomes -100.00 and
            // the account loses what capitalIn added.
            financingAccountsService.accountBalance(capitalDetails.getAccountId(),
                    capitalDetails.getPayment().negate().setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        // 删除资金明细
        capitalDetailsService.remove(new UpdateWrapper<CapitalDetails>().lambda()
                .eq(CapitalDetails::getEnterpriseId, capitalDetails.getEnterpriseId())
                .eq(CapitalDetails::getPayTime, capitalDetails.getPayTime())
                .eq(CapitalDetails::getRecordId, capitalDetails.getRecordId())
        );
    }

    @Override
    public void capitalOut(Capital capital) {
        CapitalDetails capitalDetails = (CapitalDetails) capital;
        // 调整账户余额
        if (capitalDetails.getAccountId() != null) {
            // An outflow takes the payment off the account: a payment of 25.5 moves the balance by
            // -25.50.
            financingAccountsService.accountBalance(capitalDetails.getAccountId(),
                    capitalDetails.getPayment().negate().setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        // 添加资金明细
        if (capitalDetails.getRecordId() == null) { capitalDetails.setRecordId(capitalDetailsService.getMaxId()); }
        capitalDetailsService.save(capitalDetails);
    }

    @Override
    public void capitalOutReset(Capital capital) {
        CapitalDetails capitalDetails = (CapitalDetails) capital;
    }

}
