package com.lordavel.smdh.modules.customer.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.customer.CustomerCredit;

/**
 * <p>
 * 客户额度 Mapper 接口
 * </p>
 *
 */
public interface CustomerCreditMapper extends BaseMapper<CustomerCredit> {

}
