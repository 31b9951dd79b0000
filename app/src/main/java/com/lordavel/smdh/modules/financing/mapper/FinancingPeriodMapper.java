package com.lordavel.smdh.modules.financing.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.financing.FinancingPeriod;

/**
 * @Description: 期末数据
 */
public interface FinancingPeriodMapper extends BaseMapper<FinancingPeriod> {
    /**
     * 期末数据插入
     */
    int periodInsert(FinancingPeriod financingPeriod);
}
