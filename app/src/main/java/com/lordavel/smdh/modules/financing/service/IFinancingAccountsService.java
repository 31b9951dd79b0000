/*
 * Service contract for financial accounts: adjusting a stored balance, listing accounts by
 * enterprise and type, creating an account subject with an opening entry, and a plain insert.
 */
package com.lordavel.smdh.modules.financing.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.financing.FinancingAccounts;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description: 财务账户
 */
public interface IFinancingAccountsService extends IService<FinancingAccounts> {


    /**
     * Money is added to the current balance, so a negative amount lowers it.
     */
    void accountBalance(Integer accountsId, BigDecimal Money);

    /**
     * 查询账户
     */
    List<FinancingAccounts> showAccounts(String enterpriseId, Integer type);

    /**
     * 科目期初
     */
    String initialAccounts(FinancingAccounts financingAccounts);
    // 添加账目（账户）
    void accountsInsert(FinancingAccounts account);
}
