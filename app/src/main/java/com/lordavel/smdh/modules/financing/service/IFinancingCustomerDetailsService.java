package com.lordavel.smdh.modules.financing.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.financing.FinancingCustomerDetails;

/**
 * @Description: 客户初期
 */
public interface IFinancingCustomerDetailsService extends IService<FinancingCustomerDetails> {
}
