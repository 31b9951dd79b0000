/*
 * Maps a payment bill header in pf_fund_payment: the supplier, bill, paid and coupon amounts, the
 * paying account, the executor, status and settlement state, with audit columns and an integer
 * delete flag.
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
 * 付款单
 */
@Data
@TableName("pf_fund_payment")
public class FundPayment implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Auto-increment key assigned by the database on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private String billsNumber;
    private Date billsDate;
    private Integer billsType;
    private Long supplierId;
    private String supplierName;
    private BigDecimal billsMoney;
    private BigDecimal payMoney;
    private BigDecimal couponMoney;
    /**
     * A Long here; FundPaymentHistory holds the account as a String payAccount plus a Long
     * payAccountid.
     */
    private Long payAccount;
    private Long executorId;
    private String executorName;
    private Integer status;
    private BigDecimal unsettledMoney;
    private Integer settleStatus;
    private String remarks;
    private String enterpriseId;
    private String createBy;
    private Date createDate;
    private String updateBy;
    private Date updateDate;
    private Integer delFlag;
}
