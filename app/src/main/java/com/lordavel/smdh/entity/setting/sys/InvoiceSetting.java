/*
 * Per-enterprise invoice preferences as a MyBatis-Plus entity on pf_dict_table, keyed by
 * enterprise_id. It holds the plain and special invoice tax rates, a second "standard" pair of
 * rates, and a flag saying whether each invoice kind may be used. Lombok generates the accessors.
 */
package com.lordavel.smdh.entity.setting.sys;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@NoArgsConstructor
@ApiModel("企业发票首选项")
@TableName(value = "pf_dict_table")
public class InvoiceSetting implements Serializable {
    private static final long serialVersionUID = 1L;


    /**
     * The table key is also marked JsonIgnore, so it is never written to or read from JSON.
     * Callers must fill it from their own context, for example through the one-argument
     * constructor.
     */
    @ApiModelProperty(value = "企业id(连接企业用户表)")
    @TableId(value = "enterprise_id")
    @JsonIgnore
    private String enterpriseId;

    @ApiModelProperty(value = "普票税率")
    @TableField(value = "bill_common")
    private BigDecimal plainInvoiceTaxRate;

    @ApiModelProperty(value = "专票税率")
    @TableField(value = "bill_dedicated")
    private BigDecimal specialInvoiceTaxRate;


    /**
     * The standard rates sit in their own columns (bill_common2, bill_dedicated2), separate from
     * the plain and special rates above.
     */
    @ApiModelProperty(value = "标准普票税率")
    @TableField(value = "bill_common2")
    private BigDecimal standardPlainInvoiceTaxRate;

    @ApiModelProperty(value = "标准专票税率")
    @TableField(value = "bill_dedicated2")
    private BigDecimal standardSpecialInvoiceTaxRate;

    /**
     * A Boolean wrapper, so it can be null as well as true or false.
     */
    @ApiModelProperty(value = "普票 false不可用，true可用")
    @TableField(value = "ordinary_invoice")
    private Boolean enablePlainInvoice;

    @ApiModelProperty(value = "专票 false不可用，true可用")
    @TableField(value = "special_invoice")
    private Boolean enableSpecialInvoice;

    /**
     * Only the key is set; every rate and flag stays null until it is assigned.
     */
    public InvoiceSetting(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

}
