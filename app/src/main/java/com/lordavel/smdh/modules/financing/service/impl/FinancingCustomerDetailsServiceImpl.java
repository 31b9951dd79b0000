package com.lordavel.smdh.modules.financing.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.financing.FinancingCustomerDetails;
import com.lordavel.smdh.modules.financing.mapper.FinancingCustomerDetailsMapper;
import com.lordavel.smdh.modules.financing.service.IFinancingCustomerDetailsService;

import org.springframework.stereotype.Service;

/**
 * @Description: 客户初期
 */
@Service("financingCustomerDetailsService")
public class FinancingCustomerDetailsServiceImpl extends ServiceImpl<FinancingCustomerDetailsMapper, FinancingCustomerDetails> implements IFinancingCustomerDetailsService {
}
