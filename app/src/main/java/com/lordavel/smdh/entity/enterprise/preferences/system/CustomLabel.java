/*
 * Describes an enterprise's customer-field configuration: two Integer settings that start at 0 and
 * eight slots of the Custom type. Unlike the company profile entity it has no table mapping
 * annotations, and its setters return void, so it is filled one field at a time. equals, hashCode
 * and toString walk all eleven fields through the getters and hand each Custom slot to Custom's
 * own equals, hashCode and toString, so their results for those slots depend on that class.
 */
package com.lordavel.smdh.entity.enterprise.preferences.system;

import com.lordavel.smdh.entity.setting.sys.Custom;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *  @Description: 客户自定义字段
 */
@ApiModel("客户自定义字段")
public class CustomLabel {

    /**
     * Owning enterprise. Unlike the other fields it has no Swagger description, and it starts as
     * null.
     */
    private Integer enterpriseId;

    /**
     * Starts at 0 rather than null, as remarks below does, so a freshly built instance reports 0
     * here until a setter changes it.
     */
    @ApiModelProperty(value = "会员卡")
    private Integer vip = 0;

    @ApiModelProperty(value = "备注")
    private Integer remarks = 0;

    /**
     * Each slot holds one Custom value, or null when unset; a null slot adds 43 in hashCode and in
     * equals matches only another null slot.
     */
    @ApiModelProperty(value = "自定义字段1")
    private Custom custom1;

    @ApiModelProperty(value = "自定义字段2")
    private Custom custom2;

    @ApiModelProperty(value = "自定义字段3")
    private Custom custom3;

    @ApiModelProperty(value = "自定义字段4")
    private Custom custom4;

    @ApiModelProperty(value = "自定义字段5")
    private Custom custom5;

    @ApiModelProperty(value = "自定义字段6")
    private Custom custom6;

    @ApiModelProperty(value = "自定义字段7")
    private Custom custom7;

    @ApiModelProperty(value = "自定义字段7")
    private Custom custom8;

    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    public Integer getVip() {
        return vip;
    }

    public Integer getRemarks() {
        return remarks;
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

    public void setEnterpriseId(Integer enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * Accepts null without a check and overwrites the 0 default; equals, hashCode and toString all
     * cope with a null here.
     */
    public void setVip(Integer vip) {
        this.vip = vip;
    }

    public void setRemarks(Integer remarks) {
        this.remarks = remarks;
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
     * Compares all eleven fields null-safely in declaration order and returns false at the first
     * mismatch. The Custom slots use Custom.equals, so if that class does not override equals, two
     * labels match only when they share the same Custom instances.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CustomLabel)) return false;
        final CustomLabel other = (CustomLabel) o;
        // Checks the other side's canEqual so a subclass that narrows canEqual keeps equality
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$enterpriseId = this.getEnterpriseId();
        final Object other$enterpriseId = other.getEnterpriseId();
        if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId))
            return false;
        final Object this$vip = this.getVip();
        final Object other$vip = other.getVip();
        if (this$vip == null ? other$vip != null : !this$vip.equals(other$vip)) return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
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

    protected boolean canEqual(Object other) {
        return other instanceof CustomLabel;
    }

    /**
     * Uses the same fields as equals, with multiplier 59 and 43 for null. For a new instance
     * (enterpriseId null, vip 0, remarks 0), the first three steps give 1*59+43 = 102, then
     * 102*59+0 = 6018, then 6018*59+0 = 355062, before the eight Custom slots are folded in.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $enterpriseId = this.getEnterpriseId();
        result = result * PRIME + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        final Object $vip = this.getVip();
        result = result * PRIME + ($vip == null ? 43 : $vip.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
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

    /**
     * Custom slots print through Custom.toString, and empty slots print as the text null.
     */
    @Override
    public String toString() {
        return "CustomLabel(enterpriseId=" + this.getEnterpriseId() + ", vip=" + this.getVip() + ", remarks=" + this.getRemarks() + ", custom1=" + this.getCustom1() + ", custom2=" + this.getCustom2() + ", custom3=" + this.getCustom3() + ", custom4=" + this.getCustom4() + ", custom5=" + this.getCustom5() + ", custom6=" + this.getCustom6() + ", custom7=" + this.getCustom7() + ", custom8=" + this.getCustom8() + ")";
    }
}
