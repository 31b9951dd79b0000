/*
 * Holds one enterprise's goods-label settings as a plain mutable bean: an enterprise id, thirteen
 * numeric settings that start at 0, and eight Custom references that start as null. Callers fill
 * it through the setters and read it back through the getters, and no method checks or converts a
 * value. Equality, hashing and the text form are all built from the same twenty-two getters in
 * declaration order. Two instances match only when every field matches, and a field added later
 * has to be added to equals, hashCode and toString together to keep them consistent.
 */
package com.lordavel.smdh.entity.enterprise.preferences.system;

import com.lordavel.smdh.entity.setting.sys.Custom;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The Swagger annotations only describe the class and its fields in generated API documentation;
 * they do not validate or change any value at run time. The class declares no constructor, so only
 * the implicit no-argument one exists and every value beyond the field defaults comes through the
 * setters.
 */
@ApiModel("客户自定义标签")
public class GoodsLabel {

    /**
     * Unlike the other numeric fields it has no initializer, so a fresh instance holds null here
     * until setEnterpriseId is called; equals and hashCode treat that null as a value of its own
     * rather than failing.
     */
    private Integer enterpriseId;

    /**
     * Starts at 0, as do the twelve Integer fields after it, so a new instance reports 0 rather
     * than null for each of them; a setter can still put null back, which equals and hashCode
     * accept.
     */
    @ApiModelProperty("系列号")
    private Integer seriesNo = 0;

    @ApiModelProperty("型号")
    private Integer model = 0;

    @ApiModelProperty("关键字")
    private Integer keyword = 0;

    @ApiModelProperty("库位号")
    private Integer location = 0;

    @ApiModelProperty("成本价")
    private Integer costPrice = 0;

    @ApiModelProperty("市场价")
    private Integer marketPrice = 0;

    @ApiModelProperty("默认进货价")
    private Integer defaultBuyingPrice = 0;

    @ApiModelProperty("备注")
    private Integer remarks = 0;

    @ApiModelProperty("标签")
    private Integer label = 0;

    @ApiModelProperty("供应商")
    private Integer supplier = 0;

    @ApiModelProperty("商品品牌")
    private Integer brand = 0;

    @ApiModelProperty("货号")
    private Integer itemNo = 0;

    @ApiModelProperty("商品条码")
    private Integer barCode = 0;

    /**
     * The eight Custom fields have no initializer and stay null until set; how they compare and
     * hash depends on the Custom class's own equals and hashCode.
     */
    @ApiModelProperty("自定义字段1")
    private Custom custom1;

    @ApiModelProperty("自定义字段2")
    private Custom custom2;

    @ApiModelProperty("自定义字段3")
    private Custom custom3;

    @ApiModelProperty("自定义字段4")
    private Custom custom4;

    @ApiModelProperty("自定义字段5")
    private Custom custom5;

    @ApiModelProperty("自定义字段6")
    private Custom custom6;

    @ApiModelProperty("自定义字段7")
    private Custom custom7;

    @ApiModelProperty("自定义字段8")
    private Custom custom8;

    /**
     * Getters return the stored reference as is, so any change made through a returned Custom is
     * seen by this instance too.
     */
    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    public Integer getSeriesNo() {
        return seriesNo;
    }

    public Integer getModel() {
        return model;
    }

    public Integer getKeyword() {
        return keyword;
    }

    public Integer getLocation() {
        return location;
    }

    public Integer getCostPrice() {
        return costPrice;
    }

    public Integer getMarketPrice() {
        return marketPrice;
    }

    public Integer getDefaultBuyingPrice() {
        return defaultBuyingPrice;
    }

    public Integer getRemarks() {
        return remarks;
    }

    public Integer getLabel() {
        return label;
    }

    public Integer getSupplier() {
        return supplier;
    }

    public Integer getBrand() {
        return brand;
    }

    public Integer getItemNo() {
        return itemNo;
    }

    public Integer getBarCode() {
        return barCode;
    }

    public Custom getCustom1() {
        return custom1;
    }

    public Custom getCustom2() {
        return custom2;
    }

