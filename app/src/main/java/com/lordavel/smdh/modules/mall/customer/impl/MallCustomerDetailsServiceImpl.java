/*
 * Serves paged queries over the logged-in mall customer's receivables, capital records and
 * deposits. Each method overwrites the scoping fields of the caller's filter object with values
 * from the current mall principal, then passes the filter to the matching capital service's page
 * method. The principal comes from mallPrincipal(), so every call needs a mall session with a
 * principal present.
 */
package com.lordavel.smdh.modules.mall.customer.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.admin.shiro.mall.channel.MallPrincipalChannel;
import com.lordavel.smdh.admin.shiro.mall.entity.MallPrincipal;
import com.lordavel.smdh.entity.capital.AccountsReceivableDetails;
import com.lordavel.smdh.entity.capital.CapitalDetails;
import com.lordavel.smdh.entity.capital.DepositDetails;
import com.lordavel.smdh.modules.capital.service.IAccountsReceivableDetailsService;
import com.lordavel.smdh.modules.capital.service.ICapitalDetailsService;
import com.lordavel.smdh.modules.capital.service.IDepositDetailsService;
import com.lordavel.smdh.modules.mall.customer.IMallCustomerDetailsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MallCustomerDetailsServiceImpl implements IMallCustomerDetailsService {

    @Autowired
    private IAccountsReceivableDetailsService accountsReceivableDetailsService;

    @Autowired
    private ICapitalDetailsService capitalDetailsService;

    @Autowired
    private IDepositDetailsService depositDetailsService;

    @Autowired
    private MallPrincipalChannel mallPrincipalChannel;

    /**
     * The incoming filter is changed in place: any enterprise or customer id the caller set is
     * replaced. Results therefore always belong to the principal. The customer id is stored
     * through toString, so a null customer id throws NullPointerException.
     */
    @Override
    public IPage<AccountsReceivableDetails> account(IPage<AccountsReceivableDetails> page,
                                                    AccountsReceivableDetails accountsReceivableDetails) {
        accountsReceivableDetails.setEnterpriseId(mallPrincipal().getEnterpriseId());
        accountsReceivableDetails.setCustomerId(mallPrincipal().getCustomerId().toString());

        return accountsReceivableDetailsService.page(page, accountsReceivableDetails);
    }

    @Override
    public IPage<CapitalDetails> capital(IPage<CapitalDetails> page, CapitalDetails capitalDetails) {
        capitalDetails.setEnterpriseId(mallPrincipal().getEnterpriseId());
        capitalDetails.setTraderId(mallPrincipal().getCustomerId().toString());
        // Capital records are matched by trader id rather than customer id, and the trader type is
        // pinned to 1 on every query.
        capitalDetails.setTraderType(1);
        return capitalDetailsService.page(page, capitalDetails);
    }

    @Override
    public IPage<DepositDetails> deposit(IPage<DepositDetails> page, DepositDetails depositDetails) {
        depositDetails.setEnterpriseId(mallPrincipal().getEnterpriseId());
        depositDetails.setCustomerId(mallPrincipal().getCustomerId().toString());
        return depositDetailsService.page(page, depositDetails);
    }

    /**
     * Reads the principal again on each call, so each query method fetches it twice.
     */
    private MallPrincipal mallPrincipal() {
        return mallPrincipalChannel.getPrincipal();
    }

}
