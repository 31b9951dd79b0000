/*
 * Holds one enterprise's global goods settings as a serializable bean: integer flags where 0 hides
 * and 1 shows a goods field, on/off switches for batch, shelf-life and stock-warning features, a
 * decimal-place count, and eight Custom field definitions. Instances come from one of three
 * constructors. The no-arg one fills every Custom slot with a fresh default. The enterprise-id one
 * chains to it and records the id. The conversion one turns each selected GoodsSettingOld field
 * into a 1 and wraps each old column in a Custom. Getters and setters expose every field, and
 * equals and hashCode cover all of them in one fixed order.
 */
package com.lordavel.smdh.entity.setting.sys;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordavel.smdh.entity.setting.old.GoodsSettingOld;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;

/**
 * Serializable, so Java serialization writes the whole object graph, including the eight Custom
 * objects. No serialVersionUID is declared, so the JVM derives one from the class shape.
 */
@ApiModel(value = "商品全局设置 0不显示 1显示")
public class GoodsSetting implements Serializable {

    @JsonIgnore
    private String enterpriseId;

    /**
     * Each display flag from here through barCode starts at 0, so a setting built by the no-arg
     * constructor hides every field until a caller sets 1. The class accepts any Integer here,
     * including null.
     */
    @ApiModelProperty(value = "系列号")
    private Integer seriesNo = 0;

    @ApiModelProperty(value = "型号")
    private Integer model = 0;

    @ApiModelProperty(value = "关键字")
    private Integer keyword = 0;

    @ApiModelProperty(value = "库位号")
    private Integer location = 0;

    /**
     * Unlike its neighbours, costPrice is never set by the GoodsSettingOld constructor, so a
     * converted setting keeps it at 0.
     */
    @ApiModelProperty(value = "成本价")
    private Integer costPrice = 0;

    @ApiModelProperty(value = "市场价")
    private Integer marketPrice = 0;

    @ApiModelProperty(value = "默认进货价")
    private Integer defaultBuyingPrice = 0;

    @ApiModelProperty(value = "备注")
    private Integer remarks = 0;

    @ApiModelProperty(value = "标签")
    private Integer label = 0;

    @ApiModelProperty(value = "供应商")
    private Integer supplier = 0;

    @ApiModelProperty(value = "商品品牌")
    private Integer brand = 0;

    @ApiModelProperty(value = "货号")
    private Integer itemNo = 0;

    @ApiModelProperty(value = "商品条码")
    private Integer barCode = 0;

    /**
     * Has no initializer, so it is null after every constructor here, the conversion one included.
     * The range in its description is not checked anywhere in this class. A null value goes
     * through the null branches of equals and hashCode like any other field.
     */
    @ApiModelProperty(value = "全局商品小数点 默认2位 最大8位 最小0位")
    private Integer decimalPoint;

    /**
     * The switches from batchSwitch through reminderOpen also start at 0 (off or not allowed). The
     * GoodsSettingOld constructor never touches them, so a converted setting starts with all of
     * them off.
     */
    @ApiModelProperty(value = "批号管理（0：关闭；1：启用）")
    private Integer batchSwitch = 0;

    @ApiModelProperty(value = "保质期管理（0：关闭；1：启用）")
    private Integer shelfLifeSwitch = 0;

    @ApiModelProperty(value = "商品预警库存设置(0：关闭，1：开启)")
    private Integer inventoryStatus = 0;

    @ApiModelProperty(value = "允许设置最大库存(0：不允许，1：允许)")
    private Integer maxInventory = 0;

    @ApiModelProperty(value = "允许设置最小库存(0：不允许，1：允许)")
    private Integer minInventory = 0;

    @ApiModelProperty(value = "库存报警时是否需要登录弹窗提示(0:不提示，1：提示)")
    private Integer reminderOpen = 0;

    @ApiModelProperty(value = "自定义字段1")
    @Valid
    private Custom custom1;

    @ApiModelProperty(value = "自定义字段2")
    @Valid
    private Custom custom2;

    @ApiModelProperty(value = "自定义字段3")
    @Valid
    private Custom custom3;

    @ApiModelProperty(value = "自定义字段4")
    @Valid
    private Custom custom4;

    @ApiModelProperty(value = "自定义字段5")
    @Valid
    private Custom custom5;

