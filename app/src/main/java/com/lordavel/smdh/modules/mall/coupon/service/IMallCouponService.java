/*
 * Coupon service contract for the mall. It covers paging and listing the coupons a customer has
 * not taken, listing usable coupons, and claiming a coupon, where the claim also takes a Lock
 * argument.
 */
package com.lordavel.smdh.modules.mall.coupon.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.entity.mall.coupon.MallCoupon;

import java.util.List;

public interface IMallCouponService extends IService<MallCoupon> {

    /**
     * 微商城代金券分页
     */
    IPage<MallCoupon> page(IPage<MallCoupon> page, String enterpriseId, Integer customerId);

    /**
     * 获取用户未领取代金券
     */
    List<MallCoupon> getByNoCustomer(String enterpriseId, Integer customerId);

    /**
     * 获取可使用的代金券
     */
    List<MallCoupon> getPreviewCoupon(String enterpriseId, Integer customerId);

    /**
     * 微商城领取代金券
     */
    void mallSave(Lock lock, Integer customerId, Integer couponId);

}
