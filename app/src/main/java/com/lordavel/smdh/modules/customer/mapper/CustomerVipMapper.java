package com.lordavel.smdh.modules.customer.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.customer.CustomerVip;

/**
 * <p>
 * VIP等级 Mapper 接口
 * </p>
 *
 */
public interface CustomerVipMapper extends BaseMapper<CustomerVip> {

}
