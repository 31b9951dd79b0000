/*
 * Routes capital movements to one of three Spring beans, each of which adjusts running totals and
 * then writes or removes a detail row. getCapitalBean picks a bean by a fixed string key.
 * balanceRecharge and balanceWithdrawal each drive the balance bean and then the account-funds
 * bean inside one transaction, tagging each detail with its capital type before handing it on.
 */
package com.lordavel.smdh.modules.payment.capital;

import com.lordavel.smdh.entity.capital.CapitalDetails;
import com.lordavel.smdh.entity.capital.CapitalType;
import com.lordavel.smdh.entity.capital.DepositDetails;
import com.lordavel.smdh.modules.payment.capital.bean.AbstractCapitalBean;
import com.lordavel.smdh.modules.payment.capital.bean.AccountFundsBean;
import com.lordavel.smdh.modules.payment.capital.bean.BalanceBean;
import com.lordavel.smdh.modules.payment.capital.bean.CreditBean;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("capitalManager")
public class CapitalManager {

    @Autowired
    @Qualifier("accountFundsBean")
    private AccountFundsBean accountFundsBean;

    @Autowired
    @Qualifier("balanceBean")
    private BalanceBean balanceBean;

    @Autowired
    @Qualifier("creditBean")
    private CreditBean creditBean;

    /**
     * Matching is exact and case-sensitive: "BALANCE" returns balanceBean, but "balance", any
     * other text or null returns null, so callers must check the result. Calling equals on the
     * constant keeps a null key from throwing.
     */
    public AbstractCapitalBean getCapitalBean(String capital) {
        if ("ACCOUNT_FUNDS".equals(capital)) {
            return accountFundsBean;
        } else if ("BALANCE".equals(capital)) {
            return balanceBean;
        } else if ("CREDIT".equals(capital)) {
            return creditBean;
        } else {
            return null;
        }
    }

    /**
     * 余额充值：余额明细入账，账户资金入账
     * @param depositDetails 余额明细
     * @param capitalDetails 资金明细
     */
    @Transactional(rollbackFor = RuntimeException.class)
    public void balanceRecharge(DepositDetails depositDetails, CapitalDetails capitalDetails) {
        // The types are set before the bean calls so the saved rows carry them. Both calls share
        // the transaction, so a RuntimeException in the account-funds step also rolls back the
        // balance entry.
        depositDetails.setCapitalType(CapitalType.BALANCE_RECHARGE);
        capitalDetails.setCapitalType(CapitalType.ACCOUNTS_RECHARGE);
        balanceBean.capitalIn(depositDetails);
        accountFundsBean.capitalIn(capitalDetails);
    }

    /**
     * 余额提现：余额明细出账，账户资金出账
     * @param depositDetails 余额明细
     * @param capitalDetails 资金明细
     */
    @Transactional(rollbackFor = RuntimeException.class)
    public void balanceWithdrawal(DepositDetails depositDetails, CapitalDetails capitalDetails) {
        // The steps run in the same order as a recharge, but both sides are booked as outflows, so
        // the balance bean subtracts the payment instead of adding it.
        depositDetails.setCapitalType(CapitalType.BALANCE_WITHDRAWALS);
        capitalDetails.setCapitalType(CapitalType.ACCOUNTS_WITHDRAWALS);
        balanceBean.capitalOut(depositDetails);
        accountFundsBean.capitalOut(capitalDetails);
    }

}
