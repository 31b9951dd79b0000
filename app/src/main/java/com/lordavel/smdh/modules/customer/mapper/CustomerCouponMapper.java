package com.lordavel.smdh.modules.customer.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.customer.CustomerCoupon;

/**
 * <p>
 * 客户优惠券 Mapper 接口
 * </p>
 *
 */
public interface CustomerCouponMapper extends BaseMapper<CustomerCoupon> {

}
