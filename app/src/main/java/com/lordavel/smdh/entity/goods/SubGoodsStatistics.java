/*
 * Maps just the id and four statistic columns of the spec table, so reads and updates through this
 * class touch only those columns and leave the rest of each spec row alone.
 */
package com.lordavel.smdh.entity.goods;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 商品规格（小商品）的统计：销售仓库存、累计销量、累计退货、成本价（与规格同一行）
 */
@Data
@TableName("pf_goods_commodity_list")
public class SubGoodsStatistics implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    private BigDecimal sellTotalStock;
    private BigDecimal totalSales;
    private BigDecimal totalReturns;
    private BigDecimal costPrice;
}
