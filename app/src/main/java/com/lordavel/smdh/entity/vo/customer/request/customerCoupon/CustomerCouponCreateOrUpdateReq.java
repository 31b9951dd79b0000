/*
 * Carries a customer coupon's fields as a request body; Lombok's @Data generates getters, setters,
 * equals, hashCode and toString, and chain = true makes each setter return the object so setter
 * calls can be chained.
 */
package com.lordavel.smdh.entity.vo.customer.request.customerCoupon;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel("客户优惠券")
@Data
@Accessors(chain = true)
public class CustomerCouponCreateOrUpdateReq {
    @ApiModelProperty("优惠券id")
    private Integer id;

    @ApiModelProperty("优惠券领取时间")
    private Date getTime;

    @ApiModelProperty("商城优惠券id")
    private Integer shopCouponId;

    @ApiModelProperty("客户id")
    private Integer customerId;

    @ApiModelProperty("优惠券备注")
    private String remarks;

    @ApiModelProperty("优惠券使用开始时间")
    private Date startTime;

    @ApiModelProperty("优惠券使用结束时间")
    private Date endTime;

    @ApiModelProperty("优惠券名称")
    private String couponName;

    /**
     * Money amount and usage condition use BigDecimal, which keeps exact decimal values instead of
     * binary floating-point approximations.
     */
    @ApiModelProperty("优惠券金额")
    private BigDecimal couponMoney;

    @ApiModelProperty("优惠券使用条件")
    private BigDecimal couponCondition;

}