    @ApiModelProperty(value = "自定义字段6")
    @Valid
    private Custom custom6;

    @ApiModelProperty(value = "自定义字段7")
    @Valid
    private Custom custom7;

    @ApiModelProperty(value = "自定义字段7")
    @Valid
    private Custom custom8;

    /**
     * Gives each of the eight custom slots its own new Custom, so the getters don't return null
     * after this constructor and no two slots share an instance. Changing one slot's object leaves
     * the others untouched.
     */
    public GoodsSetting() {
        custom1 = new Custom();
        custom2 = new Custom();
        custom3 = new Custom();
        custom4 = new Custom();
        custom5 = new Custom();
        custom6 = new Custom();
        custom7 = new Custom();
        custom8 = new Custom();
    }

    /**
     * Chains to the no-arg constructor first so the custom slots are filled before the id is
     * recorded. A null id is stored as it is.
     */
    public GoodsSetting(String enterpriseId) {
        this();
        this.enterpriseId = enterpriseId;
    }

    /**
     * Converts an old-format setting. goodsSettingOld must be non-null, because the first getter
     * call would otherwise throw NullPointerException. This constructor does not chain to this(),
     * so the zero defaults come from the field initializers and the custom slots come from its own
     * last eight assignments.
     */
    public GoodsSetting(GoodsSettingOld goodsSettingOld) {
        // a field selected in the old settings is shown (1)
        if (goodsSettingOld.getSeriesNo() != null && StringUtils.isNotBlank(goodsSettingOld.getSeriesNo().getIsSelect())) {
            this.seriesNo = 1;
        }

        if (goodsSettingOld.getModel() != null && StringUtils.isNotBlank(goodsSettingOld.getModel().getIsSelect())) {
            this.model = 1;
        }

        if (goodsSettingOld.getKeyword() != null && StringUtils.isNotBlank(goodsSettingOld.getKeyword().getIsSelect())) {
            this.keyword = 1;
        }

        if (goodsSettingOld.getLocation() != null && StringUtils.isNotBlank(goodsSettingOld.getLocation().getIsSelect())) {
            this.location = 1;
        }

        if (goodsSettingOld.getMarketPrice() != null && StringUtils.isNotBlank(goodsSettingOld.getMarketPrice().getIsSelect())) {
            this.marketPrice = 1;
        }

        if (goodsSettingOld.getDefaultBuyingPrice() != null && StringUtils.isNotBlank(goodsSettingOld.getDefaultBuyingPrice().getIsSelect())) {
            this.defaultBuyingPrice = 1;
        }

        if (goodsSettingOld.getRemarks() != null && StringUtils.isNotBlank(goodsSettingOld.getRemarks().getIsSelect())) {
            this.remarks = 1;
        }

        if (goodsSettingOld.getLabel() != null && StringUtils.isNotBlank(goodsSettingOld.getLabel().getIsSelect())) {
            this.label = 1;
        }

        // Here getSupplyer feeds supplier, and below getItemNumber feeds itemNo. Old and new names
        // differ in these two pairs, so renaming on either side must keep them matched.
        if (goodsSettingOld.getSupplyer() != null && StringUtils.isNotBlank(goodsSettingOld.getSupplyer().getIsSelect())) {
            this.supplier = 1;
        }

        if (goodsSettingOld.getBrand() != null && StringUtils.isNotBlank(goodsSettingOld.getBrand().getIsSelect())) {
            this.brand = 1;
        }

        if (goodsSettingOld.getItemNumber() != null && StringUtils.isNotBlank(goodsSettingOld.getItemNumber().getIsSelect())) {
            this.itemNo = 1;
        }

        if (goodsSettingOld.getBarCode() != null && StringUtils.isNotBlank(goodsSettingOld.getBarCode().getIsSelect())) {
            this.barCode = 1;
        }

        // Each custom slot is rebuilt from the matching old column, column1 into custom1 through
        // column8 into custom8. No null check is made here, so Custom's constructor alone decides
        // what a null column produces.
        custom1 = new Custom(goodsSettingOld.getColumn1());
        custom2 = new Custom(goodsSettingOld.getColumn2());
        custom3 = new Custom(goodsSettingOld.getColumn3());
        custom4 = new Custom(goodsSettingOld.getColumn4());
        custom5 = new Custom(goodsSettingOld.getColumn5());
        custom6 = new Custom(goodsSettingOld.getColumn6());
        custom7 = new Custom(goodsSettingOld.getColumn7());
        custom8 = new Custom(goodsSettingOld.getColumn8());
    }

