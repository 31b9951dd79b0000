/*
 * Carries the criteria for a stock query by goods: search text, zero-stock switch, an array of
 * label ids and a category-id string, extending PageIn. The value methods treat the label array by
 * its contents through the Arrays deep helpers. The other three fields use their own equals and
 * hashCode.
 */
package com.lordavel.smdh.entity.vo.goods.stock.request;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;

@ApiModel(value = "goodsStockByGoodsQueryReq", description = "商品库存查询请求对象-按大商品查询")
public class GoodsStockByGoodsQueryReq extends PageIn {
    @ApiModelProperty("混合查询")
    private String wd;
    @ApiModelProperty("是否显示为0商品 0-不显示 1-显示")
    private Integer isShowZero;
    /**
     * The getter returns and the setter keeps the very same array object, so a caller who edits
     * its elements later also changes this request's equals and hashCode results.
     */
    @ApiModelProperty("标签ID")
    private String[] labelIdArr;
    @ApiModelProperty("分类id")
    private String viewTypeIds;

    public String getWd() {
        return this.wd;
    }

    public Integer getIsShowZero() {
        return this.isShowZero;
    }

    public String[] getLabelIdArr() {
        return this.labelIdArr;
    }

    public String getViewTypeIds() {
        return this.viewTypeIds;
    }

    public void setWd(final String wd) {
        this.wd = wd;
    }

    public void setIsShowZero(final Integer isShowZero) {
        this.isShowZero = isShowZero;
    }

    public void setLabelIdArr(final String[] labelIdArr) {
        this.labelIdArr = labelIdArr;
    }

    public void setViewTypeIds(final String viewTypeIds) {
        this.viewTypeIds = viewTypeIds;
    }

    /**
     * The same null-safe field-by-field check as the sibling requests, except for labelIdArr,
     * which goes through Arrays.deepEquals. Two null arrays match and element-equal arrays match,
     * but null and an empty array do not. PageIn state is not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GoodsStockByGoodsQueryReq)) return false;
        final GoodsStockByGoodsQueryReq other = (GoodsStockByGoodsQueryReq) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$wd = this.getWd();
        final Object other$wd = other.getWd();
        if (this$wd == null ? other$wd != null : !this$wd.equals(other$wd)) return false;
        final Object this$isShowZero = this.getIsShowZero();
        final Object other$isShowZero = other.getIsShowZero();
        if (this$isShowZero == null ? other$isShowZero != null : !this$isShowZero.equals(other$isShowZero))
            return false;
        if (!Arrays.deepEquals(this.getLabelIdArr(), other.getLabelIdArr())) return false;
        final Object this$viewTypeIds = this.getViewTypeIds();
        final Object other$viewTypeIds = other.getViewTypeIds();
        if (this$viewTypeIds == null ? other$viewTypeIds != null : !this$viewTypeIds.equals(other$viewTypeIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof GoodsStockByGoodsQueryReq;
    }

    /**
     * Multiplier 59 with 43 for a null field, except the array, whose deepHashCode is 0 when null
     * and 1 when empty. With everything null the total runs 102, 6061, 357599, 21098384.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $wd = this.getWd();
        result = result * PRIME + ($wd == null ? 43 : $wd.hashCode());
        final Object $isShowZero = this.getIsShowZero();
        result = result * PRIME + ($isShowZero == null ? 43 : $isShowZero.hashCode());
        result = result * PRIME + Arrays.deepHashCode(this.getLabelIdArr());
        final Object $viewTypeIds = this.getViewTypeIds();
        result = result * PRIME + ($viewTypeIds == null ? 43 : $viewTypeIds.hashCode());
        return result;
    }

    /**
     * deepToString prints the label contents, for example [a, b], or null when unset, instead of
     * the array's identity string.
     */
    @Override
    public String toString() {
        return "GoodsStockByGoodsQueryReq(wd=" + this.getWd() + ", isShowZero=" + this.getIsShowZero() + ", labelIdArr=" + java.util.Arrays.deepToString(this.getLabelIdArr()) + ", viewTypeIds=" + this.getViewTypeIds() + ")";
    }
}
