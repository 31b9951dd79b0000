/*
 * Maps one exchange of points for goods by a customer: how many items, how many points, and an
 * audit state. The exchanged goods object can be attached in memory and is not read from a column.
 */
package com.lordavel.smdh.entity.mall.integral;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 积分商品兑换表：audit 1 同意兑换，0 待审核/取消兑换
 */
@Data
@TableName("pf_integral_exchange")
public class IntegralExchange implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    private Long integralGoodsId;
    private Integer customerId;
    private String enterpriseId;
    /** 兑换数量 */
    private BigDecimal number;
    /** 兑换所用积分 */
    private BigDecimal integralNumber;
    private Integer audit;
    private Integer delFlag;
    private String createBy;
    /**
     * This table uses createTime, not the createDate name used by most other entities.
     */
    private Date createTime;

    /** 积分商品信息 */
    @TableField(exist = false)
    private IntegralGoods integralGoods;
}
