/*
 * MyBatis-Plus mapper for FinancingDetails; besides generic CRUD it declares supplierCopy, which
 * takes one details record and returns nothing.
 */
package com.lordavel.smdh.modules.financing.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.financing.FinancingDetails;

/**
 * @Description: 科目明细表
 */
public interface FinancingDetailsMapper extends BaseMapper<FinancingDetails> {
    void supplierCopy(FinancingDetails financingDetails);

}
