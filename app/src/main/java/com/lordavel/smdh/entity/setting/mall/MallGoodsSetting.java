/*
 * Holds one enterprise's goods-display and purchase options for the mall, mapped to the same
 * pf_shop_setting table and enterprise_id key as MallBaseSetting but through a different set of
 * columns. Each class therefore carries its own subset of that row. Every option is an Integer
 * code, and according to the annotations the polarity differs by field: salesNumStatus and label
 * use 0 for shown, while specNumStatus, shopBuyDecimal and shopPoster use 1 for yes. equals,
 * hashCode and toString cover all ten fields the same way MallBaseSetting does.
 */
package com.lordavel.smdh.entity.setting.mall;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@TableName("pf_shop_setting")
public class MallGoodsSetting implements Serializable {

    @JsonIgnore
    @TableId("enterprise_id")
    private String enterpriseId;

    //是否显示销量(0:显示，1：不显示)
    @ApiModelProperty("是否显示销量(0:显示，1：不显示)")
    @TableField("sales_volume")
    private Integer salesNumStatus = 0;

    //商品是否显示（货号/条形码）（0不显示 1货号，2条形码，3货号/条形码）
    @ApiModelProperty("商品是否显示（货号/条形码）（0不显示 1货号、2条形码、3货号/条形码")
    @TableField("item_no_code")
    private Integer itemOrCodeStatus = 0;

    //商品是否显示规格数量（0 否  1 是）
    @ApiModelProperty("商品是否显示规格数量（0：否，1：是）")
    @TableField("specification_quantity")
    private Integer specNumStatus = 0;

    //是否显示标签(0:显示，1：不显示)
    @ApiModelProperty("是否显示标签(0:显示，1：不显示)")
    @TableField("label")
    private Integer label = 0;

    //是否显示库存(0:销售库存/1:实际库存)
    @ApiModelProperty("是否显示库存(0:销售库存/1:实际库存)")
    @TableField("stock")
    private Integer stock = 0;

    //商品价格设置（1登录后可见、2显示阶梯价）
    @ApiModelProperty("商品价格设置（1登录后可见、2显示阶梯价）")
    @TableField("price_setting")
    private Integer showPriceStatus = 1;

    //商品是否显示规格
    @TableField("goods_specification")
    private Integer showGoodsSpec = 1;

    //商城购买数量是否允许小数（1是、0否）
    @ApiModelProperty("商城购买数量是否允许小数（1是、0否）")
    @TableField("shop_buy_decimal")
    private Integer shopBuyDecimal = 0;

    //商城商品详情海报分享（1是、0否）
    @ApiModelProperty("商城商品详情海报分享（1是、0否）")
    private Integer shopPoster = 0;

    /**
     * Getters return the boxed value as stored. Every field except enterpriseId starts non-null,
     * with showPriceStatus and showGoodsSpec at 1 and the rest at 0. A setter given null leaves
     * null here, however, and unboxing that into an int throws NullPointerException.
     */
    public String getEnterpriseId() {
        return enterpriseId;
    }

    public Integer getSalesNumStatus() {
        return salesNumStatus;
    }

    public Integer getItemOrCodeStatus() {
        return itemOrCodeStatus;
    }

    public Integer getSpecNumStatus() {
        return specNumStatus;
    }

    public Integer getLabel() {
        return label;
    }

    public Integer getStock() {
        return stock;
    }

    public Integer getShowPriceStatus() {
        return showPriceStatus;
    }

    public Integer getShowGoodsSpec() {
        return showGoodsSpec;
    }

    public Integer getShopBuyDecimal() {
        return shopBuyDecimal;
    }

    public Integer getShopPoster() {
        return shopPoster;
    }

    /**
     * Setters store the value without checking it against the documented codes, so an out-of-range
     * code such as itemOrCodeStatus 4 is kept, compared, hashed and persisted exactly as given.
     */
    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setSalesNumStatus(Integer salesNumStatus) {
        this.salesNumStatus = salesNumStatus;
    }

    public void setItemOrCodeStatus(Integer itemOrCodeStatus) {
        this.itemOrCodeStatus = itemOrCodeStatus;
    }

    public void setSpecNumStatus(Integer specNumStatus) {
        this.specNumStatus = specNumStatus;
    }

