package com.lordavel.smdh.modules.customer.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.customer.CustomerAddress;

/**
 * <p>
 * 收货地址 Mapper 接口
 * </p>
 *
 */
public interface CustomerAddressMapper extends BaseMapper<CustomerAddress> {

}
