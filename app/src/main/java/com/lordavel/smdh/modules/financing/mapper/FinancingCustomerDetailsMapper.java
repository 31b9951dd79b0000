package com.lordavel.smdh.modules.financing.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.financing.FinancingCustomerDetails;

/**
 * @Description: 客户初期
 */
public interface FinancingCustomerDetailsMapper extends BaseMapper<FinancingCustomerDetails> {
}
