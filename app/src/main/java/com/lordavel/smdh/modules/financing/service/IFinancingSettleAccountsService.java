/*
 * Service for settlement methods; settleInsert returns the mapper's custom insert row count
 * without further checks.
 */
package com.lordavel.smdh.modules.financing.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.financing.FinancingSettleAccounts;

/**
 * @Description: 结算方式
 */
public interface IFinancingSettleAccountsService extends IService<FinancingSettleAccounts> {

    int settleInsert(FinancingSettleAccounts accounts);
}
