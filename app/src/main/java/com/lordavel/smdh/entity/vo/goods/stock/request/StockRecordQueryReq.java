/*
 * Carries the filters for a query of stock-in and stock-out records: search text, warehouse id,
 * bill type, contact type and contact-unit id, extending PageIn. Every filter is a nullable
 * wrapper with a plain getter and setter, and no method here validates or combines them. The value
 * methods walk the same five fields in declaration order, so adding a field means updating equals,
 * hashCode and toString together.
 */
package com.lordavel.smdh.entity.vo.goods.stock.request;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "stockRecordQueryReq", description = "出入库记录查询请求对象")
public class StockRecordQueryReq extends PageIn {
    @ApiModelProperty("混合查询")
    private String wd;
    @ApiModelProperty("仓库id")
    private Integer warehouseId;
    /**
     * No code list is documented for this field, and this class attaches no meaning to its values.
     */
    @ApiModelProperty("单据类型")
    private Integer billsType;
    /**
     * Documented as 0 to 2; the value is not checked against that range.
     */
    @ApiModelProperty("往来类型 0-商户自身 1-客户 2-供应商")
    private Integer contactsType;
    /**
     * An Integer id that nothing here ties to contactsType, so any pairing rule belongs to the
     * code that reads the request.
     */
    @ApiModelProperty("往来单位id")
    private Integer contactsUnit;

    public String getWd() {
        return this.wd;
    }

    public Integer getWarehouseId() {
        return this.warehouseId;
    }

    public Integer getBillsType() {
        return this.billsType;
    }

    public Integer getContactsType() {
        return this.contactsType;
    }

    public Integer getContactsUnit() {
        return this.contactsUnit;
    }

    public void setWd(final String wd) {
        this.wd = wd;
    }

    public void setWarehouseId(final Integer warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setBillsType(final Integer billsType) {
        this.billsType = billsType;
    }

    public void setContactsType(final Integer contactsType) {
        this.contactsType = contactsType;
    }

    public void setContactsUnit(final Integer contactsUnit) {
        this.contactsUnit = contactsUnit;
    }

    /**
     * Null-safe comparison of the five declared fields: non-null values use Integer or String
     * equals. State inherited from PageIn is ignored, so two requests differing only there compare
     * equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof StockRecordQueryReq)) return false;
        final StockRecordQueryReq other = (StockRecordQueryReq) o;
        // Deferring to the other object's canEqual keeps equality symmetric if a subclass
        // restricts it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$wd = this.getWd();
        final Object other$wd = other.getWd();
        if (this$wd == null ? other$wd != null : !this$wd.equals(other$wd)) return false;
        final Object this$warehouseId = this.getWarehouseId();
        final Object other$warehouseId = other.getWarehouseId();
        if (this$warehouseId == null ? other$warehouseId != null : !this$warehouseId.equals(other$warehouseId))
            return false;
        final Object this$billsType = this.getBillsType();
        final Object other$billsType = other.getBillsType();
        if (this$billsType == null ? other$billsType != null : !this$billsType.equals(other$billsType)) return false;
        final Object this$contactsType = this.getContactsType();
        final Object other$contactsType = other.getContactsType();
        if (this$contactsType == null ? other$contactsType != null : !this$contactsType.equals(other$contactsType))
            return false;
        final Object this$contactsUnit = this.getContactsUnit();
        final Object other$contactsUnit = other.getContactsUnit();
        if (this$contactsUnit == null ? other$contactsUnit != null : !this$contactsUnit.equals(other$contactsUnit))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof StockRecordQueryReq;
    }

    /**
     * Matches equals so that equal requests hash alike: start at 1, multiply by 59 and add each
     * field's hashCode, or 43 for null. For example, with warehouseId 5 and all else null: 102,
     * then 102*59+5=6023, then 355400, 20968643, 1237149980.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $wd = this.getWd();
        result = result * PRIME + ($wd == null ? 43 : $wd.hashCode());
        final Object $warehouseId = this.getWarehouseId();
        result = result * PRIME + ($warehouseId == null ? 43 : $warehouseId.hashCode());
        final Object $billsType = this.getBillsType();
        result = result * PRIME + ($billsType == null ? 43 : $billsType.hashCode());
        final Object $contactsType = this.getContactsType();
        result = result * PRIME + ($contactsType == null ? 43 : $contactsType.hashCode());
        final Object $contactsUnit = this.getContactsUnit();
        result = result * PRIME + ($contactsUnit == null ? 43 : $contactsUnit.hashCode());
        return result;
    }

    /**
     * Plain string concatenation, so unset fields appear as the word null.
     */
    @Override
    public String toString() {
        return "StockRecordQueryReq(wd=" + this.getWd() + ", warehouseId=" + this.getWarehouseId() + ", billsType=" + this.getBillsType() + ", contactsType=" + this.getContactsType() + ", contactsUnit=" + this.getContactsUnit() + ")";
    }
}
