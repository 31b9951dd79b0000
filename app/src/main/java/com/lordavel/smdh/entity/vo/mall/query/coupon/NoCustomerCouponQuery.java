/*
 * Holds filter values for a coupon query scoped to one enterprise and customer; Lombok generates
 * the accessors, and both constructors stamp the expiry bound with the current time.
 */
package com.lordavel.smdh.entity.vo.mall.query.coupon;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class NoCustomerCouponQuery implements Serializable {

    /**
     * 企业ID
     */
    private String enterpriseId;

    /**
     * 客户ID
     */
    private Integer customerId;

    /**
     * 优惠券过期时间
     */
    private Date couponOverTime;

    /**
     * 优惠券领取时间
     */
    private Date couponReceiveTime;

    public NoCustomerCouponQuery() {
        // The instant is captured once at construction, so a reused object keeps that old cutoff
        // unless it is reset.
        this.couponOverTime = new Date();
    }

    public NoCustomerCouponQuery(String enterpriseId, Integer customerId) {
        this.enterpriseId = enterpriseId;
        this.customerId = customerId;
        this.couponOverTime = new Date();
    }
}
