package com.lordavel.smdh.modules.financing.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.financing.FinancingVoucher;

/**
 * @Description: 凭证信息
 */
public interface IFinancingVoucherService extends IService<FinancingVoucher> {


}
