/*
 * Carries the criteria a distributor sends when querying orders: order and payment state, a
 * combined search string, order number, customer and distributor names and identifiers, order
 * types, customer ids and coupon write-off flags, plus the inherited time partition fields.
 * Lombok's @Data supplies the accessors, equals, hashCode and toString.
 */
package com.lordavel.smdh.entity.vo.order.wyeth;

import com.lordavel.smdh.entity.vo.page.TimePartition;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 经销商查询订单请求体
 */
@ApiModel(value = "WyethOrderQueryReq", description = "经销商查询订单对象")
@Data
public class WyethOrderQueryReq extends TimePartition {

    @ApiModelProperty("订单状态")
    private Integer orderState;

    @ApiModelProperty("付款状态:0未付款，1部分付款，2全付, 9超过付款")
    private Integer payState;

    @ApiModelProperty("组合查询")
    private String selectParam;

    @ApiModelProperty("订单编号")
    private String orderNumber;

    @ApiModelProperty("客户名称")
    private String customerName;

    @ApiModelProperty("客户编号")
    private String customerNumber;

    @ApiModelProperty("经销商名称")
    private String enterpriseName;

    /**
     * Holds a list of order types, unlike the single string in the store request.
     */
    @ApiModelProperty("订单类型")
    private List<String> orderType;

    @ApiModelProperty("经销商id")
    private String enterpriseId;

    @ApiModelProperty("客户Ids")
    private List<Integer> customerIds;

    @ApiModelProperty("是否核销：false、不核销；true、核销")
    private Boolean wyethCouponCheck;

    @ApiModelProperty("核销状态：false、未核销；true、已核销")
    private Boolean wyethCouponCheckState;

}
