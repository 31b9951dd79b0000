/*
 * Maps one row of pf_distribution, holding a distribution account's figures for one settlement
 * period: sales, the rebate earned, the amount settled so far and a rebate state. The linked
 * DistributionAccount is not a column (exist = false) and is only held in memory. clone returns a
 * copy whose account is a new object with the source account's properties copied in, so setting
 * fields on the copy's account leaves the source's account unchanged.
 */
package com.fenyan.smdh.entity.distribution;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 分销流水：分销账户每个结算期一行
 */
@Data
@TableName("pf_distribution")
public class Distribution implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    /**
     * The caller must set the id before insert (IdType.INPUT); MyBatis-Plus does not generate it.
     */
    @TableId(value = "id", type = IdType.INPUT)
    private String id;

    private String enterpriseId;

    private String distributionAccountId;

    /** 结算期数 */
    private Integer settlementPeriods;

    /** 结算周期天数 */
    private Integer settlementRange;

    private Date settlementRangeStart;

    private Date settlementRangeEnd;

    private BigDecimal salesAmount;

    /** 返利金额 */
    private BigDecimal rebateAmount;

    /** 已结算金额 */
    private BigDecimal settlementAmount;

    /** 0 未结算 1 部分结算 2 已结算 */
    private Integer rebateState;

    private String updateBy;

    private Date updateDate;

    private Integer delFlag;

    @TableField(exist = false)
    private DistributionAccount distributionAccount;

    @Override
    public Distribution clone() {
        try {
            // Object.clone copies field by field, so the BigDecimal and Date fields stay shared
            // with the source; only the account is replaced below.
            Distribution copy = (Distribution) super.clone();
            if (distributionAccount != null) {
                DistributionAccount account = new DistributionAccount();
                org.springframework.beans.BeanUtils.copyProperties(distributionAccount, account);
                copy.setDistributionAccount(account);
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot occur because the class implements Cloneable; wrapping it means clone needs
            // no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
