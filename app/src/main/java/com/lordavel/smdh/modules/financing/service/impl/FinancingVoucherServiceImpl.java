package com.lordavel.smdh.modules.financing.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.financing.FinancingVoucher;
import com.lordavel.smdh.modules.financing.mapper.FinancingVoucherMapper;
import com.lordavel.smdh.modules.financing.service.IFinancingVoucherService;

import org.springframework.stereotype.Service;

/**
 * @Description: 凭证信息
 */
@Service("financingVoucherService")
public class FinancingVoucherServiceImpl extends ServiceImpl<FinancingVoucherMapper, FinancingVoucher> implements IFinancingVoucherService {
}
