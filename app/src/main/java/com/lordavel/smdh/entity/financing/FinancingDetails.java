/*
 * Holds one pf_financing_details row per subject and enterprise: opening balance, debtor and
 * lender amounts and additions, and closing balance, optionally tied to a supplier.
 */
package com.lordavel.smdh.entity.financing;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 财务科目明细（期初、供应商往来等）
 */
@Data
@TableName("pf_financing_details")
public class FinancingDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * enterpriseId is a String here, while FinancingPeriod and FinancingAccounts hold it as
     * Integer.
     */
    private String enterpriseId;

    /** 明细类型，如 "期初" */
    private String detailsType;

    /** 辅助核算类型 */
    private Integer assistType;

    private Integer parentType;

    private String supplierId;

    private BigDecimal beginBalance;

    private BigDecimal debtorMoney;

    private BigDecimal lenderMoney;

    private BigDecimal debtorAdd;

    private BigDecimal lenderAdd;

    private BigDecimal endBalance;

    private Date createDate;

    private Date updateDate;
}
