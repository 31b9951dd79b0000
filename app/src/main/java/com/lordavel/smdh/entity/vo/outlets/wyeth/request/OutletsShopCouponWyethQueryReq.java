/*
 * Paged query for store coupons that extends PageIn with one free-text keyword and a claim-time
 * range.
 */
package com.lordavel.smdh.entity.vo.outlets.wyeth.request;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * @ClassName OutletsShopCouponWyethQueryReq功能描述 门店店铺优惠券查询请求对象
 */

@ApiModel(value = "outletsShopCouponWyethQueryReq", description = "门店店铺优惠券查询请求对象")
@Data
public class OutletsShopCouponWyethQueryReq extends PageIn {

    /**
     * A single term used for the combined search.
     */
    @ApiModelProperty(value = "综合查询")
    private String wd;

    /**
     * Together with couponOverTime, this bounds the claim window; both are parsed from yyyy-MM-dd
     * HH:mm:ss text in GMT+8.
     */
    @ApiModelProperty(value = "优惠券领取时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date couponReceiveTime;

    @ApiModelProperty(value = "优惠券领取结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date couponOverTime;
}
