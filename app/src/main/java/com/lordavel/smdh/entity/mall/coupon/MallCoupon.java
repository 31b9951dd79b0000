/*
 * Maps a voucher with its amount, spend threshold, issue counts, claim window and expiry rule.
 */
package com.lordavel.smdh.entity.mall.coupon;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 商城代金券：couponEndType 1 固定截止时间，2 领取后 dynamicEndDay 天
 */
@Data
@TableName("pf_mall_coupon")
public class MallCoupon implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String enterpriseId;

    private String couponName;

    /**
     * Money fields are BigDecimal, so amounts stay exact to the cent.
     */
    private BigDecimal couponMoney;

    /** 使用条件（满多少可用） */
    private BigDecimal couponCondition;

    /** 发放总数 */
    private Integer couponSum;

    /** 剩余数 */
    private Integer residueNumber;

    /** 已领数 */
    private Integer getNumber;

    /** 领取开始、结束时间 */
    private Date couponReceiveTime;

    private Date couponOverTime;

    /**
     * fixedEndTime is only meaningful for end type 1 and dynamicEndDay for end type 2, yet both
     * columns exist on every row.
     */
    private Integer couponEndType;

    private Date fixedEndTime;

    private Integer dynamicEndDay;

    private Date updateDate;
}
