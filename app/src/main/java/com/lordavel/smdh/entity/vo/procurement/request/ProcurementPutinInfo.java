/*
 * Carries a procurement stock-in bill as a request body: header fields, money and tax totals,
 * invoice data and attachment ids. It only holds data, and Jackson and Lombok supply the
 * behaviour. Fields tagged for modification in their descriptions, such as id, unsettled money and
 * old attachments, matter when an existing bill is edited.
 */
package com.lordavel.smdh.entity.vo.procurement.request;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class ProcurementPutinInfo implements Serializable {
    /*
    ------------------基础数据--------------------
     */
    @ApiModelProperty("ID【修改】")
    private Long id;
    @ApiModelProperty("单据编号")
    private String billsNumber;
    @ApiModelProperty("单据日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date billsDate;
    @ApiModelProperty("执行人id")
    private Long executorId;
    @ApiModelProperty("经手人")
    private String executorName;
    @ApiModelProperty("供应商id")
    private Long supplierId;
    @ApiModelProperty("供应商名称")
    private String supplierName;
    @ApiModelProperty("支付金额")
    private BigDecimal payMoney;
    @ApiModelProperty("总数量")
    private BigDecimal totalNum;
    @ApiModelProperty("总金额")
    private BigDecimal totalMoney;
    @ApiModelProperty("税额")
    private BigDecimal totalTaxAmount;
    @ApiModelProperty("总税后金额")
    private BigDecimal totalTaxMoney;
    @ApiModelProperty("优惠金额")
    private BigDecimal couponMoney;
    @ApiModelProperty("其他金额")
    private BigDecimal otherMoney;
    @ApiModelProperty("其他费用详情:[{\"costIndex\":0,\"costType\":\"\",\"money\":\"20\",\"subjectId\":\"214\",\"subjectName\":\"销售费用\"}]")
    private String otherMoneyDetails;
    @ApiModelProperty("成交金额")
    private BigDecimal billsMoney;
    @ApiModelProperty("未结算金额【修改】")
    private BigDecimal unsettledMoney;
    @ApiModelProperty("发票类型：0无发票，1增值税普通发票，2增值税专用发票")
    private Integer invoiceType;
    @ApiModelProperty("税率")
    private BigDecimal taxRate;
    @ApiModelProperty("总发票金额")
    private BigDecimal invoiceTotalMoney;
    @ApiModelProperty("备注信息")
    private String remarks;

    @ApiModelProperty("国家标准税率")
    private BigDecimal standardTaxRate;

    @ApiModelProperty("标准税额")
    private BigDecimal standardTaxAmount;

    @ApiModelProperty("新增附件Ids: 1,2")
    private List<String> attachs;
    @ApiModelProperty("原有附件Ids: 1,2【修改】")
    private List<String> oldAttachs;



}
