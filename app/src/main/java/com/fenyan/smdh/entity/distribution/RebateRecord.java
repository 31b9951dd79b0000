/*
 * Maps a row of pf_rebate_record, one settlement of a rebate for a distribution account and
 * period. rollingAccountId points at the Distribution row being settled. totalAmount is that
 * period's rebate and settlementAmount is the part paid in this record, so several records may
 * settle one period in parts.
 */
package com.fenyan.smdh.entity.distribution;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 返利结算记录
 */
@Data
@TableName("pf_rebate_record")
public class RebateRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The caller sets the id before insert (IdType.INPUT).
     */
    @TableId(value = "id", type = IdType.INPUT)
    private String id;

    private String enterpriseId;

    private String distributionAccountId;

    /** 分销流水 id */
    private String rollingAccountId;

    private Integer customerId;

    private Integer settlementPeriods;

    /** 返利总额 */
    private BigDecimal totalAmount;

    /** 本次结算金额 */
    private BigDecimal settlementAmount;

    /** 结算方式：2 为客户余额 */
    private Integer settlementMode;

    private Integer payAccountId;

    private Date settlementTime;

    private String remarks;

    private String createBy;

    private Date createDate;

    private String updateBy;

    private Date updateDate;
}
