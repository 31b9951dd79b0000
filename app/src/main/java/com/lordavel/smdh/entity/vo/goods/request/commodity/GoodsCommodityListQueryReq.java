/*
 * Holds four optional filters for a commodity query: a goods id, a free-text term, label ids and a
 * category id, on top of whatever PageIn supplies. Its equals, hashCode and toString cover only
 * the four fields declared here.
 */
package com.lordavel.smdh.entity.vo.goods.request.commodity;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;

@ApiModel(value = "GoodsCommodityListQueryReq",description = "商品明细查询请求对象")
public class GoodsCommodityListQueryReq extends PageIn {
    @ApiModelProperty(value = "商品ID")
    private Long goodsId;
    @ApiModelProperty(value = "综合查询参数")
    private String wd;
    /**
     * Stored as a String array, so equality, hashing and printing go through the java.util.Arrays
     * helpers instead of the array's identity-based methods.
     */
    @ApiModelProperty(value = "标签IDS")
    private String[] labels;
    @ApiModelProperty(value = "商品分类ID")
    private Long typeId;

    public Long getGoodsId() {
        return goodsId;
    }

    public String getWd() {
        return wd;
    }

    public String[] getLabels() {
        return labels;
    }

    public Long getTypeId() {
        return typeId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    /**
     * deepToString prints the label contents, for example [a, b], and prints the text null for a
     * missing array.
     */
    @Override
    public String toString() {
        return "GoodsCommodityListQueryReq(goodsId=" + this.getGoodsId() + ", wd=" + this.getWd() + ", labels=" + Arrays.deepToString(this.getLabels()) + ", typeId=" + this.getTypeId() + ")";
    }

    /**
     * Does not call super.equals, so nothing inherited from PageIn takes part in the comparison.
     * Two requests with the same four fields are equal whatever their inherited state.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GoodsCommodityListQueryReq)) return false;
        final GoodsCommodityListQueryReq other = (GoodsCommodityListQueryReq) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$goodsId = this.getGoodsId();
        final Object other$goodsId = other.getGoodsId();
        if (this$goodsId == null ? other$goodsId != null : !this$goodsId.equals(other$goodsId)) return false;
        final Object this$wd = this.getWd();
        final Object other$wd = other.getWd();
        if (this$wd == null ? other$wd != null : !this$wd.equals(other$wd)) return false;
        // deepEquals compares contents. Two separate arrays holding the same label strings in the
        // same order match, and two null arrays also match.
        if (!Arrays.deepEquals(this.getLabels(), other.getLabels())) return false;
        final Object this$typeId = this.getTypeId();
        final Object other$typeId = other.getTypeId();
        if (this$typeId == null ? other$typeId != null : !this$typeId.equals(other$typeId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GoodsCommodityListQueryReq;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $goodsId = this.getGoodsId();
        result = result * PRIME + ($goodsId == null ? 43 : $goodsId.hashCode());
        final Object $wd = this.getWd();
        result = result * PRIME + ($wd == null ? 43 : $wd.hashCode());
        // Unlike the other fields, a null labels array adds 0 here rather than 43, because
        // Arrays.deepHashCode(null) returns 0.
        result = result * PRIME + Arrays.deepHashCode(this.getLabels());
        final Object $typeId = this.getTypeId();
        result = result * PRIME + ($typeId == null ? 43 : $typeId.hashCode());
        return result;
    }
}
