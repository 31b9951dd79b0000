/*
 * Carries a whole payment bill sent by the client. It holds header data about the supplier,
 * handler and paying account, plus a list of FundPaymentHistoryInfo lines, one per document being
 * settled. Lombok's @Data generates the accessors, so the list is stored as passed and may be null
 * or empty.
 */
package com.lordavel.smdh.entity.vo.procurement.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @Description 付款单请求对象
 **/
@Data
@ApiModel(value = "FundPaymentRequest", description = "付款单请求对象")
public class FundPaymentRequest {

    @ApiModelProperty(value = "付款单ID【修改】")
    private Long id;

    @ApiModelProperty(value = "单据日期")
    private Date billsDate;

    @ApiModelProperty(value = "单据编号")
    private String billsNumber;

    @ApiModelProperty(value = "供应商id")
    private Long supplierId;

    @ApiModelProperty(value = "供应商名称")
    private String supplierName;

    /**
     * The handler id is a String, unlike the Long supplierId above.
     */
    @ApiModelProperty(value = "经手人id")
    private String executorId;

    @ApiModelProperty(value = "经手人")
    private String executorName;

    /**
     * The three amounts are independent BigDecimal fields; no sum or relation between them is
     * enforced in this class.
     */
    @ApiModelProperty(value = "应付余额")
    private BigDecimal totalMoney;

    /**
     * Described as the payment method but typed as a Long id.
     */
    @ApiModelProperty(value = "支付方式")
    private Long payAccount;

    @ApiModelProperty(value = "支付金额")
    private BigDecimal payMoney;

    @ApiModelProperty(value = "优惠金额")
    private BigDecimal couponMoney;

    @ApiModelProperty(value = "付款单明细")
    private List<FundPaymentHistoryInfo> fundPaymentHistoryList;

}
