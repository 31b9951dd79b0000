/*
 * Carries one line of a payment bill: which document is being settled, its type codes, and its
 * discount and settled amounts. Lombok's @Data generates the accessors, equals, hashCode and
 * toString, while the Swagger annotations only describe the fields for API docs.
 */
package com.lordavel.smdh.entity.vo.procurement.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @Description 付款历史请求对象
 **/
@Data
@ApiModel(value = "FundPaymentHistoryInfo", description = "付款历史请求对象")
public class FundPaymentHistoryInfo {
    @ApiModelProperty(value = "付款历史ID【修改】")
    private Long id;

    @ApiModelProperty(value = "被结算单据id")
    private Long settleId;

    @ApiModelProperty(value = "被结算的单据编号")
    private String settleBills;

    @ApiModelProperty(value = "单据日期")
    private Date billsDate;

    /**
     * settleBillsType is described with codes 1 and 2 only, whereas billsType below also lists 3
     * for a payment bill; nothing in this class checks either value.
     */
    @ApiModelProperty(value = "被结算单据类型：1=采购入库 2=采购退货")
    private Integer settleBillsType;

    @ApiModelProperty(value = "单据类型：1=采购入库 2=采购退货 3=付款单")
    private Integer billsType;

    /**
     * Both amounts are BigDecimal with no scale or sign enforced here.
     */
    @ApiModelProperty(value = "优惠金额")
    private BigDecimal couponMoney;

    @ApiModelProperty(value = "单据结算金额")
    private BigDecimal settleMoney;

}
