/*
 * Describes one enterprise's point (integral) rules stored in the pf_shop_setting table and keyed
 * by enterprise_id: check-in rewards, point caps, redeeming points against cash, and points earned
 * from spending. Each field maps to a named column. Every field except consumeStatus and
 * consumeIntegral is marked @JsonIgnore, so JSON read into or written from this class carries only
 * that consumption pair. equals, hashCode and toString read the same eleven fields in the same
 * order through the accessors.
 */
package com.lordavel.smdh.entity.setting.mall;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 积分设置
 *
 */
@TableName(value = "pf_shop_setting")
public class MallPointSetting implements Serializable {

    @TableId(value = "enterprise_id")
    @JsonIgnore
    private String enterpriseId;
    /**
     * 签到状态
     */
    @ApiModelProperty(value = "签到状态(1开启)")
    @TableField(value = "sign_status")
    @JsonIgnore
    private Integer signStatus;

    /**
     * 签到积分
     */
    @ApiModelProperty(value = "签到积分(会员设置)")
    @TableField(value = "integral")
    @JsonIgnore
    private Integer integral;

    /**
     * 增加积分
     */
    @ApiModelProperty(value = "积分增加")
    @TableField(value = "add_integral")
    @JsonIgnore
    private Integer addIntegral;

    /**
     * 最大积分
     */
    @ApiModelProperty(value = "最大积分")
    @JsonIgnore
    @TableField(value = "max_integral")
    private Integer maxIntegral;

    /**
     * 积分抵现状态
     */
    @ApiModelProperty(value = "积分抵现状态(1开启)")
    @JsonIgnore
    @TableField(value = "deposit_status")
    private Integer depositStatus;

    /**
     * 抵现积分
     */
    @ApiModelProperty(value = "抵现积分")
    @JsonIgnore
    @TableField(value = "deposit_integral")
    private Integer depositIntegral;

    /**
     * 最大可抵金额
     */
    @ApiModelProperty(value = "最高可抵金额")
    @JsonIgnore
    @TableField(value = "max_money")
    private Integer maxMoney;

    /**
     * 是否整数抵现
     */
    @ApiModelProperty(value = "是否整数抵现")
    @JsonIgnore
    @TableField(value = "whether_integer")
    private Integer whetherInteger;

    /**
     * 消费状态
     */
    @ApiModelProperty(value = "消费状态(1开启)")
    @TableField(value = "consume_status")
    private boolean consumeStatus;

    /**
     * 消费积分
     */
    @ApiModelProperty(value = "消费积分比例")
    @TableField(value = "consume_integral")
    private Integer consumeIntegral;

    public String getEnterpriseId() {
        return enterpriseId;
    }

    /**
     * Returns the raw Integer; its API description says 1 means enabled. A null comes back when
     * the value is unset, and unboxing that null to an int throws NullPointerException.
     */
    public Integer getSignStatus() {
        return signStatus;
    }

    public Integer getIntegral() {
        return integral;
    }

    public Integer getAddIntegral() {
        return addIntegral;
    }

    public Integer getMaxIntegral() {
        return maxIntegral;
    }

    public Integer getDepositStatus() {
        return depositStatus;
    }

    public Integer getDepositIntegral() {
        return depositIntegral;
    }

    public Integer getMaxMoney() {
        return maxMoney;
    }

    public Integer getWhetherInteger() {
        return whetherInteger;
    }

    /**
     * Unlike the Integer status flags, consumeStatus is a primitive boolean, so it reads false
     * rather than null when never set. It is one of the only two fields that appear in JSON.
     */
    public boolean isConsumeStatus() {
        return consumeStatus;
    }

