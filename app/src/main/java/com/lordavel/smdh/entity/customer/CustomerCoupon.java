/*
 * Holds a coupon issued to a customer from a mall coupon: name, amount, minimum spend, receive
 * time, validity window, and usage and deletion flags. The id is auto-increment.
 */
package com.lordavel.smdh.entity.customer;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 客户优惠券
 */
@Data
public class CustomerCoupon implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.AUTO)
    private Integer id;

    private Integer customerId;

    private String enterpriseId;

    /** 商城优惠券id */
    private Integer shopCouponId;

    private String couponName;

    private BigDecimal couponMoney;

    /** 使用条件（满多少可用） */
    private BigDecimal couponCondition;

    /** 1未使用、0已使用 */
    private Integer isUse;

    /**
     * Time the customer received the coupon; Lombok names its accessors getGetTime and setGetTime.
     */
    private Date getTime;

    private Date startTime;

    private Date endTime;

    /**
     * Integer deletion flag, separate from isUse.
     */
    private Integer delFlag;

    private String createBy;

    private Date createDate;

    private String updateBy;

    private Date updateDate;

    /** 查询条件：1可用、2已用、3已过期 */
    @TableField(exist = false)
    private Integer state;
}
