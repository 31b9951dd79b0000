/*
 * Maps a row of pf_distribution_account, which ties a customer to the customer who referred them
 * within one enterprise. customerName and salesAmount are not columns (exist = false), so they
 * stay null until code outside this class fills them.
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
 * 分销账户：分销商（客户）及其推荐人
 */
@Data
@TableName("pf_distribution_account")
public class DistributionAccount implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The caller sets the id before insert (IdType.INPUT).
     */
    @TableId(value = "id", type = IdType.INPUT)
    private String id;

    private String enterpriseId;

    private Integer customerId;

    /** 推荐人（客户 id） */
    private Integer referrerId;

    private String createBy;

    private Date createDate;

    private String updateBy;

    private Date updateDate;

    private Integer delFlag;

    @TableField(exist = false)
    private String customerName;

    /** 本期销售额 */
    @TableField(exist = false)
    private BigDecimal salesAmount;
}
