/*
 * Request to issue one internal coupon to several stores at once, with the coupon and store
 * identifiers both sent as strings.
 */
package com.lordavel.smdh.entity.vo.outlets.wyeth.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @ClassName OutletsInsideCouponWyethIssueReq功能描述 门店内部优惠券发放请求对象
 */

@ApiModel(value = "outletsInsideCouponWyethIssueReq", description = "门店内部优惠券发放请求对象")
@Data
public class OutletsInsideCouponWyethIssueReq {

    @ApiModelProperty(value = "优惠券ID")
    private String couponId;

    /**
     * Each entry is a store identifier held as a string, unlike the Integer outletsId used on
     * image entries.
     */
    @ApiModelProperty(value = "门店IDS")
    private List<String> outletsIds;
}