    /**
     * Concatenates every field in declaration order except decimalPoint. Each Custom is rendered
     * by its own toString, and a null field prints as the text null instead of throwing.
     */
    @Override
    public String toString() {
        return "GoodsSetting{" +
                "enterpriseId=" + enterpriseId +
                ", seriesNo=" + seriesNo +
                ", model=" + model +
                ", keyword=" + keyword +
                ", location=" + location +
                ", costPrice=" + costPrice +
                ", marketPrice=" + marketPrice +
                ", defaultBuyingPrice=" + defaultBuyingPrice +
                ", remarks=" + remarks +
                ", label=" + label +
                ", supplier=" + supplier +
                ", brand=" + brand +
                ", itemNo=" + itemNo +
                ", barCode=" + barCode +
                ", batchSwitch=" + batchSwitch +
                ", shelfLifeSwitch=" + shelfLifeSwitch +
                ", inventoryStatus=" + inventoryStatus +
                ", maxInventory=" + maxInventory +
                ", minInventory=" + minInventory +
                ", reminderOpen=" + reminderOpen +
                ", custom1=" + custom1 +
                ", custom2=" + custom2 +
                ", custom3=" + custom3 +
                ", custom4=" + custom4 +
                ", custom5=" + custom5 +
                ", custom6=" + custom6 +
                ", custom7=" + custom7 +
                ", custom8=" + custom8 +
                '}';
    }

