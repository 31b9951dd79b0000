package com.lordavel.smdh.entity.vo.goods.request.commodity;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @description: 客户指定价
 **/
@Data
public class SpecifiedPrice implements Serializable {
    /**
     * 客户ID
     */
    @ApiModelProperty(value = "客户ID")
    private String customerId;

    /**
     * 客户名称
     */
    @ApiModelProperty(value = "客户名称")
    private String customerName;

    /**
     * 指定价,不开票
     */
    @ApiModelProperty(value = "指定价,不开票")
    private BigDecimal price;

    /**
     * 普票指定价
     */
    @ApiModelProperty(value = "普票指定价")
    private BigDecimal plainInvoicePrice;

    /**
     * 专票指定价
     */
    @ApiModelProperty(value = "专票指定价")
    private BigDecimal specialInvoicePrice;
}
