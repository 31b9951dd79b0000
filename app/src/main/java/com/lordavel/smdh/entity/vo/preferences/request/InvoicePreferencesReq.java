/*
 * Request body carrying an enterprise's invoice tax rates and whether plain and special invoices
 * are enabled; Lombok generates accessors whose setters return this, so calls can be chained.
 */
package com.lordavel.smdh.entity.vo.preferences.request;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.math.BigDecimal;

/**
 * @program smdh
 * @description 发票首选项传输实体类
 */
@Data
@Accessors(chain = true)
@ApiModel("企业发票首选项")
public class InvoicePreferencesReq {
    @ApiModelProperty("id")
    private Integer id;

    /**
     * Jackson ignores this field in both directions, so a JSON body cannot set it and responses
     * omit it; server code must fill it in.
     */
    @JsonIgnore
    @ApiModelProperty("企业id(连接企业用户表)")
    private Integer enterpriseId;

    @ApiModelProperty("普票税率")
    private BigDecimal plainInvoiceTaxRate;

    @ApiModelProperty("专票税率")
    private BigDecimal specialInvoiceTaxRate;

    @ApiModelProperty("标准普票税率")
    private BigDecimal standardPlainInvoiceTaxRate;

    @ApiModelProperty("标准专票税率")
    private BigDecimal standardSpecialInvoiceTaxRate;

    /**
     * These flags are boxed Booleans, so an absent field stays null rather than false.
     */
    @ApiModelProperty("普票 0不可用，1可用")
    private Boolean enablePlainInvoice;

    @ApiModelProperty("专票 0不可用，1可用")
    private Boolean enableSpecialInvoice;
}
