/*
 * Holds the order-handling switches of the same per-enterprise pf_shop_setting row that
 * MallInfoSetting maps, keyed by enterprise_id, with each option stored as an Integer code column.
 * Field initializers supply defaults: 0 for the seven 0/1 flags and for defaultType, 1 for
 * orderAudit and 3 for logisticsType. A freshly built object carries these into an insert unless a
 * setter replaces them. No method here checks that a code lies in its documented set, and the
 * setters accept any Integer, null included. equals, hashCode and toString cover all eleven
 * fields, and equals is guarded by canEqual.
 */
package com.lordavel.smdh.entity.setting.mall;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Same table as MallInfoSetting; the two classes map disjoint column sets of one row per
 * enterprise, so a write through this class can only set the columns listed here.
 */
@TableName(value = "pf_shop_setting")
public class MallOrderSetting implements Serializable {

    @TableId(value = "enterprise_id")
    @JsonIgnore
    private String enterpriseId;

    /**
     * The flags from here down to partialPayment are 0 for off and 1 for on, per their Swagger
     * text. The initializer 0 makes off the default for a new object. A null passed to the setter
     * stays null, and it does not equal 0 in equals or hashCode.
     */
    @ApiModelProperty(value = " 商城订单是否显示商城备注（0：否，1：是）")
    @TableField(value = "open_shop_remark")
    private Integer openShopRemark = 0;

    @ApiModelProperty(value = " 订单附件是否商城可见（0：否，1：是）")
    @TableField(value = "show_attachment")
    private Integer showAttachment = 0;

    @ApiModelProperty(value = " 是否开启输入框输入（0：否，1：是）")
    @TableField(value = "open_input_box")
    private Integer openInputBox = 0;

    @ApiModelProperty(value = " 是否允许前端申请退货（0：否，1：是）")
    @TableField(value = "apply_for_return")
    private Integer applyForReturn = 0;

    @ApiModelProperty(value = " 是否开启固定地址（0：否 1：是）")
    @TableField(value = "open_fixed_address")
    private Integer openFixedAddress = 0;

    @ApiModelProperty(value = "商城订单是否包邮（1是、0否）")
    @TableField(value = "shop_pinkage")
    private Integer shopPinkage = 0;

    @ApiModelProperty(value = "是否允许部分付款（1是、0否）")
    @TableField(value = "partial_payment")
    private Integer partialPayment = 0;

    /**
     * Default 1 picks the first of the three documented audit modes. Nothing in this class maps
     * the number to behaviour, so any other value passes through unchanged.
     */
    @ApiModelProperty(value = "1：全部需要审核 2：无需审核3：订单库存不足需要审核，库存足不需审核")
    @TableField(value = "order_audit")
    private Integer orderAudit = 1;

    @ApiModelProperty(value = "物流配送方式（0：物流配送，1：上门自提，3：自选）")
    @TableField(value = "logistics_type")
    private Integer logisticsType = 3;

    /**
     * The codes here differ from logisticsType's: there 1 is pickup, here 1 is logistics delivery
     * and 3 is pickup. Values therefore cannot be copied between the two fields as they are.
     * Default 0 means no default method is chosen.
     */
    @ApiModelProperty(value = "默认物流配送方式类型（0：不默认，1：物流配送，3：上门自提）")
    @TableField(value = "default_type")
    private Integer defaultType = 0;

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public Integer getOpenShopRemark() {
        return openShopRemark;
    }

    public Integer getShowAttachment() {
        return showAttachment;
    }

    public Integer getOpenInputBox() {
        return openInputBox;
    }

    public Integer getApplyForReturn() {
        return applyForReturn;
    }

    public Integer getOpenFixedAddress() {
        return openFixedAddress;
    }

    public Integer getShopPinkage() {
        return shopPinkage;
    }

    public Integer getPartialPayment() {
        return partialPayment;
    }

    public Integer getOrderAudit() {
        return orderAudit;
    }

    public Integer getLogisticsType() {
        return logisticsType;
    }

