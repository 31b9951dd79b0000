/*
 * Maps one stock row per warehouse and SKU, holding the actual quantity in factStock.
 */
package com.lordavel.smdh.entity.goods.stock;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 商品库存（仓库 + SKU）
 */
@Data
@TableName("pf_goods_stock")
public class GoodsStock implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private Long goodsId;
    /**
     * commodityId is a String here, while StockRecord holds it as a Long, so values must be
     * converted before comparing them in Java.
     */
    private String commodityId;
    private Integer warehouseId;
    private BigDecimal factStock;
    private String enterpriseId;
    private Integer createBy;
    private Date createDate;
    private Integer updateBy;
    private Date updateDate;
    private String delFlag;
}
