/*
 * MyBatis-Plus mapper for coupons that adds a query returning the coupons matching a
 * NoCustomerCouponQuery.
 */
package com.lordavel.smdh.modules.mall.coupon.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.mall.coupon.MallCoupon;
import com.lordavel.smdh.entity.vo.mall.query.coupon.NoCustomerCouponQuery;

import java.util.List;

public interface MallCouponMapper extends BaseMapper<MallCoupon> {
    List<MallCoupon> getByNoCustomer(NoCustomerCouponQuery query);
}
