/*
 * Holds six Integer switches for goods and inventory handling plus an id, in a mutable bean. It
 * can pass through Java serialization because every field is an Integer, which is itself
 * Serializable. Setters store values unchanged and return the same instance for chaining, and
 * getters return them as stored, so a switch that was never set reads as null rather than 0.
 * Swagger annotations describe the switches for generated API documentation. equals, canEqual and
 * hashCode compare and hash all seven fields in declaration order, and toString prints them in
 * that order.
 */
package com.lordavel.smdh.entity.vo.preferences.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description: 基础资料设置请求类
 */
@ApiModel("基础资料设置实体类")
public class GoodsPreferencesReq implements Serializable {

    /**
     * 主键id
     */
    private Integer id;

    /**
     * 批号管理(0：关闭；1：启用)
     */
    @ApiModelProperty("批号管理（0：关闭；1：启用）")
    private Integer batchSwitch;

    /**
     * 保质期管理(0：关闭；1：启用)
     */
    @ApiModelProperty("保质期管理（0：关闭；1：启用）")
    private Integer shelfLifeSwitch;

    /**
     * 商品预警库存设置(0：关闭，1：开启)
     */
    @ApiModelProperty("商品预警库存设置(0：关闭，1：开启)")
    private Integer inventorySetting;

    /**
     * 允许设置最大库存(0：不允许，1：允许)
     */
    @ApiModelProperty("允许设置最大库存(0：不允许，1：允许)")
    private Integer maxInventory;

    /**
     * 允许设置最小库存(0：不允许，1：允许)
     */
    @ApiModelProperty("允许设置最小库存(0：不允许，1：允许)")
    private Integer minInventory;

    /**
     * 库存报警时是否需要登录弹窗提示(0:不提示，1：提示)
     */
    @ApiModelProperty("库存报警时是否需要登录弹窗提示(0:不提示，1：提示)")
    private Integer reminderOpen;

    public Integer getId(){
        return this.id;
    }

    /**
     * No check ties the stored value to the documented codes, so a value such as 2 or -1 is
     * returned exactly as it was set.
     */
    public Integer getBatchSwitch(){
        return this.batchSwitch;
    }

    public Integer getShelfLifeSwitch(){
        return this.shelfLifeSwitch;
    }

    public Integer getInventorySetting(){
        return this.inventorySetting;
    }

    public Integer getMaxInventory(){
        return this.maxInventory;
    }

    public Integer getMinInventory(){
        return this.minInventory;
    }

    public Integer getReminderOpen(){
        return this.reminderOpen;
    }

    /**
     * Each setter returns this. For example, new
     * GoodsPreferencesReq().setBatchSwitch(1).setShelfLifeSwitch(0) yields one object with both
     * switches set and every other field still null.
     */
    public GoodsPreferencesReq setId(Integer id){
        this.id = id;
        return this;
    }

    public GoodsPreferencesReq setBatchSwitch(Integer batchSwitch){
        this.batchSwitch = batchSwitch;
        return this;
    }

    public GoodsPreferencesReq setShelfLifeSwitch(Integer shelfLifeSwitch){
        this.shelfLifeSwitch = shelfLifeSwitch;
        return this;
    }

    public GoodsPreferencesReq setInventorySetting(Integer inventorySetting){
        this.inventorySetting = inventorySetting;
        return this;
    }

    public GoodsPreferencesReq setMaxInventory(Integer maxInventory){
        this.maxInventory = maxInventory;
        return this;
    }

    public GoodsPreferencesReq setMinInventory(Integer minInventory){
        this.minInventory = minInventory;
        return this;
    }

    public GoodsPreferencesReq setReminderOpen(Integer reminderOpen){
        this.reminderOpen = reminderOpen;
        return this;
    }

    @Override
    public String toString() {
        // A field left null prints as null, which tells an unset switch apart from one set to 0.
        return "GoodsPreferencesReq(id=" + this.getId() + ", batchSwitch=" + this.getBatchSwitch() + ", shelfLifeSwitch=" + this.getShelfLifeSwitch() + ", inventorySetting=" + this.getInventorySetting() + ", maxInventory=" + this.getMaxInventory() + ", minInventory=" + this.getMinInventory() + ", reminderOpen=" + this.getReminderOpen() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GoodsPreferencesReq)) return false;
        final GoodsPreferencesReq other = (GoodsPreferencesReq) o;
        // Symmetry guard: a subclass whose canEqual accepts only its own type makes this return
        // false from either side of the comparison.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Integer values are compared with equals, not ==, so two separately boxed 1000s still
        // match, and a null matches only another null.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$batchSwitch = this.getBatchSwitch();
        final Object other$batchSwitch = other.getBatchSwitch();
        if (this$batchSwitch == null ? other$batchSwitch != null : !this$batchSwitch.equals(other$batchSwitch))
            return false;
        final Object this$shelfLifeSwitch = this.getShelfLifeSwitch();
        final Object other$shelfLifeSwitch = other.getShelfLifeSwitch();
        if (this$shelfLifeSwitch == null ? other$shelfLifeSwitch != null : !this$shelfLifeSwitch.equals(other$shelfLifeSwitch))
            return false;
        final Object this$inventorySetting = this.getInventorySetting();
        final Object other$inventorySetting = other.getInventorySetting();
        if (this$inventorySetting == null ? other$inventorySetting != null : !this$inventorySetting.equals(other$inventorySetting))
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
        // Reached only after all seven pairs matched, so two fresh objects with every field null
        // are equal.
        return true;
    }

    /**
     * Protected so a subclass can override it; accepting any instance of this type is what lets
     * two plain objects compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof GoodsPreferencesReq;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode is the value itself, so the hash is a base-59 style fold of the
        // switches. With id 7 and batchSwitch 1, the first two steps give 1*59+7 = 66 and 66*59+1
        // = 3895, and each later null field multiplies by 59 and adds 43.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $batchSwitch = this.getBatchSwitch();
        result = result * PRIME + ($batchSwitch == null ? 43 : $batchSwitch.hashCode());
        final Object $shelfLifeSwitch = this.getShelfLifeSwitch();
        result = result * PRIME + ($shelfLifeSwitch == null ? 43 : $shelfLifeSwitch.hashCode());
        final Object $inventorySetting = this.getInventorySetting();
        result = result * PRIME + ($inventorySetting == null ? 43 : $inventorySetting.hashCode());
        final Object $maxInventory = this.getMaxInventory();
        result = result * PRIME + ($maxInventory == null ? 43 : $maxInventory.hashCode());
        final Object $minInventory = this.getMinInventory();
        result = result * PRIME + ($minInventory == null ? 43 : $minInventory.hashCode());
        final Object $reminderOpen = this.getReminderOpen();
        result = result * PRIME + ($reminderOpen == null ? 43 : $reminderOpen.hashCode());
        // With seven fields the sum wraps around on int overflow, which still gives a valid hash
        // because equal objects wrap to the same result.
        return result;
    }
}
