/*
 * Plain data holder for a bill header carrying a bill number and date, the handler and supplier
 * (each as id plus name), quantity and money totals, remarks, a tax flag and attachment id lists;
 * it carries no logic.
 */
package com.lordavel.smdh.entity.vo.procurement.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class ProcurementPutoutInfo {
    @ApiModelProperty("ID【修改】")
    private Long id;
    @ApiModelProperty("单据编号")
    private String billsNumber;
    @ApiModelProperty("单据日期")
    private Date billsDate;
    @ApiModelProperty("经手人id")
    private Long executorId;
    @ApiModelProperty("经手人")
    private String executorName;
    @ApiModelProperty("供应商id")
    private Long supplierId;
    @ApiModelProperty("供应商名称")
    private String supplierName;
    @ApiModelProperty("总数量")
    private BigDecimal totalNum;
    @ApiModelProperty("总金额")
    private BigDecimal totalMoney;
    @ApiModelProperty("优惠金额")
    private BigDecimal couponMoney;
    @ApiModelProperty("账单金额")
    private BigDecimal billsMoney;
    @ApiModelProperty("备注信息")
    private String remarks;
    /**
     * Boxed Integer, so an omitted flag stays null rather than defaulting to zero.
     */
    @ApiModelProperty("是否含税退货")
    private Integer incTax;
    /**
     * Holds attachment ids next to a separate list of earlier ones; neither list is initialised
     * here, so either may be null.
     */
    @ApiModelProperty("附件IDS")
    private List<Long> attachs;
    @ApiModelProperty("原附件IDS")
    private List<Long> oldAttachs;
}
