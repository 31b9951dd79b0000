/*
 * Holds the fields of a request to pay or settle a procurement bill against a supplier. Lombok
 * @Data generates the getters, setters, equals, hashCode and toString, and further fields come
 * from CoreVo.
 */
package com.lordavel.smdh.entity.vo.procurement.request;

import com.lordavel.smdh.api.vo.core.CoreVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
@ApiModel(value = "ProcurementPutinPayRequest", description = "采购单付款请求对象")
public class ProcurementPutinPayRequest extends CoreVo implements Serializable {


    @ApiModelProperty("被结算单据id")
    private Long settleId;

    @ApiModelProperty("被结算的单据")
    private String settleBills;

    @ApiModelProperty("单据日期")
    private Date billsDate;

    @ApiModelProperty("被结算单据类型：1=采购入库 2=采购退货")
    private Integer settleBillsType;

    /**
     * Uses the same codes as settleBillsType plus 3 for a payment bill, so it can describe the
     * payment itself while settleBillsType stays 1 or 2.
     */
    @ApiModelProperty("单据类型：1=采购入库 2=采购退货 3=付款单")
    private Integer billsType;

    @ApiModelProperty("供应商id")
    private Long supplierId;

    @ApiModelProperty("供应商名称")
    private String supplierName;

    @ApiModelProperty("优惠金额")
    private BigDecimal couponMoney;

    @ApiModelProperty("单据结算金额")
    private BigDecimal settleMoney;

    /**
     * Hidden in the Swagger docs, so clients are not shown it as an input; nothing here derives it
     * from settleMoney or couponMoney.
     */
    @ApiModelProperty(value = "支付金额",hidden = true)
    private BigDecimal payMoney;

    @ApiModelProperty("支付方式")
    private String payAccount;

    @ApiModelProperty("支付账户id")
    private Long payAccountid;

    @ApiModelProperty("备注信息")
    private String remarks;
}
