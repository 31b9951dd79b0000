/*
 * Extends the commodity price row of pf_goods_commodity_price with a goods_wyeth_id column that
 * ties the price to a Wyeth product id. The hand-written equals, hashCode and toString use that id
 * alone and never call the superclass, so prices that differ only in inherited fields compare
 * equal.
 */
package com.lordavel.smdh.entity.goods.wyeth;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.entity.goods.GoodsCommodityPrice;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 来源经销商 商品价格信息
 */
@ApiModel(value = "goodsWyethPrice", description = "惠氏商品价格对象")
@TableName("pf_goods_commodity_price")
public class GoodsWyethPrice extends GoodsCommodityPrice {
    /**
     * 惠氏商品id
     */
    @ApiModelProperty("惠氏商品id")
    @TableField(value = "goods_wyeth_id")
    private Long goodsWyethId;


    public Long getGoodsWyethId() {
        return goodsWyethId;
    }

    public void setGoodsWyethId(Long goodsWyethId) {
        this.goodsWyethId = goodsWyethId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GoodsWyethPrice)) return false;
        final GoodsWyethPrice other = (GoodsWyethPrice) o;
        // The reverse canEqual check keeps equality symmetric when a subclass narrows what it
        // accepts.
        if (!other.canEqual((Object) this)) return false;
        final Object this$goodsWyethId = this.getGoodsWyethId();
        final Object other$goodsWyethId = other.getGoodsWyethId();
        // If both ids are null the objects are equal; otherwise Long.equals decides, so 5L matches
        // only 5L.
        if (this$goodsWyethId == null ? other$goodsWyethId != null : !this$goodsWyethId.equals(other$goodsWyethId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GoodsWyethPrice;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $goodsWyethId = this.getGoodsWyethId();
        // For id 100 the result is 1 * 59 + 100 = 159, and a null id gives 102.
        result = result * PRIME + ($goodsWyethId == null ? 43 : $goodsWyethId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "GoodsWyethPrice(goodsWyethId=" + this.getGoodsWyethId() + ")";
    }
}
