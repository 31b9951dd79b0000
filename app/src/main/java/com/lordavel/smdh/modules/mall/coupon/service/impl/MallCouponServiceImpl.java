/*
 * Serves mall coupons. Coupons for an enterprise and customer are listed through the mapper's
 * getByNoCustomer query, and that list is paged in memory. Claiming first checks that the customer
 * has no such coupon, that stock remains and that now lies within the coupon's receive window. It
 * then saves a customer coupon and decrements the coupon's remaining count. The saved customer
 * coupon takes its enterprise and customer from the logged-in mall principal.
 */
package com.lordavel.smdh.modules.mall.coupon.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.admin.shiro.mall.channel.MallPrincipalChannel;
import com.lordavel.smdh.admin.shiro.mall.entity.MallPrincipal;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.components.core.utils.DateHelper;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.customer.CustomerCoupon;
import com.lordavel.smdh.entity.mall.coupon.MallCoupon;
import com.lordavel.smdh.entity.vo.mall.query.coupon.NoCustomerCouponQuery;
import com.lordavel.smdh.modules.customer.service.ICustomerCouponService;
import com.lordavel.smdh.modules.mall.coupon.mapper.MallCouponMapper;
import com.lordavel.smdh.modules.mall.coupon.service.IMallCouponService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MallCouponServiceImpl extends ServiceImpl<MallCouponMapper, MallCoupon> implements IMallCouponService {

    @Autowired
    private ICustomerCouponService customerCouponService;

    @Autowired
    private MallPrincipalChannel mallPrincipalChannel;

    @Override
    public IPage<MallCoupon> page(IPage<MallCoupon> page, String enterpriseId, Integer customerId) {
        List<MallCoupon> list = this.getByNoCustomer(enterpriseId, customerId);
        // The total is the full list size, and the page is a slice of it. For example, current 3
        // with size 10 over 25 coupons gives from 20 and to 25, so five records.
        page.setTotal(list.size());
        // A size of zero or less skips slicing and returns the whole list. A page past the end,
        // such as current 5 with size 10 over 25 coupons, gives from and to both 25 and an empty
        // list.
        if (page.getSize() > 0) {
            long from = Math.min(Math.max(page.getCurrent() - 1, 0) * page.getSize(), list.size());
            long to = Math.min(from + page.getSize(), list.size());
            list = list.subList((int) from, (int) to);
        }
        page.setRecords(list);
        return page;
    }

    @Override
    public List<MallCoupon> getByNoCustomer(String enterpriseId, Integer customerId) {
        // Both time bounds carry the same current instant. How they filter coupons depends on the
        // mapper query.
        NoCustomerCouponQuery query = new NoCustomerCouponQuery(enterpriseId, customerId);
        // 用户可领取时间 开始
        Date receiveTime = new Date();
        // 用户可领取时间 结束
        Date overTime = new Date();
        query.setCouponReceiveTime(receiveTime);
        query.setCouponOverTime(overTime);
        return baseMapper.getByNoCustomer(query);
    }

    /**
     * 获取可使用的代金券
     */
    @Override
    public List<MallCoupon> getPreviewCoupon(String enterpriseId, Integer customerId) {
        // Unlike getByNoCustomer, no times are set on the query, so the same mapper query runs
        // without the current-time values.
        NoCustomerCouponQuery query = new NoCustomerCouponQuery(enterpriseId, customerId);
        return baseMapper.getByNoCustomer(query);
    }

    @Override
    public void mallSave(Lock lock, Integer customerId, Integer couponId) {
        // 校验用户是否已经领取过
        boolean b = customerCouponService.hasCoupon(customerId, couponId);
        if (b) {
            throw new BusinessException("您已经领取，不要太贪心哦。");
        }
        MallCoupon mallCoupon = this.getById(couponId);
        // getCustomerCoupon throws before anything is saved when stock is exhausted or now is
        // outside the window, so neither the customer coupon nor the counts change.
        CustomerCoupon customerCoupon = this.getCustomerCoupon(mallCoupon);
        customerCouponService.save(customerCoupon);
        // The get count is recomputed as the total minus the remainder. For example, with a total
        // of 100 and 40 left, this claim leaves 39 and sets the get count to 61.
        mallCoupon.setResidueNumber(mallCoupon.getResidueNumber() - 1);
        mallCoupon.setGetNumber(mallCoupon.getCouponSum() - mallCoupon.getResidueNumber());
        mallCoupon.setUpdateDate(new Date());
        this.updateById(mallCoupon);
    }


    private CustomerCoupon getCustomerCoupon(MallCoupon mallCoupon) {
        // The enterprise and customer ids on the new coupon come from this principal, not from
        // mallSave's customerId, which is used only for the duplicate check.
        MallPrincipal mallPrincipal = mallPrincipalChannel.getPrincipal();
        // Only a remainder of exactly zero blocks the claim here.
        if (mallCoupon.getResidueNumber() == 0) {
            throw new BusinessException("优惠券已经领取完了。");
        }
        Date now = new Date();
        // The window is inclusive at both ends, because only times strictly before the receive
        // time or strictly after the over time are rejected.
        if (now.getTime() < mallCoupon.getCouponReceiveTime().getTime() || now.getTime() > mallCoupon.getCouponOverTime().getTime()) {
            throw new BusinessException("请在优惠券领取时间内领取！");
        }
        CustomerCoupon customerCoupon = new CustomerCoupon();

        // 是否使用
        customerCoupon.setIsUse(1);
        // New customer coupons start with delete flag 0 and creator and updater "0". Their get,
        // start, create and update times all equal the claim time.
        customerCoupon.setDelFlag(0);
        customerCoupon.setCreateBy("0");
        customerCoupon.setUpdateBy("0");
        // 领取时间
        customerCoupon.setGetTime(now);
        // 开始时间
        customerCoupon.setStartTime(now);
        customerCoupon.setCreateDate(now);
        customerCoupon.setUpdateDate(now);
        // 截止时间
        Date endTime = null;
        // 固定截止时间
        if (1 == mallCoupon.getCouponEndType()) {

            endTime = mallCoupon.getFixedEndTime();
        }
        // 动态截止时间
        else if (2 == mallCoupon.getCouponEndType()) {
            endTime = DateHelper.addDays(now, mallCoupon.getDynamicEndDay());
        }
        customerCoupon.setEndTime(endTime);

        // 属性赋值
        // 优惠券主表Id
        customerCoupon.setShopCouponId(mallCoupon.getId());
        // 优惠券名称
        customerCoupon.setCouponName(mallCoupon.getCouponName());
        // 企业id
        customerCoupon.setEnterpriseId(mallPrincipal.getEnterpriseId());
        // 客户ID
        customerCoupon.setCustomerId(mallPrincipal.getCustomerId());
        // 优惠券金额
        customerCoupon.setCouponMoney(mallCoupon.getCouponMoney());
        // 优惠券条件
        customerCoupon.setCouponCondition(mallCoupon.getCouponCondition());

        return customerCoupon;
    }
}
