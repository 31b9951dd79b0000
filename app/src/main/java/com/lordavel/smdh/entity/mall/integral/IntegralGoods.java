/*
 * Partial mapping of a points-goods row with only its key, total count, remainNumber and the
 * points needed for an exchange, all BigDecimal, so other columns of the row are not touched by
 * updates through it.
 */
package com.lordavel.smdh.entity.mall.integral;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 积分商品信息表
 */
@Data
@TableName("pf_integral_goods")
public class IntegralGoods implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    /** 商品总数 */
    private BigDecimal sumNumber;
    /** 已兑换数 */
    private BigDecimal remainNumber;
    /** 兑换所需积分 */
    private BigDecimal exchangeIntegral;
}
