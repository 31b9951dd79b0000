/*
 * Records one enterprise's settlement for an accounting year and month in
 * pf_financing_settle_accounts, with start and check dates, a status code, a delete flag and
 * timestamps.
 */
package com.lordavel.smdh.entity.financing;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 本期结账
 */
@Data
@TableName("pf_financing_settle_accounts")
public class FinancingSettleAccounts implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer enterpriseId;

    private Integer accountingYear;

    private Integer accountingMonth;

    private Date startDate;

    private Date checkDate;

    private Integer status;

    private String delFlag;

    private Date createDate;

    private Date updateDate;
}
