/*
 * Records one credit-limit adjustment for a customer as the signed change and the resulting limit.
 * For example, creditAdd -500 applied to a 2000 limit is stored with creditPresent 1500.
 */
package com.lordavel.smdh.entity.customer;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 客户授信调整记录
 */
@Data
public class CustomerCredit implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.AUTO)
    private Integer id;

    private Integer customerId;

    /** 调整后授信 */
    private BigDecimal creditPresent;

    /** 本次增减 */
    private BigDecimal creditAdd;
}