    public Custom getCustom3() {
        return custom3;
    }

    public Custom getCustom4() {
        return custom4;
    }

    public Custom getCustom5() {
        return custom5;
    }

    public Custom getCustom6() {
        return custom6;
    }

    public Custom getCustom7() {
        return custom7;
    }

    public Custom getCustom8() {
        return custom8;
    }

    /**
     * Setters store the argument without checks; passing null is allowed and, for the numeric
     * fields, replaces the 0 default.
     */
    public void setEnterpriseId(Integer enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setSeriesNo(Integer seriesNo) {
        this.seriesNo = seriesNo;
    }

    public void setModel(Integer model) {
        this.model = model;
    }

    public void setKeyword(Integer keyword) {
        this.keyword = keyword;
    }

    public void setLocation(Integer location) {
        this.location = location;
    }

    public void setCostPrice(Integer costPrice) {
        this.costPrice = costPrice;
    }

    public void setMarketPrice(Integer marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setDefaultBuyingPrice(Integer defaultBuyingPrice) {
        this.defaultBuyingPrice = defaultBuyingPrice;
    }

    public void setRemarks(Integer remarks) {
        this.remarks = remarks;
    }

    public void setLabel(Integer label) {
        this.label = label;
    }

    public void setSupplier(Integer supplier) {
        this.supplier = supplier;
    }

    public void setBrand(Integer brand) {
        this.brand = brand;
    }

    public void setItemNo(Integer itemNo) {
        this.itemNo = itemNo;
    }

    public void setBarCode(Integer barCode) {
        this.barCode = barCode;
    }

    public void setCustom1(Custom custom1) {
        this.custom1 = custom1;
    }

    public void setCustom2(Custom custom2) {
        this.custom2 = custom2;
    }

    public void setCustom3(Custom custom3) {
        this.custom3 = custom3;
    }

    public void setCustom4(Custom custom4) {
        this.custom4 = custom4;
    }

    public void setCustom5(Custom custom5) {
        this.custom5 = custom5;
    }

    public void setCustom6(Custom custom6) {
        this.custom6 = custom6;
    }

    public void setCustom7(Custom custom7) {
        this.custom7 = custom7;
    }

    public void setCustom8(Custom custom8) {
        this.custom8 = custom8;
    }

    /**
     * Compares the two objects field by field through their getters, returning false at the first
     * pair that differs and true only when all twenty-two pairs match.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a separate check;
        // instances of subclasses of GoodsLabel pass this test.
        if (!(o instanceof GoodsLabel)) return false;
        final GoodsLabel other = (GoodsLabel) o;
        // Asking the other object's canEqual keeps the relation symmetric: a subclass that
        // overrides canEqual to accept only its own type compares unequal to a plain GoodsLabel
        // from both sides.
        if (!other.canEqual((Object) this)) return false;
        final Object this$enterpriseId = this.getEnterpriseId();
        final Object other$enterpriseId = other.getEnterpriseId();
        // Null-safe comparison: two nulls count as equal, a null and a non-null do not, and
        // otherwise the value's own equals decides, so two distinct Integer objects both holding 0
        // match.
        if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId))
            return false;
        final Object this$seriesNo = this.getSeriesNo();
        final Object other$seriesNo = other.getSeriesNo();
        if (this$seriesNo == null ? other$seriesNo != null : !this$seriesNo.equals(other$seriesNo)) return false;
        final Object this$model = this.getModel();
        final Object other$model = other.getModel();
        if (this$model == null ? other$model != null : !this$model.equals(other$model)) return false;
        final Object this$keyword = this.getKeyword();
        final Object other$keyword = other.getKeyword();
        if (this$keyword == null ? other$keyword != null : !this$keyword.equals(other$keyword)) return false;
        final Object this$location = this.getLocation();
        final Object other$location = other.getLocation();
        if (this$location == null ? other$location != null : !this$location.equals(other$location)) return false;
        final Object this$costPrice = this.getCostPrice();
        final Object other$costPrice = other.getCostPrice();
        if (this$costPrice == null ? other$costPrice != null : !this$costPrice.equals(other$costPrice)) return false;
        final Object this$marketPrice = this.getMarketPrice();
        final Object other$marketPrice = other.getMarketPrice();
        if (this$marketPrice == null ? other$marketPrice != null : !this$marketPrice.equals(other$marketPrice))
            return false;
        final Object this$defaultBuyingPrice = this.getDefaultBuyingPrice();
        final Object other$defaultBuyingPrice = other.getDefaultBuyingPrice();
        if (this$defaultBuyingPrice == null ? other$defaultBuyingPrice != null : !this$defaultBuyingPrice.equals(other$defaultBuyingPrice))
            return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) return false;
        final Object this$supplier = this.getSupplier();
        final Object other$supplier = other.getSupplier();
        if (this$supplier == null ? other$supplier != null : !this$supplier.equals(other$supplier)) return false;
        final Object this$brand = this.getBrand();
        final Object other$brand = other.getBrand();
        if (this$brand == null ? other$brand != null : !this$brand.equals(other$brand)) return false;
        final Object this$itemNo = this.getItemNo();
        final Object other$itemNo = other.getItemNo();
        if (this$itemNo == null ? other$itemNo != null : !this$itemNo.equals(other$itemNo)) return false;
        final Object this$barCode = this.getBarCode();
        final Object other$barCode = other.getBarCode();
        if (this$barCode == null ? other$barCode != null : !this$barCode.equals(other$barCode)) return false;
        final Object this$custom1 = this.getCustom1();
        final Object other$custom1 = other.getCustom1();
        // Custom values are compared with Custom.equals; if that class does not override it, only
        // the very same Custom instance counts as equal.
        if (this$custom1 == null ? other$custom1 != null : !this$custom1.equals(other$custom1)) return false;
        final Object this$custom2 = this.getCustom2();
        final Object other$custom2 = other.getCustom2();
        if (this$custom2 == null ? other$custom2 != null : !this$custom2.equals(other$custom2)) return false;
        final Object this$custom3 = this.getCustom3();
        final Object other$custom3 = other.getCustom3();
        if (this$custom3 == null ? other$custom3 != null : !this$custom3.equals(other$custom3)) return false;
        final Object this$custom4 = this.getCustom4();
        final Object other$custom4 = other.getCustom4();
        if (this$custom4 == null ? other$custom4 != null : !this$custom4.equals(other$custom4)) return false;
        final Object this$custom5 = this.getCustom5();
        final Object other$custom5 = other.getCustom5();
        if (this$custom5 == null ? other$custom5 != null : !this$custom5.equals(other$custom5)) return false;
        final Object this$custom6 = this.getCustom6();
        final Object other$custom6 = other.getCustom6();
        if (this$custom6 == null ? other$custom6 != null : !this$custom6.equals(other$custom6)) return false;
        final Object this$custom7 = this.getCustom7();
        final Object other$custom7 = other.getCustom7();
        if (this$custom7 == null ? other$custom7 != null : !this$custom7.equals(other$custom7)) return false;
        final Object this$custom8 = this.getCustom8();
        final Object other$custom8 = other.getCustom8();
        if (this$custom8 == null ? other$custom8 != null : !this$custom8.equals(other$custom8)) return false;
        // Reached only when every field pair matched.
        return true;
    }

    /**
     * Read by the other object's equals rather than this one's; overriding it in a subclass to
     * accept only that subclass keeps that subclass from being equal to a plain GoodsLabel.
     */
    protected boolean canEqual(Object other) {
        return other instanceof GoodsLabel;
    }

    /**
     * Combines the same fields in the same order as equals, so two equal instances always get the
     * same hash, while unequal ones can still collide.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash; the arithmetic
        // is plain int, so large values wrap around silently instead of failing.
        final int PRIME = 59;
        int result = 1;
        final Object $enterpriseId = this.getEnterpriseId();
        // A null field adds 43 instead of a hash. For a new instance, enterpriseId is null, so the
        // first step gives 1*59+43 = 102; seriesNo is Integer 0, whose hash is 0, so the next step
        // gives 102*59+0 = 6018.
        result = result * PRIME + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        final Object $seriesNo = this.getSeriesNo();
        result = result * PRIME + ($seriesNo == null ? 43 : $seriesNo.hashCode());
        final Object $model = this.getModel();
        result = result * PRIME + ($model == null ? 43 : $model.hashCode());
        final Object $keyword = this.getKeyword();
        result = result * PRIME + ($keyword == null ? 43 : $keyword.hashCode());
        final Object $location = this.getLocation();
        result = result * PRIME + ($location == null ? 43 : $location.hashCode());
        final Object $costPrice = this.getCostPrice();
        result = result * PRIME + ($costPrice == null ? 43 : $costPrice.hashCode());
        final Object $marketPrice = this.getMarketPrice();
        result = result * PRIME + ($marketPrice == null ? 43 : $marketPrice.hashCode());
        final Object $defaultBuyingPrice = this.getDefaultBuyingPrice();
        result = result * PRIME + ($defaultBuyingPrice == null ? 43 : $defaultBuyingPrice.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $label = this.getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        final Object $supplier = this.getSupplier();
        result = result * PRIME + ($supplier == null ? 43 : $supplier.hashCode());
        final Object $brand = this.getBrand();
        result = result * PRIME + ($brand == null ? 43 : $brand.hashCode());
        final Object $itemNo = this.getItemNo();
        result = result * PRIME + ($itemNo == null ? 43 : $itemNo.hashCode());
        final Object $barCode = this.getBarCode();
        result = result * PRIME + ($barCode == null ? 43 : $barCode.hashCode());
        final Object $custom1 = this.getCustom1();
        // Custom fields add their own hashCode, so the result depends on how Custom implements it;
        // a null Custom adds 43 like any other null field.
        result = result * PRIME + ($custom1 == null ? 43 : $custom1.hashCode());
        final Object $custom2 = this.getCustom2();
        result = result * PRIME + ($custom2 == null ? 43 : $custom2.hashCode());
        final Object $custom3 = this.getCustom3();
        result = result * PRIME + ($custom3 == null ? 43 : $custom3.hashCode());
        final Object $custom4 = this.getCustom4();
        result = result * PRIME + ($custom4 == null ? 43 : $custom4.hashCode());
        final Object $custom5 = this.getCustom5();
        result = result * PRIME + ($custom5 == null ? 43 : $custom5.hashCode());
        final Object $custom6 = this.getCustom6();
        result = result * PRIME + ($custom6 == null ? 43 : $custom6.hashCode());
        final Object $custom7 = this.getCustom7();
        result = result * PRIME + ($custom7 == null ? 43 : $custom7.hashCode());
        final Object $custom8 = this.getCustom8();
        result = result * PRIME + ($custom8 == null ? 43 : $custom8.hashCode());
        // The result can be negative after wrap-around, which hash-based collections such as
        // HashMap accept.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by concatenating each getter's value under its field name. Nulls print
        // as "null" and Custom fields print whatever Custom.toString returns, so a new instance
        // shows enterpriseId=null, zeros for the thirteen numeric settings and null for custom1 to
        // custom8.
        return "GoodsLabel(enterpriseId=" + this.getEnterpriseId() + ", seriesNo=" + this.getSeriesNo() + ", model=" + this.getModel() + ", keyword=" + this.getKeyword() + ", location=" + this.getLocation() + ", costPrice=" + this.getCostPrice() + ", marketPrice=" + this.getMarketPrice() + ", defaultBuyingPrice=" + this.getDefaultBuyingPrice() + ", remarks=" + this.getRemarks() + ", label=" + this.getLabel() + ", supplier=" + this.getSupplier() + ", brand=" + this.getBrand() + ", itemNo=" + this.getItemNo() + ", barCode=" + this.getBarCode() + ", custom1=" + this.getCustom1() + ", custom2=" + this.getCustom2() + ", custom3=" + this.getCustom3() + ", custom4=" + this.getCustom4() + ", custom5=" + this.getCustom5() + ", custom6=" + this.getCustom6() + ", custom7=" + this.getCustom7() + ", custom8=" + this.getCustom8() + ")";
    }
}
