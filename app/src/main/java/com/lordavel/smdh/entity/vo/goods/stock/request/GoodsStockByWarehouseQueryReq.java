/*
 * Holds the criteria for a stock query scoped to a warehouse: search text, warehouse id, brand id,
 * zero-stock switch and a label-id array, extending PageIn. It is a mutable holder whose setters
 * store values unchecked. equals, hashCode and toString all read the five fields back through the
 * getters, in declaration order.
 */
package com.lordavel.smdh.entity.vo.goods.stock.request;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;

@ApiModel(value = "goodsStockQueryReq", description = "商品库存查询请求对象-按仓库查询")
public class GoodsStockByWarehouseQueryReq extends PageIn {
    @ApiModelProperty("混合查询")
    private String wd;
    /**
     * An Integer rather than an int, so an absent id stays null instead of silently becoming 0,
     * and null takes part in equals and hashCode like any other value.
     */
    @ApiModelProperty("仓库id")
    private Integer warehouseId;
    @ApiModelProperty("品牌id")
    private Integer brandId;
    @ApiModelProperty("是否显示为0商品 0-不显示 1-显示")
    private Integer isShowZero;
    /**
     * Stored by reference: the array given to the setter is the one the getter returns, so later
     * edits to its elements show through in equals and hashCode.
     */
    @ApiModelProperty("标签ID")
    private String[] labelIdArr;

    public String getWd() {
        return this.wd;
    }

    public Integer getWarehouseId() {
        return this.warehouseId;
    }

    public Integer getBrandId() {
        return this.brandId;
    }

    public Integer getIsShowZero() {
        return this.isShowZero;
    }

    public String[] getLabelIdArr() {
        return this.labelIdArr;
    }

    public void setWd(final String wd) {
        this.wd = wd;
    }

    public void setWarehouseId(final Integer warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setBrandId(final Integer brandId) {
        this.brandId = brandId;
    }

    public void setIsShowZero(final Integer isShowZero) {
        this.isShowZero = isShowZero;
    }

    public void setLabelIdArr(final String[] labelIdArr) {
        this.labelIdArr = labelIdArr;
    }

    /**
     * Checks the five declared fields in order and returns at the first mismatch. labelIdArr uses
     * Arrays.deepEquals, so arrays holding the same elements in the same order match, while [1, 2]
     * and [2, 1] do not. PageIn state takes no part.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GoodsStockByWarehouseQueryReq)) return false;
        final GoodsStockByWarehouseQueryReq other = (GoodsStockByWarehouseQueryReq) o;
        // Letting the other side's canEqual decide keeps the relation symmetric when a subclass
        // narrows equality.
        if (!other.canEqual((Object) this)) return false;
        final Object this$wd = this.getWd();
        final Object other$wd = other.getWd();
        if (this$wd == null ? other$wd != null : !this$wd.equals(other$wd)) return false;
        final Object this$warehouseId = this.getWarehouseId();
        final Object other$warehouseId = other.getWarehouseId();
        if (this$warehouseId == null ? other$warehouseId != null : !this$warehouseId.equals(other$warehouseId))
            return false;
        final Object this$brandId = this.getBrandId();
        final Object other$brandId = other.getBrandId();
        if (this$brandId == null ? other$brandId != null : !this$brandId.equals(other$brandId)) return false;
        final Object this$isShowZero = this.getIsShowZero();
        final Object other$isShowZero = other.getIsShowZero();
        if (this$isShowZero == null ? other$isShowZero != null : !this$isShowZero.equals(other$isShowZero))
            return false;
        if (!Arrays.deepEquals(this.getLabelIdArr(), other.getLabelIdArr())) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof GoodsStockByWarehouseQueryReq;
    }

    /**
     * Five steps of result times 59 plus the field's hash, with 43 for a null scalar and 0 for a
     * null array. With all fields null the total runs 102, 6061, 357642, 21100921, then
     * 1244954339, because the null array adds nothing.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $wd = this.getWd();
        result = result * PRIME + ($wd == null ? 43 : $wd.hashCode());
        final Object $warehouseId = this.getWarehouseId();
        result = result * PRIME + ($warehouseId == null ? 43 : $warehouseId.hashCode());
        final Object $brandId = this.getBrandId();
        result = result * PRIME + ($brandId == null ? 43 : $brandId.hashCode());
        final Object $isShowZero = this.getIsShowZero();
        result = result * PRIME + ($isShowZero == null ? 43 : $isShowZero.hashCode());
        result = result * PRIME + Arrays.deepHashCode(this.getLabelIdArr());
        return result;
    }

    /**
     * Array contents are printed through deepToString; anything from PageIn is left out.
     */
    @Override
    public String toString() {
        return "GoodsStockByWarehouseQueryReq(wd=" + this.getWd() + ", warehouseId=" + this.getWarehouseId() + ", brandId=" + this.getBrandId() + ", isShowZero=" + this.getIsShowZero() + ", labelIdArr=" + java.util.Arrays.deepToString(this.getLabelIdArr()) + ")";
    }
}
