/*
 * Records one balance movement of an enterprise in pf_enterprise_balance: amount paid, signed
 * balance change, remark and time.
 */
package com.lordavel.smdh.entity.enterprise;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 企业余额流水
 */
@Data
@TableName("pf_enterprise_balance")
public class EnterpriseBalance implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer enterpriseId;

    /** 充值金额 */
    private Integer money;

    /** 余额变动，消费为负 */
    private Integer balance;

    private String remark;

    private Date createTime;
}
