/*
 * Maps an enterprise's invoice settings onto pf_dict_table through MyBatis-Plus: tax rates for
 * plain and special invoices, their standard rates, and whether each invoice kind is available.
 * Rates are BigDecimal, so no floating-point rounding enters them. The two availability columns
 * hold 0 or 1 and are read as Boolean. Lombok builds getters, chaining setters, equals, hashCode
 * and toString over the fields. Instances come from an empty constructor, a key-only one or a
 * request object.
 */
package com.lordavel.smdh.entity.enterprise.preferences.system;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordavel.smdh.entity.vo.preferences.request.InvoicePreferencesReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.math.BigDecimal;

/**
 * 企业发票首选项
 *
 */
@TableName("pf_dict_table")
@ApiModel("企业发票首选项")
@Data
@ToString
@EqualsAndHashCode
@Accessors(chain = true)
public class InvoicePreferences {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("id")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty("企业id(连接企业用户表)")
    @TableField(value = "enterprise_id")
    @JsonIgnore
    private Integer enterpriseId;

    @ApiModelProperty("普票税率")
    @TableField(value = "bill_common")
    private BigDecimal plainInvoiceTaxRate;  //普票税率

    @ApiModelProperty("专票税率")
    @TableField(value = "bill_dedicated")
    private BigDecimal specialInvoiceTaxRate;  //专票税率

    @ApiModelProperty("标准普票税率")
    @TableField(value = "bill_common2")
    private BigDecimal standardPlainInvoiceTaxRate; //标准普票税率

    @ApiModelProperty("标准专票税率")
    @TableField(value = "bill_dedicated2")
    private BigDecimal standardSpecialInvoiceTaxRate; //标准专票税率

    @ApiModelProperty("普票 0不可用，1可用")
    @TableField(value = "ordinary_invoice")
    private Boolean enablePlainInvoice;

    @ApiModelProperty("专票 0不可用，1可用")
    @TableField(value = "special_invoice")
    private Boolean enableSpecialInvoice;

    public InvoicePreferences() {
    }

    public InvoicePreferences(Integer id) {
        this.id = id;
    }

    /**
     * Copies the key and the six invoice fields from the request; enterpriseId stays null.
     */
    public InvoicePreferences(InvoicePreferencesReq req) {
        this.id = req.getId();
        this.plainInvoiceTaxRate = req.getPlainInvoiceTaxRate();
        this.specialInvoiceTaxRate = req.getSpecialInvoiceTaxRate();
        this.standardPlainInvoiceTaxRate = req.getStandardPlainInvoiceTaxRate();
        this.standardSpecialInvoiceTaxRate = req.getStandardSpecialInvoiceTaxRate();
        this.enablePlainInvoice = req.getEnablePlainInvoice();
        this.enableSpecialInvoice = req.getEnableSpecialInvoice();
    }
}
