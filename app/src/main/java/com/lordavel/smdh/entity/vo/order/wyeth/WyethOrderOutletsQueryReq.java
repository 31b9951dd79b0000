/*
 * Carries the criteria a store sends when querying its orders: order and payment state, a combined
 * search string, customer ids, order type, store id and coupon write-off flags, on top of the
 * inherited time partition fields. Lombok's @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.lordavel.smdh.entity.vo.order.wyeth;

import com.lordavel.smdh.entity.vo.page.TimePartition;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "WyethOrderOutletsQueryReq", description = "门店查询订单对象")
@Data
public class WyethOrderOutletsQueryReq extends TimePartition {

    @ApiModelProperty("订单状态")
    private Integer orderState;

    @ApiModelProperty("付款状态")
    private Integer payState;

    @ApiModelProperty("组合查询")
    private String selectParam;

    @ApiModelProperty("客户Ids")
    private List<Integer> customerIds;

    @ApiModelProperty("订单类型")
    private String orderType;

    @ApiModelProperty("门店编号")
    private Long outletsId;

    /**
     * Boxed Boolean, so it stays null when the request leaves it out.
     */
    @ApiModelProperty("是否核销：0、不核销；2、核销")
    private Boolean wyethCouponCheck;

    @ApiModelProperty("核销状态：0、未核销；1、已核销")
    private Boolean wyethCouponCheckState;
}
