/*
 * Records one coupon check for an order, keyed by a database-generated id; with no @TableName,
 * MyBatis-Plus derives the table name from the class name.
 */
package com.lordavel.smdh.entity.order.wyeth;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 惠氏订单优惠券核销记录
 */
@Data
public class OrderCheckHistory implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    private String enterpriseId;
    private Long orderTime;
    /**
     * Primitive boolean, so it reads as false when unset and cannot be null; Lombok names its
     * getter isCheckState.
     */
    private boolean checkState;
    private Date createTime;
}
