/*
 * Details service: detailsInsert stores a row through the generic save, and supplierCopy forwards
 * to the mapper in its own transaction.
 */
package com.lordavel.smdh.modules.financing.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.financing.FinancingDetails;
import com.lordavel.smdh.modules.financing.mapper.FinancingDetailsMapper;
import com.lordavel.smdh.modules.financing.service.IFinancingDetailsService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: 科目明细表
 */
@Service("financingDetailsService")
public class FinancingDetailsServiceImpl extends ServiceImpl<FinancingDetailsMapper, FinancingDetails> implements IFinancingDetailsService {


    @Override
    public void detailsInsert(FinancingDetails financingDetails) {
        // The boolean from save is ignored. With no transaction of its own, this joins the
        // caller's transaction, as in initialAccounts.
        this.save(financingDetails);
    }
    @Transactional(rollbackFor = RuntimeException.class)
    @Override
    public void supplierCopy(FinancingDetails financingDetails) {
         // Rolls back when the mapper statement throws a runtime exception.
         baseMapper.supplierCopy(financingDetails);
    }
}
