/*
 * Store-coupon settings added on top of the shared coupon fields inherited from the parent class:
 * the total quantity, the claim window, and how the coupon's end time is set. couponEndType
 * selects whether the fixed end date or the day count applies.
 */
package com.lordavel.smdh.entity.vo.outlets.wyeth.request;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * @ClassName OutletsShopCouponWyethInfoReq功能描述 门店店铺优惠券请求信息对象
 */
@ApiModel(value = "OutletsShopCouponWyethInfoReq", description = "门店店铺优惠券请求信息对象")
@Data
public class OutletsShopCouponWyethInfoReq extends OutletsCouponWyethInfo{

    @ApiModelProperty(value = "总数量【店铺优惠券】", required = true)
    private Integer couponSum;

    /**
     * Every date here is read from and written as yyyy-MM-dd HH:mm:ss text, interpreted in the
     * GMT+8 zone.
     */
    @ApiModelProperty(value = "优惠券领取时间", required = true)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date couponReceiveTime;

    @ApiModelProperty(value = "领券结束时间", required = true)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date couponOverTime;

    /**
     * Goes with couponEndType 1, the static end time.
     */
    @ApiModelProperty(value = "优惠券固定结束时间 2018-10-15 00:00:00")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date fixedEndTime;

    /**
     * Goes with couponEndType 2, a number of days such as 7.
     */
    @ApiModelProperty(value = "优惠券动态结束时间 (天)  如7天")
    private Integer dynamicEndDay;

    @ApiModelProperty(value = "优惠券结束时间类型:1静态结束时间 2动态结束时间", required = true)
    private Integer couponEndType;
}
