/*
 * Holds one enterprise's goods settings as a plain serializable bean, one Column per setting plus
 * a numeric enterprise id. Every Column field starts as null until a setter or a JSON binder fills
 * it. Jackson reads and writes the Column properties through the getters and setters below. The
 * enterprise id is kept out of JSON and is set only from code.
 */
package com.lordavel.smdh.entity.setting.old;

import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;

import java.io.Serializable;

@Data
public class GoodsSettingOld implements Serializable {

    @JsonIgnore
    private Integer enterpriseId;

    /**
     * Because the class is Serializable, every non-null Column held here must itself be
     * Serializable. Otherwise Java serialization of this object fails with
     * NotSerializableException.
     */
    private Column seriesNo;

    private Column model;

    private Column keyword;

    private Column location;

    private Column costPrice;

    private Column marketPrice;

    private Column defaultBuyingPrice;

    private Column remarks;

    private Column label;

    private Column supplyer;

    private Column brand;

    private Column itemNumber;

    private Column barCode;

    /**
     * This field, like the others, has type Column and not Boolean. A switch setting therefore
     * goes through the same Column shape as the text and price settings.
     */
    private Column batchSwitch;

    private Column shelfLifeSwitch;

    private Column inventoryStatus;

    private Column maxInventory;

    private Column minInventory;

    private Column reminderOpen;

    /**
     * column1 to column8 are numbered slots of the same type. Each has its own getter and setter,
     * and no code here relates one slot to another.
     */
    private Column column1;

    private Column column2;

    private Column column3;

    private Column column4;

    private Column column5;

    private Column column6;

    private Column column7;

    private Column column8;

    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    /**
     * Each Column getter returns the stored reference itself. A caller that mutates the returned
     * Column therefore changes the settings held by this object.
     */
    public Column getSeriesNo() {
        return seriesNo;
    }

    public Column getModel() {
        return model;
    }

    public Column getKeyword() {
        return keyword;
    }

    public Column getLocation() {
        return location;
    }

    public Column getCostPrice() {
        return costPrice;
    }

    public Column getMarketPrice() {
        return marketPrice;
    }

    public Column getDefaultBuyingPrice() {
        return defaultBuyingPrice;
    }

    public Column getRemarks() {
        return remarks;
    }

    public Column getLabel() {
        return label;
    }

    public Column getSupplyer() {
        return supplyer;
    }

    public Column getBrand() {
        return brand;
    }

    public Column getItemNumber() {
        return itemNumber;
    }

    public Column getBarCode() {
        return barCode;
    }

    public Column getBatchSwitch() {
        return batchSwitch;
    }

    public Column getShelfLifeSwitch() {
        return shelfLifeSwitch;
    }

    public Column getInventoryStatus() {
        return inventoryStatus;
    }

    public Column getMaxInventory() {
        return maxInventory;
    }

    public Column getMinInventory() {
        return minInventory;
    }

    public Column getReminderOpen() {
        return reminderOpen;
    }

    public Column getColumn1() {
        return column1;
    }

    public Column getColumn2() {
        return column2;
    }

    public Column getColumn3() {
        return column3;
    }

    public Column getColumn4() {
        return column4;
    }

    public Column getColumn5() {
        return column5;
    }

    public Column getColumn6() {
        return column6;
    }

    public Column getColumn7() {
        return column7;
    }

    public Column getColumn8() {
        return column8;
    }

    /**
     * Each setter stores the argument reference as given, with no copy and no null check. Passing
     * null clears the setting, and later changes to the passed Column show through here.
     */
    public void setEnterpriseId(Integer enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setSeriesNo(Column seriesNo) {
        this.seriesNo = seriesNo;
    }

    public void setModel(Column model) {
        this.model = model;
    }

    public void setKeyword(Column keyword) {
        this.keyword = keyword;
    }

    public void setLocation(Column location) {
        this.location = location;
    }

    public void setCostPrice(Column costPrice) {
        this.costPrice = costPrice;
    }

    public void setMarketPrice(Column marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setDefaultBuyingPrice(Column defaultBuyingPrice) {
        this.defaultBuyingPrice = defaultBuyingPrice;
    }

    public void setRemarks(Column remarks) {
        this.remarks = remarks;
    }

    public void setLabel(Column label) {
        this.label = label;
    }

    public void setSupplyer(Column supplyer) {
        this.supplyer = supplyer;
    }

    public void setBrand(Column brand) {
        this.brand = brand;
    }

    public void setItemNumber(Column itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setBarCode(Column barCode) {
        this.barCode = barCode;
    }

    public void setBatchSwitch(Column batchSwitch) {
        this.batchSwitch = batchSwitch;
    }

    public void setShelfLifeSwitch(Column shelfLifeSwitch) {
        this.shelfLifeSwitch = shelfLifeSwitch;
    }

    public void setInventoryStatus(Column inventoryStatus) {
        this.inventoryStatus = inventoryStatus;
    }

    public void setMaxInventory(Column maxInventory) {
        this.maxInventory = maxInventory;
    }

    public void setMinInventory(Column minInventory) {
        this.minInventory = minInventory;
    }

    public void setReminderOpen(Column reminderOpen) {
        this.reminderOpen = reminderOpen;
    }

    /**
     * The column setters behave like the named ones. Setting a slot replaces only that slot and
     * leaves the other seven unchanged.
     */
    public void setColumn1(Column column1) {
        this.column1 = column1;
    }

    public void setColumn2(Column column2) {
        this.column2 = column2;
    }

    public void setColumn3(Column column3) {
        this.column3 = column3;
    }

    public void setColumn4(Column column4) {
        this.column4 = column4;
    }

    public void setColumn5(Column column5) {
        this.column5 = column5;
    }

    public void setColumn6(Column column6) {
        this.column6 = column6;
    }

    public void setColumn7(Column column7) {
        this.column7 = column7;
    }

    /**
     * This is the last property setter. A new setting needs a field, a getter and a setter added
     * in the same style, or Jackson will not see it.
     */
    public void setColumn8(Column column8) {
        this.column8 = column8;
    }
}