    public Integer getDefaultType() {
        return defaultType;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setOpenShopRemark(Integer openShopRemark) {
        this.openShopRemark = openShopRemark;
    }

    public void setShowAttachment(Integer showAttachment) {
        this.showAttachment = showAttachment;
    }

    public void setOpenInputBox(Integer openInputBox) {
        this.openInputBox = openInputBox;
    }

    public void setApplyForReturn(Integer applyForReturn) {
        this.applyForReturn = applyForReturn;
    }

    public void setOpenFixedAddress(Integer openFixedAddress) {
        this.openFixedAddress = openFixedAddress;
    }

    public void setShopPinkage(Integer shopPinkage) {
        this.shopPinkage = shopPinkage;
    }

    public void setPartialPayment(Integer partialPayment) {
        this.partialPayment = partialPayment;
    }

    public void setOrderAudit(Integer orderAudit) {
        this.orderAudit = orderAudit;
    }

    public void setLogisticsType(Integer logisticsType) {
        this.logisticsType = logisticsType;
    }

    public void setDefaultType(Integer defaultType) {
        this.defaultType = defaultType;
    }

    /**
     * Compares all eleven fields. Integer.equals compares values, so two separately boxed 0s
     * match, but a null field matches only null and never the default 0.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MallOrderSetting)) return false;
        final MallOrderSetting other = (MallOrderSetting) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows what
        // it will equal.
        if (!other.canEqual((Object) this)) return false;
        final Object this$enterpriseId = this.getEnterpriseId();
        final Object other$enterpriseId = other.getEnterpriseId();
        if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId))
            return false;
        final Object this$openShopRemark = this.getOpenShopRemark();
        final Object other$openShopRemark = other.getOpenShopRemark();
        if (this$openShopRemark == null ? other$openShopRemark != null : !this$openShopRemark.equals(other$openShopRemark))
            return false;
        final Object this$showAttachment = this.getShowAttachment();
        final Object other$showAttachment = other.getShowAttachment();
        if (this$showAttachment == null ? other$showAttachment != null : !this$showAttachment.equals(other$showAttachment))
            return false;
        final Object this$openInputBox = this.getOpenInputBox();
        final Object other$openInputBox = other.getOpenInputBox();
        if (this$openInputBox == null ? other$openInputBox != null : !this$openInputBox.equals(other$openInputBox))
            return false;
        final Object this$applyForReturn = this.getApplyForReturn();
        final Object other$applyForReturn = other.getApplyForReturn();
        if (this$applyForReturn == null ? other$applyForReturn != null : !this$applyForReturn.equals(other$applyForReturn))
            return false;
        final Object this$openFixedAddress = this.getOpenFixedAddress();
        final Object other$openFixedAddress = other.getOpenFixedAddress();
        if (this$openFixedAddress == null ? other$openFixedAddress != null : !this$openFixedAddress.equals(other$openFixedAddress))
            return false;
        final Object this$shopPinkage = this.getShopPinkage();
        final Object other$shopPinkage = other.getShopPinkage();
        if (this$shopPinkage == null ? other$shopPinkage != null : !this$shopPinkage.equals(other$shopPinkage))
            return false;
        final Object this$partialPayment = this.getPartialPayment();
        final Object other$partialPayment = other.getPartialPayment();
        if (this$partialPayment == null ? other$partialPayment != null : !this$partialPayment.equals(other$partialPayment))
            return false;
        final Object this$orderAudit = this.getOrderAudit();
        final Object other$orderAudit = other.getOrderAudit();
        if (this$orderAudit == null ? other$orderAudit != null : !this$orderAudit.equals(other$orderAudit))
            return false;
        final Object this$logisticsType = this.getLogisticsType();
        final Object other$logisticsType = other.getLogisticsType();
        if (this$logisticsType == null ? other$logisticsType != null : !this$logisticsType.equals(other$logisticsType))
            return false;
        final Object this$defaultType = this.getDefaultType();
        final Object other$defaultType = other.getDefaultType();
        if (this$defaultType == null ? other$defaultType != null : !this$defaultType.equals(other$defaultType))
            return false;
        return true;
    }

    /**
     * Overridable hook; a subclass that adds fields can override it to return false for plain
     * MallOrderSetting instances, so mixed comparisons fail in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MallOrderSetting;
    }

    @Override
    public int hashCode() {
        // Each field adds result * 59 + hash, with 43 for null and an Integer's own value
        // otherwise. Take a new object with enterpriseId null and the default zeros: the steps
        // give 102, 6018, 355062, 20948658 and then 1235970822 after applyForReturn. The next
        // multiply by 59 exceeds the int range and wraps silently.
        final int PRIME = 59;
        int result = 1;
        final Object $enterpriseId = this.getEnterpriseId();
        result = result * PRIME + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        final Object $openShopRemark = this.getOpenShopRemark();
        result = result * PRIME + ($openShopRemark == null ? 43 : $openShopRemark.hashCode());
        final Object $showAttachment = this.getShowAttachment();
        result = result * PRIME + ($showAttachment == null ? 43 : $showAttachment.hashCode());
        final Object $openInputBox = this.getOpenInputBox();
        result = result * PRIME + ($openInputBox == null ? 43 : $openInputBox.hashCode());
        final Object $applyForReturn = this.getApplyForReturn();
        result = result * PRIME + ($applyForReturn == null ? 43 : $applyForReturn.hashCode());
        final Object $openFixedAddress = this.getOpenFixedAddress();
        result = result * PRIME + ($openFixedAddress == null ? 43 : $openFixedAddress.hashCode());
        final Object $shopPinkage = this.getShopPinkage();
        result = result * PRIME + ($shopPinkage == null ? 43 : $shopPinkage.hashCode());
        final Object $partialPayment = this.getPartialPayment();
        result = result * PRIME + ($partialPayment == null ? 43 : $partialPayment.hashCode());
        final Object $orderAudit = this.getOrderAudit();
        result = result * PRIME + ($orderAudit == null ? 43 : $orderAudit.hashCode());
        final Object $logisticsType = this.getLogisticsType();
        result = result * PRIME + ($logisticsType == null ? 43 : $logisticsType.hashCode());
        final Object $defaultType = this.getDefaultType();
        result = result * PRIME + ($defaultType == null ? 43 : $defaultType.hashCode());
        return result;
    }

    /**
     * Prints every field by name, including enterpriseId, which JSON output hides, so log text
     * shows the key even where API responses omit it.
     */
    @Override
    public String toString() {
        return "MallOrderSetting(enterpriseId=" + this.getEnterpriseId() + ", openShopRemark=" + this.getOpenShopRemark() + ", showAttachment=" + this.getShowAttachment() + ", openInputBox=" + this.getOpenInputBox() + ", applyForReturn=" + this.getApplyForReturn() + ", openFixedAddress=" + this.getOpenFixedAddress() + ", shopPinkage=" + this.getShopPinkage() + ", partialPayment=" + this.getPartialPayment() + ", orderAudit=" + this.getOrderAudit() + ", logisticsType=" + this.getLogisticsType() + ", defaultType=" + this.getDefaultType() + ")";
    }
}
