/*
 * Extends the product record of pf_goods_info with two String fields, a Wyeth product id and a
 * source label, exposed through plain getters and setters. Neither field carries @TableField, so
 * their columns follow MyBatis-Plus's default field-to-column naming. Equals, hashCode and
 * toString consider only these two fields, so two objects with the same pair compare equal
 * whatever their inherited values.
 */
package com.lordavel.smdh.entity.goods.wyeth;

import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.entity.goods.GoodsInfo;

/**
 * 来源经销商  商品实体
 *
 */
@TableName("pf_goods_info")
public class GoodsInfoDealerWyeth extends GoodsInfo {
    /**
     *  惠氏商品id
     */
    private String goodsInfoWyethId;

    /**
     * 商品来源
     */
    private String goodsSource;

    public String getGoodsInfoWyethId() {
        return goodsInfoWyethId;
    }

    public String getGoodsSource() {
        return goodsSource;
    }

    public void setGoodsInfoWyethId(String goodsInfoWyethId) {
        this.goodsInfoWyethId = goodsInfoWyethId;
    }

    public void setGoodsSource(String goodsSource) {
        this.goodsSource = goodsSource;
    }

    @Override
    public String toString() {
        return "GoodsInfoDealerWyeth(goodsInfoWyethId=" + this.getGoodsInfoWyethId() + ", goodsSource=" + this.getGoodsSource() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GoodsInfoDealerWyeth)) return false;
        final GoodsInfoDealerWyeth other = (GoodsInfoDealerWyeth) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$goodsInfoWyethId = this.getGoodsInfoWyethId();
        final Object other$goodsInfoWyethId = other.getGoodsInfoWyethId();
        // The comparison is null-safe: two null ids count as equal, but a null id never matches a
        // non-null one.
        if (this$goodsInfoWyethId == null ? other$goodsInfoWyethId != null : !this$goodsInfoWyethId.equals(other$goodsInfoWyethId))
            return false;
        final Object this$goodsSource = this.getGoodsSource();
        final Object other$goodsSource = other.getGoodsSource();
        if (this$goodsSource == null ? other$goodsSource != null : !this$goodsSource.equals(other$goodsSource))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GoodsInfoDealerWyeth;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $goodsInfoWyethId = this.getGoodsInfoWyethId();
        // Each field folds in as result * 59 plus its hash, with 43 standing in for null, so with
        // both fields null the hash is (59 + 43) * 59 + 43 = 6061.
        result = result * PRIME + ($goodsInfoWyethId == null ? 43 : $goodsInfoWyethId.hashCode());
        final Object $goodsSource = this.getGoodsSource();
        result = result * PRIME + ($goodsSource == null ? 43 : $goodsSource.hashCode());
        return result;
    }
}