    public String getEnterpriseId() {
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

    public Integer getDecimalPoint() {
        return decimalPoint;
    }

    public Integer getBatchSwitch() {
        return batchSwitch;
    }

    public Integer getShelfLifeSwitch() {
        return shelfLifeSwitch;
    }

    public Integer getInventoryStatus() {
        return inventoryStatus;
    }

    public Integer getMaxInventory() {
        return maxInventory;
    }

    public Integer getMinInventory() {
        return minInventory;
    }

    public Integer getReminderOpen() {
        return reminderOpen;
    }

    /**
     * The Custom getters return the stored object itself. A caller that changes the returned
     * object therefore changes this setting, its equality and its hashCode.
     */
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
     * Setters store the value without any check, so null, or a flag value other than 0 and 1, is
     * accepted. Nothing restores the defaults afterwards.
     */
    public void setEnterpriseId(String enterpriseId) {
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

    public void setDecimalPoint(Integer decimalPoint) {
        this.decimalPoint = decimalPoint;
    }

    public void setBatchSwitch(Integer batchSwitch) {
        this.batchSwitch = batchSwitch;
    }

    public void setShelfLifeSwitch(Integer shelfLifeSwitch) {
        this.shelfLifeSwitch = shelfLifeSwitch;
    }

    public void setInventoryStatus(Integer inventoryStatus) {
        this.inventoryStatus = inventoryStatus;
    }

    public void setMaxInventory(Integer maxInventory) {
        this.maxInventory = maxInventory;
    }

    public void setMinInventory(Integer minInventory) {
        this.minInventory = minInventory;
    }

    public void setReminderOpen(Integer reminderOpen) {
        this.reminderOpen = reminderOpen;
    }

    /**
     * Accepts null, which replaces the object created in the constructor. equals and hashCode then
     * take their null branch for this slot, toString prints null, and bean validation skips it.
     */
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
     * Two settings are equal only when every field matches, enterpriseId and decimalPoint
     * included. Each pair is compared null-safely, so null equals null but never a value. The
     * first mismatch returns false without checking the remaining fields.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GoodsSetting)) return false;
        final GoodsSetting other = (GoodsSetting) o;
        // The other object's canEqual is called so that a subclass overriding canEqual can refuse
        // equality with a plain GoodsSetting. This keeps equals symmetric across the class
        // hierarchy.
        if (!other.canEqual((Object) this)) return false;
        final Object this$enterpriseId = this.getEnterpriseId();
        final Object other$enterpriseId = other.getEnterpriseId();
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
        final Object this$decimalPoint = this.getDecimalPoint();
        final Object other$decimalPoint = other.getDecimalPoint();
        if (this$decimalPoint == null ? other$decimalPoint != null : !this$decimalPoint.equals(other$decimalPoint))
            return false;
        final Object this$batchSwitch = this.getBatchSwitch();
        final Object other$batchSwitch = other.getBatchSwitch();
        if (this$batchSwitch == null ? other$batchSwitch != null : !this$batchSwitch.equals(other$batchSwitch))
            return false;
        final Object this$shelfLifeSwitch = this.getShelfLifeSwitch();
        final Object other$shelfLifeSwitch = other.getShelfLifeSwitch();
        if (this$shelfLifeSwitch == null ? other$shelfLifeSwitch != null : !this$shelfLifeSwitch.equals(other$shelfLifeSwitch))
            return false;
        final Object this$inventoryStatus = this.getInventoryStatus();
        final Object other$inventoryStatus = other.getInventoryStatus();
        if (this$inventoryStatus == null ? other$inventoryStatus != null : !this$inventoryStatus.equals(other$inventoryStatus))
            return false;
        final Object this$maxInventory = this.getMaxInventory();
        final Object other$maxInventory = other.getMaxInventory();
        if (this$maxInventory == null ? other$maxInventory != null : !this$maxInventory.equals(other$maxInventory))
            return false;
        final Object this$minInventory = this.getMinInventory();
        final Object other$minInventory = other.getMinInventory();
        if (this$minInventory == null ? other$minInventory != null : !this$minInventory.equals(other$minInventory))
            return false;
        final Object this$reminderOpen = this.getReminderOpen();
        final Object other$reminderOpen = other.getReminderOpen();
        if (this$reminderOpen == null ? other$reminderOpen != null : !this$reminderOpen.equals(other$reminderOpen))
            return false;
        // The eight custom slots are compared with Custom.equals, so the outcome for them rests
        // entirely on how Custom defines equality.
        final Object this$custom1 = this.getCustom1();
        final Object other$custom1 = other.getCustom1();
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
        return true;
    }

    /**
     * Returns true for any GoodsSetting or subclass instance. A subclass that adds fields can
     * override it so that a base instance no longer counts as equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof GoodsSetting;
    }

    /**
     * Folds every field into one int in the same order as equals, so equal settings get equal
     * hashes as long as Custom's hashCode agrees with its equals.
     */
    @Override
    public int hashCode() {
        // Each step multiplies by 59 and then adds the field's hash, or 43 for a null field.
        // Worked start: result = 1; a null enterpriseId gives 1*59+43 = 102; seriesNo 0 gives
        // 102*59+0 = 6018; model 1 gives 6018*59+1 = 355063. Later steps overflow and wrap in int
        // arithmetic, which changes only the number, not the contract with equals.
        final int PRIME = 59;
        int result = 1;
        final Object $enterpriseId = this.getEnterpriseId();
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
        final Object $decimalPoint = this.getDecimalPoint();
        result = result * PRIME + ($decimalPoint == null ? 43 : $decimalPoint.hashCode());
        final Object $batchSwitch = this.getBatchSwitch();
        result = result * PRIME + ($batchSwitch == null ? 43 : $batchSwitch.hashCode());
        final Object $shelfLifeSwitch = this.getShelfLifeSwitch();
        result = result * PRIME + ($shelfLifeSwitch == null ? 43 : $shelfLifeSwitch.hashCode());
        final Object $inventoryStatus = this.getInventoryStatus();
        result = result * PRIME + ($inventoryStatus == null ? 43 : $inventoryStatus.hashCode());
        final Object $maxInventory = this.getMaxInventory();
        result = result * PRIME + ($maxInventory == null ? 43 : $maxInventory.hashCode());
        final Object $minInventory = this.getMinInventory();
        result = result * PRIME + ($minInventory == null ? 43 : $minInventory.hashCode());
        final Object $reminderOpen = this.getReminderOpen();
        result = result * PRIME + ($reminderOpen == null ? 43 : $reminderOpen.hashCode());
        // The Custom objects are mutable, and their hashes feed in here. Changing one after the
        // setting is put in a HashSet, or used as a HashMap key, leaves the setting filed under
        // its old hash.
        final Object $custom1 = this.getCustom1();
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
        return result;
    }
}
