/*
 * Settlement-method service; settleInsert wraps the mapper's custom insert in a transaction that
 * rolls back on runtime exceptions.
 */
package com.lordavel.smdh.modules.financing.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.financing.FinancingSettleAccounts;
import com.lordavel.smdh.modules.financing.mapper.FinancingSettleAccountsMapper;
import com.lordavel.smdh.modules.financing.service.IFinancingSettleAccountsService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: 结算方式
 */
@Service("financingSettleAccountsService")
public class FinancingSettleAccountsServiceImpl extends ServiceImpl<FinancingSettleAccountsMapper, FinancingSettleAccounts> implements IFinancingSettleAccountsService {
    /**
     * 结算方式
     */
    @Transactional(rollbackFor = RuntimeException.class)
    @Override
    public int settleInsert(FinancingSettleAccounts financingSettleAccounts) {
        // The int is the mapper's row count, passed through untouched, so callers decide what a
        // zero count means.
        return this.baseMapper.settleInsert(financingSettleAccounts);
    }
}
