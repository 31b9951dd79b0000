/*
 * Service for period-end data; periodInsert returns the row count from the mapper's custom insert.
 */
package com.lordavel.smdh.modules.financing.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.financing.FinancingPeriod;

/**
 * @Description: 期末数据
 */
public interface IFinancingPeriodService extends IService<FinancingPeriod> {

    int periodInsert(FinancingPeriod financingPeriod);
}
