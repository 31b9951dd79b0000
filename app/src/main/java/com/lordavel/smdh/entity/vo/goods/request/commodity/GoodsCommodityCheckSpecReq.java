/*
 * Groups a goods id with the list of item-number and barcode entries to be checked for uniqueness
 * under it. Equality and hashing defer to the list's own equals and hashCode, which in turn rely
 * on those of GoodsCommodityCheckSpec.
 */
package com.lordavel.smdh.entity.vo.goods.request.commodity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "goodsCommodityCheckSpecReq",description = "验证货号条码唯一性请求对象")
public class GoodsCommodityCheckSpecReq {

    @ApiModelProperty(value = "大商品ID")
    private Long goodsId;

    /**
     * Has no access modifier, so code in the same package can read or replace it directly without
     * the setter. The setter stores the list it receives as given; it does not copy it.
     */
    @ApiModelProperty(value = "验证货号条码唯一性请求参数对象")
    List<GoodsCommodityCheckSpec> goodsCommodityCheckSpecList;

    public Long getGoodsId() {
        return goodsId;
    }

    public List<GoodsCommodityCheckSpec> getGoodsCommodityCheckSpecList() {
        return goodsCommodityCheckSpecList;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsCommodityCheckSpecList(List<GoodsCommodityCheckSpec> goodsCommodityCheckSpecList) {
        this.goodsCommodityCheckSpecList = goodsCommodityCheckSpecList;
    }

    @Override
    public String toString() {
        return "GoodsCommodityCheckSpecReq(goodsId=" + this.getGoodsId() + ", goodsCommodityCheckSpecList=" + this.getGoodsCommodityCheckSpecList() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GoodsCommodityCheckSpecReq)) return false;
        final GoodsCommodityCheckSpecReq other = (GoodsCommodityCheckSpecReq) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$goodsId = this.getGoodsId();
        final Object other$goodsId = other.getGoodsId();
        if (this$goodsId == null ? other$goodsId != null : !this$goodsId.equals(other$goodsId)) return false;
        final Object this$goodsCommodityCheckSpecList = this.getGoodsCommodityCheckSpecList();
        final Object other$goodsCommodityCheckSpecList = other.getGoodsCommodityCheckSpecList();
        // List.equals compares element by element in order, so the same entries in a different
        // order make two requests unequal. An empty list and a null list are also unequal.
        if (this$goodsCommodityCheckSpecList == null ? other$goodsCommodityCheckSpecList != null : !this$goodsCommodityCheckSpecList.equals(other$goodsCommodityCheckSpecList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GoodsCommodityCheckSpecReq;
    }

    /**
     * An empty list contributes its hash of 1 while a null list contributes 43, which keeps those
     * two cases apart in hashing as well.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $goodsId = this.getGoodsId();
        result = result * PRIME + ($goodsId == null ? 43 : $goodsId.hashCode());
        final Object $goodsCommodityCheckSpecList = this.getGoodsCommodityCheckSpecList();
        result = result * PRIME + ($goodsCommodityCheckSpecList == null ? 43 : $goodsCommodityCheckSpecList.hashCode());
        return result;
    }
}
