/*
 * Maps a pf_goods_commodity_price row, one price for a spec (commodityId) of a goods item; type
 * tells how to read priceName, which is kept as a String.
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
 * 规格价格：type 1 阶梯价（priceName 为数量），type 2 等级价（priceName 为等级id）
 */
@Data
@TableName("pf_goods_commodity_price")
public class GoodsCommodityPrice implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    private Long commodityId;
    private Long goodsId;
    private BigDecimal price;
    /**
     * Stored as text for both types, so callers must parse a quantity or grade id.
     */
    private String priceName;
    private Integer type;
    private String enterpriseId;
    private String createBy;
    private Date createDate;
    private String updateBy;
    private Date updateDate;
    private Integer delFlag;
}