    public void setLabel(Integer label) {
        this.label = label;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setShowPriceStatus(Integer showPriceStatus) {
        this.showPriceStatus = showPriceStatus;
    }

    public void setShowGoodsSpec(Integer showGoodsSpec) {
        this.showGoodsSpec = showGoodsSpec;
    }

    public void setShopBuyDecimal(Integer shopBuyDecimal) {
        this.shopBuyDecimal = shopBuyDecimal;
    }

    public void setShopPoster(Integer shopPoster) {
        this.shopPoster = shopPoster;
    }

    /**
     * Two instances are equal only when all ten fields match pairwise. Null matches only null, and
     * Integer values compare by number, so two freshly built instances given the same enterpriseId
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MallGoodsSetting)) return false;
        final MallGoodsSetting other = (MallGoodsSetting) o;
        // Asking the other object whether it accepts this one keeps equality symmetric if a
        // subclass overrides canEqual to reject base instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$enterpriseId = this.getEnterpriseId();
        final Object other$enterpriseId = other.getEnterpriseId();
        if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId))
            return false;
        final Object this$salesNumStatus = this.getSalesNumStatus();
        final Object other$salesNumStatus = other.getSalesNumStatus();
        if (this$salesNumStatus == null ? other$salesNumStatus != null : !this$salesNumStatus.equals(other$salesNumStatus))
            return false;
        final Object this$itemOrCodeStatus = this.getItemOrCodeStatus();
        final Object other$itemOrCodeStatus = other.getItemOrCodeStatus();
        if (this$itemOrCodeStatus == null ? other$itemOrCodeStatus != null : !this$itemOrCodeStatus.equals(other$itemOrCodeStatus))
            return false;
        final Object this$specNumStatus = this.getSpecNumStatus();
        final Object other$specNumStatus = other.getSpecNumStatus();
        if (this$specNumStatus == null ? other$specNumStatus != null : !this$specNumStatus.equals(other$specNumStatus))
            return false;
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) return false;
        final Object this$stock = this.getStock();
        final Object other$stock = other.getStock();
        if (this$stock == null ? other$stock != null : !this$stock.equals(other$stock)) return false;
        final Object this$showPriceStatus = this.getShowPriceStatus();
        final Object other$showPriceStatus = other.getShowPriceStatus();
        if (this$showPriceStatus == null ? other$showPriceStatus != null : !this$showPriceStatus.equals(other$showPriceStatus))
            return false;
        final Object this$showGoodsSpec = this.getShowGoodsSpec();
        final Object other$showGoodsSpec = other.getShowGoodsSpec();
        if (this$showGoodsSpec == null ? other$showGoodsSpec != null : !this$showGoodsSpec.equals(other$showGoodsSpec))
            return false;
        final Object this$shopBuyDecimal = this.getShopBuyDecimal();
        final Object other$shopBuyDecimal = other.getShopBuyDecimal();
        if (this$shopBuyDecimal == null ? other$shopBuyDecimal != null : !this$shopBuyDecimal.equals(other$shopBuyDecimal))
            return false;
        final Object this$shopPoster = this.getShopPoster();
        final Object other$shopPoster = other.getShopPoster();
        if (this$shopPoster == null ? other$shopPoster != null : !this$shopPoster.equals(other$shopPoster))
            return false;
        return true;
    }

    /**
     * Hook for subclasses that add fields: overriding it to accept only the subclass type stops a
     * plain MallGoodsSetting from counting as equal to one.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MallGoodsSetting;
    }

    /**
     * Starts at 1 and folds in each field as result*59 plus its hash, using 43 for null. For a
     * fresh instance, enterpriseId null gives 102, salesNumStatus 0 gives 6018 and
     * itemOrCodeStatus 0 gives 355062; later steps wrap in int arithmetic. It matches equals field
     * for field, so equal objects hash alike, but any setter call changes the hash of an object
     * already used as a map key.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $enterpriseId = this.getEnterpriseId();
        result = result * PRIME + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        final Object $salesNumStatus = this.getSalesNumStatus();
        result = result * PRIME + ($salesNumStatus == null ? 43 : $salesNumStatus.hashCode());
        final Object $itemOrCodeStatus = this.getItemOrCodeStatus();
        result = result * PRIME + ($itemOrCodeStatus == null ? 43 : $itemOrCodeStatus.hashCode());
        final Object $specNumStatus = this.getSpecNumStatus();
        result = result * PRIME + ($specNumStatus == null ? 43 : $specNumStatus.hashCode());
        final Object $label = this.getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        final Object $stock = this.getStock();
        result = result * PRIME + ($stock == null ? 43 : $stock.hashCode());
        final Object $showPriceStatus = this.getShowPriceStatus();
        result = result * PRIME + ($showPriceStatus == null ? 43 : $showPriceStatus.hashCode());
        final Object $showGoodsSpec = this.getShowGoodsSpec();
        result = result * PRIME + ($showGoodsSpec == null ? 43 : $showGoodsSpec.hashCode());
        final Object $shopBuyDecimal = this.getShopBuyDecimal();
        result = result * PRIME + ($shopBuyDecimal == null ? 43 : $shopBuyDecimal.hashCode());
        final Object $shopPoster = this.getShopPoster();
        result = result * PRIME + ($shopPoster == null ? 43 : $shopPoster.hashCode());
        return result;
    }

    /**
     * Includes enterpriseId, which JSON output omits, so the string still shows which enterprise
     * the settings belong to.
     */
    @Override
    public String toString() {
        return "MallGoodsSetting(enterpriseId=" + this.getEnterpriseId() + ", salesNumStatus=" + this.getSalesNumStatus() + ", itemOrCodeStatus=" + this.getItemOrCodeStatus() + ", specNumStatus=" + this.getSpecNumStatus() + ", label=" + this.getLabel() + ", stock=" + this.getStock() + ", showPriceStatus=" + this.getShowPriceStatus() + ", showGoodsSpec=" + this.getShowGoodsSpec() + ", shopBuyDecimal=" + this.getShopBuyDecimal() + ", shopPoster=" + this.getShopPoster() + ")";
    }
}
