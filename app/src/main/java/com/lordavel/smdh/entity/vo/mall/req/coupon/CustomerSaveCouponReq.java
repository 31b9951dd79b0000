/*
 * Carries the single shop-coupon ID that a customer sends when saving a coupon; Lombok supplies
 * its accessors.
 */
package com.lordavel.smdh.entity.vo.mall.req.coupon;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class CustomerSaveCouponReq implements Serializable {

    @ApiModelProperty("商城优惠券ID")
    private Integer shopCouponId;
}
