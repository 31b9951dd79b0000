/*
 * Reuses the commodity-list row of pf_goods_commodity_list and adds the goods_wyeth_id column, so
 * one class reads the inherited columns and also links the row to a sub-product id. Equals,
 * hashCode and toString look only at goodsWyethId and never at inherited fields, so identity here
 * rests on that one id.
 */
package com.lordavel.smdh.entity.goods.wyeth;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;

import io.swagger.annotations.ApiModelProperty;

@TableName("pf_goods_commodity_list")
public class GoodsDealerWyeth extends GoodsCommodityList {

    @ApiModelProperty("惠氏子商品ID")
    @TableField(value = "goods_wyeth_id")
    private Long goodsWyethId;


    public Long getGoodsWyethId() {
        return goodsWyethId;
    }

    public void setGoodsWyethId(Long goodsWyethId) {
        this.goodsWyethId = goodsWyethId;
    }

    @Override
    public String toString() {
        return "GoodsDealerWyeth(goodsWyethId=" + this.getGoodsWyethId() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GoodsDealerWyeth)) return false;
        final GoodsDealerWyeth other = (GoodsDealerWyeth) o;
        // Asking the other object as well keeps equals symmetric if a subclass overrides canEqual
        // to refuse this type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$goodsWyethId = this.getGoodsWyethId();
        final Object other$goodsWyethId = other.getGoodsWyethId();
        if (this$goodsWyethId == null ? other$goodsWyethId != null : !this$goodsWyethId.equals(other$goodsWyethId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GoodsDealerWyeth;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $goodsWyethId = this.getGoodsWyethId();
        // With a null id the hash is 59 + 43 = 102, and with id 7 it is 59 + 7 = 66.
        result = result * PRIME + ($goodsWyethId == null ? 43 : $goodsWyethId.hashCode());
        return result;
    }
}
