/*
 * Carries counts of orders and returns at each stage as a Swagger-documented response, with
 * getters, setters, equals, hashCode and toString generated by Lombok's @Data.
 */
package com.lordavel.smdh.entity.vo.report.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 订单待处理状态返回实体
 *
 */
@ApiModel(value = "WaitForReport", description = "订单待处理状态统计")
@Data
public class WaitForReportRtn {

    /**
     * Counts are boxed Integer, so any count never set stays null rather than 0.
     */
    @ApiModelProperty(value="待审核数量")
    private Integer waitForAudit;

    @ApiModelProperty(value="待财务审核数量")
    private Integer waitForPayment;

    @ApiModelProperty(value="待出库审核数量")
    private Integer waitForStock;

    @ApiModelProperty(value="待发货确认数量")
    private Integer waitForDelivery;

    @ApiModelProperty(value="待收货确认数量")
    private Integer waitForReceive;

    @ApiModelProperty(value="完结订单数量")
    private Integer completeOrder;

    @ApiModelProperty(value="待记账数量")
    private Integer waitForAccount;

    /**
     * The return-order counts start here; the fields above count ordinary orders.
     */
    @ApiModelProperty(value="退货申请数量")
    private Integer applyReturn;

    @ApiModelProperty(value="退货中数量")
    private Integer inReturn;

    @ApiModelProperty(value="完结退货单数量")
    private Integer completeReturn;

}
