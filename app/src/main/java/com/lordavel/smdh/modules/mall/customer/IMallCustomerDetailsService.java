package com.lordavel.smdh.modules.mall.customer;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.capital.AccountsReceivableDetails;
import com.lordavel.smdh.entity.capital.CapitalDetails;
import com.lordavel.smdh.entity.capital.DepositDetails;

/**
 * Read-only views for the signed-in mall customer. The implementation overwrites the enterprise
 * and customer fields of each filter argument, so values the caller puts there are ignored.
 */
public interface IMallCustomerDetailsService {

    /**
     * 客户欠货欠款信息
     *
     * @param page
     * @param accountsReceivableDetails
     * @return
     */
    IPage<AccountsReceivableDetails> account(
            IPage<AccountsReceivableDetails> page,
            AccountsReceivableDetails accountsReceivableDetails);

    /**
     * 客户资金明细
     *
     * @param page
     * @param capitalDetails
     * @return
     */
    IPage<CapitalDetails> capital(IPage<CapitalDetails> page, CapitalDetails capitalDetails);

    /**
     * 客户押金明细
     *
     * @param page
     * @param depositDetails 押金明细
     * @return
     */
    IPage<DepositDetails> deposit(IPage<DepositDetails> page, DepositDetails depositDetails);

}
