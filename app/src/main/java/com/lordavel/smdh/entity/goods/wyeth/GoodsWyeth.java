/*
 * Maps a SKU row that keeps its spec names and values, prices, brand, unit and status in the row
 * itself. Four non-column fields let a caller attach the image, detail images, ladder prices and
 * parent goods without affecting generated SQL.
 */
package com.lordavel.smdh.entity.goods.wyeth;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.entity.goods.GoodsImg;
import com.lordavel.smdh.entity.goods.GoodsInfo;
import com.lordavel.smdh.entity.image.ImageInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 惠氏商品规格（SKU）
 */
@Data
@TableName("pf_goods_wyeth")
public class GoodsWyeth implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    private Long goodsId;
    private Long imageId;
    /**
     * Two spec slots: specName1 pairs with specValue1 and specName2 with specValue2, all held as
     * text rather than as GoodsSpec ids.
     */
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
    /**
     * brandName and unitName sit next to brandId and unitId, so a listing can show them without a
     * join.
     */
    private String brandName;
    private Long unitId;
    private String unitName;
    private String status;
    /**
     * ladderPriceDesc is a stored text column, while ladderPriceList below is not persisted.
     */
    private String ladderPriceDesc;
    private BigDecimal marketPrice;
    private String remarkItemNo;
    private Integer sort;
    private String remarks;
    private BigDecimal moq;
    private String parentIds;
    private String enterpriseId;
    private String createBy;
    private Date createDate;
    private String updateBy;
    private Date updateDate;
    private Integer delFlag;

    @TableField(exist = false)
    private ImageInfo imageInfo;
    @TableField(exist = false)
    private List<GoodsImg> skuDetailImages;
    @TableField(exist = false)
    private List<GoodsWyethPrice> ladderPriceList;
    @TableField(exist = false)
    private GoodsInfo goodsInfo;
}
