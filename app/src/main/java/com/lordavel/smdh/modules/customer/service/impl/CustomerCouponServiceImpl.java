/*
 * Reads and updates a customer's coupon rows through MyBatis-Plus wrappers, using the query and
 * update helpers inherited from ServiceImpl. In these queries isUse 1 marks a coupon that is still
 * unused and 0 marks a used one, and expiry is judged by comparing endTime with the current time.
 * The listing, checkout-selection and counting methods filter by customer. useCoupon flips the
 * flag with a conditional update, so a coupon can be consumed only once.
 */
package com.lordavel.smdh.modules.customer.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.customer.CustomerCoupon;
import com.lordavel.smdh.modules.customer.mapper.CustomerCouponMapper;
import com.lordavel.smdh.modules.customer.service.ICustomerCouponService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 会员优惠卷服务
 */
@Service("customerCouponService")
public class CustomerCouponServiceImpl extends ServiceImpl<CustomerCouponMapper, CustomerCoupon> implements ICustomerCouponService {

    @Override
    public IPage<CustomerCoupon> couponList(IPage<CustomerCoupon> page, CustomerCoupon coupon) {
        QueryWrapper<CustomerCoupon> qw = new QueryWrapper<>();
        //通过会员id查询
        qw.lambda().eq(CustomerCoupon::getCustomerId, coupon.getCustomerId());
        // State 1 returns unused coupons whose end time is now or later, 2 returns used coupons
        // whatever their dates, and 3 returns unused coupons already past their end time. Any
        // other state keeps only the customer filter.
        if (coupon.getState() == 1) { //可用
            qw.lambda()
                    .eq(CustomerCoupon::getIsUse, 1)
                    .ge(CustomerCoupon::getEndTime, new Date());
        } else if (coupon.getState() == 2) { //已用
            qw.lambda().eq(CustomerCoupon::getIsUse, 0);
        } else if (coupon.getState() == 3) { //已过期
            qw.lambda().eq(CustomerCoupon::getIsUse, 1)
                    .lt(CustomerCoupon::getEndTime, new Date());
        }
        return page(page, qw);
    }

    /**
     * 查找未使用且未过期的优惠券，按金额从大到小排序
     *
     * @param customerId 会员id
     * @param price      金额
     */
    @Override
    public List<CustomerCoupon> canUse(Integer customerId, BigDecimal price) {
        QueryWrapper<CustomerCoupon> wrapper = new QueryWrapper<>();
        Date date = new Date();
        // Besides being unused and unexpired, a coupon must have a getTime at or before now and a
        // couponCondition no greater than price. For price 100, a coupon with condition 80
        // qualifies and one with condition 120 does not. Sorting by couponMoney descending puts
        // the largest discount first.
        wrapper.lambda().ge(CustomerCoupon::getEndTime, date)
                .le(CustomerCoupon::getGetTime, date)
                .eq(CustomerCoupon::getIsUse, 1)
                .eq(CustomerCoupon::getCustomerId, customerId)
                .le(CustomerCoupon::getCouponCondition, price)
                .orderByDesc(CustomerCoupon::getCouponMoney);
        return list(wrapper);
    }

    /**
     * 查找可用的优惠券数量
     *
     * @param customerId 会员id
     */
    @Override
    public Integer canUseCount(Integer customerId) {
        QueryWrapper<CustomerCoupon> wrapper = new QueryWrapper<>();
        Date date = new Date();
        wrapper.lambda().ge(CustomerCoupon::getEndTime, date)
                .le(CustomerCoupon::getGetTime, date)
                .eq(CustomerCoupon::getIsUse, 1)
                .eq(CustomerCoupon::getCustomerId, customerId);
        // Applies the same time and unused filters as canUse but no price threshold, so this count
        // can exceed the size of canUse's list.
        return count(wrapper);
    }

    @Override
    public boolean hasCoupon(Integer customerId, Integer couponId) {
        QueryWrapper<CustomerCoupon> wrapper = new QueryWrapper<>();
        wrapper.lambda().eq(CustomerCoupon::getCustomerId, customerId)
                .eq(CustomerCoupon::getShopCouponId, couponId);
        // Matches any isUse value, so a coupon that is already used still counts as held. getOne
        // expects at most one matching row and throws if more than one matches.
        if (this.getOne(wrapper) != null) {
            return true;
        }
        return false;
    }

    @Override
    public void useCoupon(Integer couponId) {
        // A null id is read as no coupon applied and returns without touching the database.
        if (couponId == null) {
            return;
        }
        UpdateWrapper<CustomerCoupon> wrapper = new UpdateWrapper<>();
        // The isUse = 1 condition makes the flip atomic: a second call for the same coupon, or an
        // unknown id, matches no row, so update returns false.
        wrapper.lambda().set(CustomerCoupon::getIsUse, 0).eq(CustomerCoupon::getIsUse, 1).eq(CustomerCoupon::getId, couponId);
        // The empty entity contributes no columns, so only the wrapper's set clause is written.
        if (!this.update(new CustomerCoupon(), wrapper)) {
            throw new BusinessException("优惠券已使用");
        }
    }
}
