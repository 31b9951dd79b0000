/*
 * Holds one user's setting for one icon within an enterprise, mapped by MyBatis-Plus to a table
 * row, with the Icon object itself carried only in memory. The icon-based constructor copies the
 * icon's id into both iconId and sortNum, so new entries sort in icon id order until sortNum is
 * changed. Both constructors start open and homeShow as true. Equality, hashing and the text form
 * cover every field, including the attached Icon.
 */
package com.lordavel.smdh.entity.setting.user;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>
 * 用户图标实体
 * </p>
 */
@TableName(value = "pf_enterprise_user_icon")
public class UserIcon implements Serializable {

    /**
     * Jackson skips this field in both directions, as it does userId and open, so JSON carries
     * only the icon id, display flag, sort order and attached Icon.
     */
    @TableField("enterprise_id")
    @JsonIgnore
    private String enterpriseId;

    @TableField("user_id")
    @JsonIgnore
    private Long userId;

    /**
     * Starts as true under both constructors; being primitive, it can never be null, unlike iconId
     * and sortNum.
     */
    @ApiModelProperty("是否开启(false)")
    @JsonIgnore
    private boolean open = true;

    @ApiModelProperty("图标ID")
    private Integer iconId;

    @ApiModelProperty("状态(false:不显示到首页；true：显示到首页 )")
    @TableField(value = "home_show")
    private boolean homeShow = true;

    /**
     * With exist = false the mapper never reads or writes this field; it stays null unless setIcon
     * is called, since neither constructor assigns it.
     */
    @ApiModelProperty("图标")
    @TableField(exist = false)
    private Icon icon;

    @ApiModelProperty("排序")
    @TableField(value = "sort_num")
    private Integer sortNum;

    /**
     * Throws NullPointerException when icon is null. Example: an Icon with id 7 gives iconId 7 and
     * sortNum 7.
     */
    public UserIcon(Icon icon, String enterpriseId, Long userId) {
        this.enterpriseId = enterpriseId;
        this.userId = userId;
        this.iconId = icon.getId();
        this.sortNum = icon.getId();
    }

    public String getEnterpriseId() {
        return this.enterpriseId;
    }

    public Long getUserId() {
        return this.userId;
    }

    public boolean isOpen() {
        return this.open;
    }

    public Integer getIconId() {
        return this.iconId;
    }

    public boolean isHomeShow() {
        return this.homeShow;
    }

    public Icon getIcon() {
        return this.icon;
    }

    public Integer getSortNum() {
        return this.sortNum;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setIconId(Integer iconId) {
        this.iconId = iconId;
    }

    public void setHomeShow(boolean homeShow) {
        this.homeShow = homeShow;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public void setSortNum(Integer sortNum) {
        this.sortNum = sortNum;
    }

    @Override
    public boolean equals(Object o) {
        // Compares fields one by one and returns at the first mismatch; for each object field, two
        // nulls count as equal.
        if (o == this) return true;
        if (!(o instanceof UserIcon)) return false;
        final UserIcon other = (UserIcon) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with a plain UserIcon, keeping equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$enterpriseId = this.getEnterpriseId();
        final Object other$enterpriseId = other.getEnterpriseId();
        if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId))
            return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        if (this.isOpen() != other.isOpen()) return false;
        final Object this$iconId = this.getIconId();
        final Object other$iconId = other.getIconId();
        if (this$iconId == null ? other$iconId != null : !this$iconId.equals(other$iconId)) return false;
        if (this.isHomeShow() != other.isHomeShow()) return false;
        final Object this$icon = this.getIcon();
        final Object other$icon = other.getIcon();
        // The attached Icon takes part, so two objects with the same column values are unequal if
        // only one has its Icon set.
        if (this$icon == null ? other$icon != null : !this$icon.equals(other$icon)) return false;
        final Object this$sortNum = this.getSortNum();
        final Object other$sortNum = other.getSortNum();
        if (this$sortNum == null ? other$sortNum != null : !this$sortNum.equals(other$sortNum)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof UserIcon;
    }

    @Override
    public int hashCode() {
        // Folds in the same fields equals compares, multiplying by 59 each step: a null object
        // field adds 43, and a boolean adds 79 for true or 97 for false, so equal objects hash
        // alike.
        final int PRIME = 59;
        int result = 1;
        final Object $enterpriseId = this.getEnterpriseId();
        result = result * PRIME + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        result = result * PRIME + (this.isOpen() ? 79 : 97);
        final Object $iconId = this.getIconId();
        result = result * PRIME + ($iconId == null ? 43 : $iconId.hashCode());
        result = result * PRIME + (this.isHomeShow() ? 79 : 97);
        final Object $icon = this.getIcon();
        result = result * PRIME + ($icon == null ? 43 : $icon.hashCode());
        final Object $sortNum = this.getSortNum();
        result = result * PRIME + ($sortNum == null ? 43 : $sortNum.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The icon part uses Icon's own toString, and absent values print as null.
        return "UserIcon(enterpriseId=" + this.getEnterpriseId() + ", userId=" + this.getUserId() + ", open=" + this.isOpen() + ", iconId=" + this.getIconId() + ", homeShow=" + this.isHomeShow() + ", icon=" + this.getIcon() + ", sortNum=" + this.getSortNum() + ")";
    }

    /**
     * Leaves every object field null while open and homeShow keep their true defaults.
     */
    public UserIcon() {
    }
}
