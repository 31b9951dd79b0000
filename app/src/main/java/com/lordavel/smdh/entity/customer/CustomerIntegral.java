/*
 * Records one points movement for a customer: source, amount, the balance left after it, a remark
 * and audit fields. The id is auto-increment.
 */
package com.lordavel.smdh.entity.customer;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 客户积分明细
 */
@Data
public class CustomerIntegral implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.AUTO)
    private Integer id;

    /**
     * Stored as a String here, while Customer.id is an Integer.
     */
    private String customerId;

    private String enterpriseId;

    /** 积分来源 */
    private Integer integralSource;

    private BigDecimal integralNumber;

    /** 本条之后的积分余额 */
    private BigDecimal integralResidue;

    private String remarks;

    private String createBy;

    private Date createDate;

    private String updateBy;

    private Date updateDate;
}
