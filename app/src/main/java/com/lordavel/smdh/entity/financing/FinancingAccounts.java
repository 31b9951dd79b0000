/*
 * Maps a pf_financing_accounts row for one enterprise's money account, with its balance and an
 * accountType code; @Data generates accessors, equals and hashCode.
 */
package com.lordavel.smdh.entity.financing;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 财务账户（微信、支付宝、现金、平台余额等），parentType 为其科目id
 */
@Data
@TableName("pf_financing_accounts")
public class FinancingAccounts implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer enterpriseId;

    @TableField(exist = false)
    private FinancingSubject parent;

    /** 对应科目id */
    private Integer parentType;

    private String financingNumber;

    /** 开户银行（账户名） */
    private String openingBank;

    private String openingBranch;

    /** 账号 */
    private String bankAccounts;

    private String mnemonicCode;

    /** 商城可用 */
    private Integer isShopping;

    /** 0 个人，1 对公微信，2 对公支付宝，3 现金，4 平台余额，5 平台信用 */
    private Integer accountType;

    /**
     * BigDecimal keeps the balance exact, with no binary rounding.
     */
    private BigDecimal accountBalance;

    private String delFlag;

    private Date createDate;

    private Date updateDate;
}
