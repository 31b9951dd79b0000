package com.lordavel.smdh.modules.financing.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.financing.FinancingVoucher;

/**
 * @Description: 凭证信息
 */
public interface FinancingVoucherMapper extends BaseMapper<FinancingVoucher> {
}
