/*
 * Maps a pf_goods_commodity_list row, one spec of a goods item with up to two name/value pairs,
 * its prices, stock totals and audit fields. Besides the columns it carries fields loaded by
 * separate queries, such as images, ladder, grade and customer prices, the parent goods and
 * statistics, which MyBatis-Plus never reads or writes.
 */
package com.lordavel.smdh.entity.goods;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import com.lordavel.smdh.entity.image.ImageInfo;

/**
 * 商品规格（小商品 / sku），含库存与成本合计
 */
@Data
@NoArgsConstructor
@TableName("pf_goods_commodity_list")
public class GoodsCommodityList implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    private Long goodsId;
    private Long imageId;
    private String specValue1;
    private String specValue2;
    private String specName1;
    private String specName2;
    private String itemNo;
    private String barCode;
    private String specLocation;
    private Integer priceType;
    private BigDecimal defaultPurchasePrice;
    private Integer putaway;
    private Integer specFlag;
    private Long brandId;
    private String brandName;
    private Long unitId;
    private String unitName;
    private Long supplierId;
    private String status;
    /**
     * Stock and cost totals are BigDecimal, so fractional quantities and money stay exact.
     */
    private BigDecimal sellTotalStock;
    private BigDecimal factTotalStock;
    private BigDecimal costPrice;
    private BigDecimal costTotalMoney;
    private String ladderPriceDesc;
    private String gradePriceDesc;
    private BigDecimal marketPrice;
    private String remarkItemNo;
    private Integer sort;
    private String remarks;
    private BigDecimal moq;
    private String enterpriseId;
    private String createBy;
    private Date createDate;
    private String updateBy;
    private Date updateDate;
    private Integer delFlag;

    /** 各仓库实际库存合计（查询得出） */
    @TableField(exist = false)
    private BigDecimal factStock;
    @TableField(exist = false)
    private ImageInfo imageInfo;
    @TableField(exist = false)
    private List<GoodsImg> skuDetailImages;
    @TableField(exist = false)
    private List<GoodsCommodityPrice> ladderPriceList;
    @TableField(exist = false)
    private List<GoodsCommodityPrice> gradePriceList;
    @TableField(exist = false)
    private List<GoodsCustomerPrice> specifiedPriceList;
    @TableField(exist = false)
    private GoodsInfo goodsInfo;
    @TableField(exist = false)
    private SubGoodsStatistics subGoodsStatistics;
    /** 售价（购物车按它算小计） */
    private BigDecimal price;
    /** 购物车小计 */
    @TableField(exist = false)
    private BigDecimal subtotal;

    /**
     * Fills only enterpriseId and goodsId, leaving every other field null, including id and
     * delFlag.
     */
    public GoodsCommodityList(String enterpriseId, Long goodsId) {
        this.enterpriseId = enterpriseId;
        this.goodsId = goodsId;
    }
}