    public Integer getConsumeIntegral() {
        return consumeIntegral;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setSignStatus(Integer signStatus) {
        this.signStatus = signStatus;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public void setAddIntegral(Integer addIntegral) {
        this.addIntegral = addIntegral;
    }

    public void setMaxIntegral(Integer maxIntegral) {
        this.maxIntegral = maxIntegral;
    }

    public void setDepositStatus(Integer depositStatus) {
        this.depositStatus = depositStatus;
    }

    public void setDepositIntegral(Integer depositIntegral) {
        this.depositIntegral = depositIntegral;
    }

    public void setMaxMoney(Integer maxMoney) {
        this.maxMoney = maxMoney;
    }

    public void setWhetherInteger(Integer whetherInteger) {
        this.whetherInteger = whetherInteger;
    }

    public void setConsumeStatus(boolean consumeStatus) {
        this.consumeStatus = consumeStatus;
    }

    public void setConsumeIntegral(Integer consumeIntegral) {
        this.consumeIntegral = consumeIntegral;
    }

    /**
     * Checks each field null-safely: two nulls match, and a null never equals a value. Integer
     * fields compare by value, so two separately created Integers holding 1 match, while null and
     * 0 do not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MallPointSetting)) return false;
        final MallPointSetting other = (MallPointSetting) o;
        // Letting the other object veto the comparison keeps equality symmetric if a subclass
        // narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$enterpriseId = this.getEnterpriseId();
        final Object other$enterpriseId = other.getEnterpriseId();
        if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId))
            return false;
        final Object this$signStatus = this.getSignStatus();
        final Object other$signStatus = other.getSignStatus();
        if (this$signStatus == null ? other$signStatus != null : !this$signStatus.equals(other$signStatus))
            return false;
        final Object this$integral = this.getIntegral();
        final Object other$integral = other.getIntegral();
        if (this$integral == null ? other$integral != null : !this$integral.equals(other$integral)) return false;
        final Object this$addIntegral = this.getAddIntegral();
        final Object other$addIntegral = other.getAddIntegral();
        if (this$addIntegral == null ? other$addIntegral != null : !this$addIntegral.equals(other$addIntegral))
            return false;
        final Object this$maxIntegral = this.getMaxIntegral();
        final Object other$maxIntegral = other.getMaxIntegral();
        if (this$maxIntegral == null ? other$maxIntegral != null : !this$maxIntegral.equals(other$maxIntegral))
            return false;
        final Object this$depositStatus = this.getDepositStatus();
        final Object other$depositStatus = other.getDepositStatus();
        if (this$depositStatus == null ? other$depositStatus != null : !this$depositStatus.equals(other$depositStatus))
            return false;
        final Object this$depositIntegral = this.getDepositIntegral();
        final Object other$depositIntegral = other.getDepositIntegral();
        if (this$depositIntegral == null ? other$depositIntegral != null : !this$depositIntegral.equals(other$depositIntegral))
            return false;
        final Object this$maxMoney = this.getMaxMoney();
        final Object other$maxMoney = other.getMaxMoney();
        if (this$maxMoney == null ? other$maxMoney != null : !this$maxMoney.equals(other$maxMoney)) return false;
        final Object this$whetherInteger = this.getWhetherInteger();
        final Object other$whetherInteger = other.getWhetherInteger();
        if (this$whetherInteger == null ? other$whetherInteger != null : !this$whetherInteger.equals(other$whetherInteger))
            return false;
        // consumeStatus is primitive, so a plain != suffices and no null case exists.
        if (this.isConsumeStatus() != other.isConsumeStatus()) return false;
        final Object this$consumeIntegral = this.getConsumeIntegral();
        final Object other$consumeIntegral = other.getConsumeIntegral();
        if (this$consumeIntegral == null ? other$consumeIntegral != null : !this$consumeIntegral.equals(other$consumeIntegral))
            return false;
        return true;
    }

    /**
     * Hook for subclasses: a subclass that adds fields can return false for base instances to stay
     * unequal to them.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MallPointSetting;
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as the pay setting: the running value is multiplied by 59, then 43
        // is added for null, 79 for true, 97 for false, otherwise the field's hash. For example, a
        // null enterpriseId gives 1*59+43 = 102, and signStatus 1 (Integer hash 1) then gives
        // 102*59+1 = 6019.
        final int PRIME = 59;
        int result = 1;
        final Object $enterpriseId = this.getEnterpriseId();
        result = result * PRIME + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        final Object $signStatus = this.getSignStatus();
        result = result * PRIME + ($signStatus == null ? 43 : $signStatus.hashCode());
        final Object $integral = this.getIntegral();
        result = result * PRIME + ($integral == null ? 43 : $integral.hashCode());
        final Object $addIntegral = this.getAddIntegral();
        result = result * PRIME + ($addIntegral == null ? 43 : $addIntegral.hashCode());
        final Object $maxIntegral = this.getMaxIntegral();
        result = result * PRIME + ($maxIntegral == null ? 43 : $maxIntegral.hashCode());
        final Object $depositStatus = this.getDepositStatus();
        result = result * PRIME + ($depositStatus == null ? 43 : $depositStatus.hashCode());
        final Object $depositIntegral = this.getDepositIntegral();
        result = result * PRIME + ($depositIntegral == null ? 43 : $depositIntegral.hashCode());
        final Object $maxMoney = this.getMaxMoney();
        result = result * PRIME + ($maxMoney == null ? 43 : $maxMoney.hashCode());
        final Object $whetherInteger = this.getWhetherInteger();
        result = result * PRIME + ($whetherInteger == null ? 43 : $whetherInteger.hashCode());
        // The boolean contributes a fixed 79 or 97 instead of a hash, because it cannot be null.
        result = result * PRIME + (this.isConsumeStatus() ? 79 : 97);
        final Object $consumeIntegral = this.getConsumeIntegral();
        result = result * PRIME + ($consumeIntegral == null ? 43 : $consumeIntegral.hashCode());
        return result;
    }

    /**
     * Prints all eleven fields, including those hidden from JSON, so this text shows values that a
     * JSON response built from the same object omits.
     */
    public String toString() {
        return "MallPointSetting(enterpriseId=" + this.getEnterpriseId() + ", signStatus=" + this.getSignStatus() + ", integral=" + this.getIntegral() + ", addIntegral=" + this.getAddIntegral() + ", maxIntegral=" + this.getMaxIntegral() + ", depositStatus=" + this.getDepositStatus() + ", depositIntegral=" + this.getDepositIntegral() + ", maxMoney=" + this.getMaxMoney() + ", whetherInteger=" + this.getWhetherInteger() + ", consumeStatus=" + this.isConsumeStatus() + ", consumeIntegral=" + this.getConsumeIntegral() + ")";
    }
}
