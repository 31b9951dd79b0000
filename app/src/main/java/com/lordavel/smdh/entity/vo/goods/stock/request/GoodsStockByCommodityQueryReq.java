/*
 * Holds the filter values for a stock query by commodity: search text, brand id, stock-warning
 * code, zero-stock switch and a category-id string, on top of whatever it inherits from PageIn.
 * Values go in through the setters unchecked and come back out through the getters. The Swagger
 * annotations only document the fields and convert nothing. equals, hashCode and toString all read
 * the same five fields through those getters, so the three stay consistent with each other.
 */
package com.lordavel.smdh.entity.vo.goods.stock.request;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "goodsStockByCommodityQueryReq", description = "商品库存查询请求对象-按小商品查询")
public class GoodsStockByCommodityQueryReq extends PageIn {
    @ApiModelProperty("混合查询")
    private String wd;
    @ApiModelProperty("品牌id")
    private Integer brandId;
    /**
     * The description documents codes 0 to 3, but this is a plain Integer: null, negative or
     * larger values are stored as given and left to whoever reads the request.
     */
    @ApiModelProperty("库存预警 0-全部库存 1-正常 2-货源过剩 3-货源不足")
    private Integer stockWarn;
    /**
     * Documented as 0 or 1; like stockWarn, any Integer including null is accepted without a
     * check.
     */
    @ApiModelProperty("是否显示为0商品 0-不显示 1-显示")
    private Integer isShowZero;
    /**
     * Held as a single String; this class neither splits nor validates its contents.
     */
    @ApiModelProperty("分类id")
    private String viewTypeIds;

    public String getWd() {
        return this.wd;
    }

    public Integer getBrandId() {
        return this.brandId;
    }

    public Integer getStockWarn() {
        return this.stockWarn;
    }

    public Integer getIsShowZero() {
        return this.isShowZero;
    }

    public String getViewTypeIds() {
        return this.viewTypeIds;
    }

    public void setWd(final String wd) {
        this.wd = wd;
    }

    public void setBrandId(final Integer brandId) {
        this.brandId = brandId;
    }

    public void setStockWarn(final Integer stockWarn) {
        this.stockWarn = stockWarn;
    }

    public void setIsShowZero(final Integer isShowZero) {
        this.isShowZero = isShowZero;
    }

    public void setViewTypeIds(final String viewTypeIds) {
        this.viewTypeIds = viewTypeIds;
    }

    /**
     * Compares only the five fields declared here, each null-safely: two nulls match, a null
     * against a value does not. Nothing held by PageIn is consulted, because there is no call to
     * super.equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GoodsStockByCommodityQueryReq)) return false;
        final GoodsStockByCommodityQueryReq other = (GoodsStockByCommodityQueryReq) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to refuse this type is unequal from both sides.
        if (!other.canEqual((Object) this)) return false;
        final Object this$wd = this.getWd();
        final Object other$wd = other.getWd();
        if (this$wd == null ? other$wd != null : !this$wd.equals(other$wd)) return false;
        final Object this$brandId = this.getBrandId();
        final Object other$brandId = other.getBrandId();
        if (this$brandId == null ? other$brandId != null : !this$brandId.equals(other$brandId)) return false;
        final Object this$stockWarn = this.getStockWarn();
        final Object other$stockWarn = other.getStockWarn();
        if (this$stockWarn == null ? other$stockWarn != null : !this$stockWarn.equals(other$stockWarn)) return false;
        final Object this$isShowZero = this.getIsShowZero();
        final Object other$isShowZero = other.getIsShowZero();
        if (this$isShowZero == null ? other$isShowZero != null : !this$isShowZero.equals(other$isShowZero))
            return false;
        final Object this$viewTypeIds = this.getViewTypeIds();
        final Object other$viewTypeIds = other.getViewTypeIds();
        if (this$viewTypeIds == null ? other$viewTypeIds != null : !this$viewTypeIds.equals(other$viewTypeIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof GoodsStockByCommodityQueryReq;
    }

    /**
     * Starts at 1, then for each field multiplies by 59 and adds the field's hash, or 43 for null.
     * With all fields null the total runs 102, 6061, 357642, 21100921, 1244954382. Overflow wraps
     * silently, which only scrambles the value. Since every field has a setter, changing one after
     * the object sits in a hash-based collection changes its hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $wd = this.getWd();
        result = result * PRIME + ($wd == null ? 43 : $wd.hashCode());
        final Object $brandId = this.getBrandId();
        result = result * PRIME + ($brandId == null ? 43 : $brandId.hashCode());
        final Object $stockWarn = this.getStockWarn();
        result = result * PRIME + ($stockWarn == null ? 43 : $stockWarn.hashCode());
        final Object $isShowZero = this.getIsShowZero();
        result = result * PRIME + ($isShowZero == null ? 43 : $isShowZero.hashCode());
        final Object $viewTypeIds = this.getViewTypeIds();
        result = result * PRIME + ($viewTypeIds == null ? 43 : $viewTypeIds.hashCode());
        return result;
    }

    /**
     * Concatenates the fields as they are, so unset ones print as null; nothing from PageIn
     * appears.
     */
    @Override
    public String toString() {
        return "GoodsStockByCommodityQueryReq(wd=" + this.getWd() + ", brandId=" + this.getBrandId() + ", stockWarn=" + this.getStockWarn() + ", isShowZero=" + this.getIsShowZero() + ", viewTypeIds=" + this.getViewTypeIds() + ")";
    }
}
