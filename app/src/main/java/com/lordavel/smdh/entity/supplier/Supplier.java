/*
 * Maps a supplier in pf_supplier: identity and contact fields plus running totals for procurement
 * stock-ins, returns, and plain and special invoices. Counts are Integer; money totals are
 * BigDecimal.
 */
package com.lordavel.smdh.entity.supplier;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 供应商及其采购、发票累计
 */
@Data
@TableName("pf_supplier")
public class Supplier implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The database assigns this key on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * String here, while SupplierType keeps enterpriseId as Integer; convert when matching the
     * two.
     */
    private String enterpriseId;

    private String supplierName;

    private String supplierNumber;

    private String mnemonicCode;

    /** 0 启用 */
    private Integer supplierStatus;

    /** 供应商分类id */
    private Integer parentType;

    private String affiliationRegion;

    private String contactPhone;

    private String remarks;

    /**
     * Boxed totals read a null column as null rather than 0, so arithmetic on them must guard
     * against null.
     */
    private Integer purchasePutinNum;

    private BigDecimal purchasePutinMoney;

    private Integer purchaseReturnNum;

    private BigDecimal purchaseReturnMoney;

    private Integer totalPlainInvoiceNum;

    private BigDecimal totalPlainInvoiceMoney;

    private Integer totalSpecialInvoiceNum;

    private BigDecimal totalSpecialInvoiceMoney;

    private BigDecimal totalMakePlainMoney;

    private BigDecimal totalMakeSpecialMoney;

    private BigDecimal totalStandardTaxMoney;

    private Integer delFlag;

    private String updateBy;

    private Date createDate;

    private Date updateDate;
}
