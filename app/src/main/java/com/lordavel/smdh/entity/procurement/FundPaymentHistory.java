/*
 * Records one payment entry in pf_fund_payment_history. It points at the paid bill through billsId
 * and billsNumber and at a settlement document through settleId and settleBills, along with the
 * amounts and the account used.
 */
package com.lordavel.smdh.entity.procurement;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 付款记录（id 取自 Redis 计数器 payRecord_AutoIncrementId）
 */
@Data
@TableName("pf_fund_payment_history")
public class FundPaymentHistory implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.INPUT means MyBatis-Plus does not generate this key, so it must be set before insert.
     */
    @TableId(value = "id", type = IdType.INPUT)
    private Long id;

    private Long billsId;
    private String billsNumber;
    private Long settleId;
    private String settleBills;
    private Date billsDate;
    private Integer settleBillsType;
    private Integer billsType;
    private Long supplierId;
    private String supplierName;
    private BigDecimal couponMoney;
    private BigDecimal settleMoney;
    private BigDecimal payMoney;
    private String payAccount;
    private Long payAccountid;
    private Long executorId;
    private String executorName;
    private String abstracts;
    private Integer capitalType;
    private Integer state;
    private String remarks;
    private String enterpriseId;
    private String createBy;
    private Date createDate;
    private String updateBy;
    private Date updateDate;
    /**
     * A String here, while FundPayment uses an Integer delFlag, so compare each by its own class's
     * type.
     */
    private String delFlag;
}
