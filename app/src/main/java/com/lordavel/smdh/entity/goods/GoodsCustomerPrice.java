/*
 * Maps a pf_goods_customer_price row setting one customer's price for a goods item and spec, with
 * separate prices by invoice kind plus audit fields and a delete flag.
 */
package com.lordavel.smdh.entity.goods;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 客户指定价
 */
@Data
@TableName("pf_goods_customer_price")
public class GoodsCustomerPrice implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    private String customerId;
    /**
     * BigDecimal keeps all three prices exact; any of them may be null when unset.
     */
    private BigDecimal price;
    /** 普票指定价 */
    private BigDecimal billCommonPrice;
    /** 专票指定价 */
    private BigDecimal billDedicatedPrice;
    private Long goodsId;
    private Long commodityId;
    private String enterpriseId;
    private String createBy;
    private Date createDate;
    private String updateBy;
    private Date updateDate;
    private Integer delFlag;
}
