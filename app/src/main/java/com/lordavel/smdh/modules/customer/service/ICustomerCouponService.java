package com.lordavel.smdh.modules.customer.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.customer.CustomerCoupon;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * 客户优惠券 服务类
 * </p>
 *
 */
public interface ICustomerCouponService extends IService<CustomerCoupon> {

    /**
     * 客户优惠券列表
     * @param iPage
     * @param customerCoupon
     * @return
     */
    IPage<CustomerCoupon> couponList(IPage<CustomerCoupon> iPage, CustomerCoupon customerCoupon);

    /**
     * 查询可用优惠券
     * @param customerId
     * @param amount
     * @return
     */
    List<CustomerCoupon> canUse(Integer customerId, BigDecimal amount);

    /**
     * 查询可用优惠券数量
     * @param customerId
     * @return
     */
    Integer canUseCount(Integer customerId);

    /**
     * 判断是否有该优惠券
     * @param customerId
     * @param couponId
     * @return
     */
    boolean hasCoupon(Integer customerId, Integer couponId);

    /**
     * 使用优惠券
     * @param couponId
     */
    void useCoupon(Integer couponId);
}
