package com.lordavel.smdh.modules.customer.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.customer.CustomerType;

/**
 * <p>
 * 客户类型 Mapper 接口
 * </p>
 *
 */
public interface CustomerTypeMapper extends BaseMapper<CustomerType> {

}
