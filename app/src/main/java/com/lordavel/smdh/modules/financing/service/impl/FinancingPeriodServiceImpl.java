/*
 * Period-end service whose only addition is a transactional pass-through to the mapper's custom
 * insert.
 */
package com.lordavel.smdh.modules.financing.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.financing.FinancingPeriod;
import com.lordavel.smdh.modules.financing.mapper.FinancingPeriodMapper;
import com.lordavel.smdh.modules.financing.service.IFinancingPeriodService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: 期末数据
 */
@Service("financingPeriodService")
public class FinancingPeriodServiceImpl extends ServiceImpl<FinancingPeriodMapper, FinancingPeriod> implements IFinancingPeriodService {
    @Transactional(rollbackFor = RuntimeException.class)
    @Override
    public int periodInsert(FinancingPeriod financingPeriod) {
        // Returns the affected row count unchanged; a runtime exception rolls the insert back.
        return this.baseMapper.periodInsert(financingPeriod);
    }
}
