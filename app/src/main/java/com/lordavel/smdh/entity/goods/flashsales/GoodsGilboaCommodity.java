/*
 * Partial mapping of a flash-sale goods row with only its key and two quantities, so updates
 * through it cannot change other columns; both quantities are BigDecimal, so fractional amounts
 * are allowed.
 */
package com.lordavel.smdh.entity.goods.flashsales;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 秒杀活动商品：活动数量与已售数量
 */
@Data
@TableName("pf_goods_gilboa_commodity")
public class GoodsGilboaCommodity implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    private BigDecimal num;
    private BigDecimal salesNum;
}
