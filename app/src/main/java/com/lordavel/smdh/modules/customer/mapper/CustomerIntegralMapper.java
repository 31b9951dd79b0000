package com.lordavel.smdh.modules.customer.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.customer.CustomerIntegral;

/**
 * <p>
 * 客户积分 Mapper 接口
 * </p>
 *
 */
public interface CustomerIntegralMapper extends BaseMapper<CustomerIntegral> {

}
