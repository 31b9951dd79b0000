/*
 * Lists financing accounts and fetches a single account by its integer id.
 */
package com.lordavel.smdh.modules.mall.financing;

import com.lordavel.smdh.entity.financing.FinancingAccounts;

import java.util.List;

public interface IMallFinancingAccountService {

    /**
     * 列表
     *
     * @return 返回列表
     */
    List<FinancingAccounts> list();

    FinancingAccounts info(Integer accountId);

}
