/*
 * A serializable data holder for one settings entry. It stores a key name, an original and a new
 * display name, and two flags held as text. Setters return the same instance so calls can be
 * chained. equals and hashCode both use all five fields with null-safe comparisons, so equal
 * objects always hash alike. canEqual lets a subclass refuse equality with this class.
 */
package com.lordavel.smdh.enity.dict;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The Swagger annotations only describe the model in generated API documentation. They do not
 * change how the class behaves at runtime.
 */
@ApiModel("全局设置显示字段实体类")
public class DictSettingArray implements Serializable {
    @ApiModelProperty("键名")
    private String name;
    @ApiModelProperty("原始名字")
    private String nameValueOld;
    @ApiModelProperty("新修改名字")
    private String nameValueNew;
    /**
     * isSelect and isShow are Strings rather than booleans, so equals and hashCode compare their
     * exact text.
     */
    @ApiModelProperty("是否显示")
    private String isSelect;
    @ApiModelProperty("显示隐藏")
    private String isShow;


    public String getName() {
        return this.name;
    }

    public String getNameValueOld() {
        return this.nameValueOld;
    }

    public String getNameValueNew() {
        return this.nameValueNew;
    }

    public String getIsSelect() {
        return this.isSelect;
    }

    public String getIsShow() {
        return this.isShow;
    }

    /**
     * Every setter assigns the field and returns this, so calls chain, as in new
     * DictSettingArray().setName(a).setIsShow(b).
     */
    public DictSettingArray setName(final String name) {
        this.name = name;
        return this;
    }

    public DictSettingArray setNameValueOld(final String nameValueOld) {
        this.nameValueOld = nameValueOld;
        return this;
    }

    public DictSettingArray setNameValueNew(final String nameValueNew) {
        this.nameValueNew = nameValueNew;
        return this;
    }

    public DictSettingArray setIsSelect(final String isSelect) {
        this.isSelect = isSelect;
        return this;
    }

    public DictSettingArray setIsShow(final String isShow) {
        this.isShow = isShow;
        return this;
    }

    @Override
    public String toString() {
        return "DictSettingArray(name=" + this.getName() + ", nameValueOld=" + this.getNameValueOld() + ", nameValueNew=" + this.getNameValueNew() + ", isSelect=" + this.getIsSelect() + ", isShow=" + this.getIsShow() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this){
            return true;
        }
        if (!(o instanceof DictSettingArray)){
            return false;
        }
        final DictSettingArray other = (DictSettingArray)o;
        // Asking the other object's canEqual keeps equals symmetric: a subclass that overrides
        // canEqual to reject this class is never reported equal from either side.
        if (!other.canEqual(this)){
            return false;
        }
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        // Two nulls count as equal, null against non-null is unequal, and otherwise String.equals
        // decides. The same pattern repeats for each field, and the method returns false on the
        // first mismatch.
        if (this$name == null) {
            if (other$name != null) {
                return false;
            }
        }
        else if (!this$name.equals(other$name)){
            return false;
        }
        final Object this$nameValueOld = this.getNameValueOld();
        final Object other$nameValueOld = other.getNameValueOld();
        if (this$nameValueOld == null) {
            if (other$nameValueOld != null) {
                return false;
            }
        }
        else if (!this$nameValueOld.equals(other$nameValueOld)){
            return false;
        }
        final Object this$nameValueNew = this.getNameValueNew();
        final Object other$nameValueNew = other.getNameValueNew();
        if (this$nameValueNew == null) {
            if (other$nameValueNew != null) {
                return false;
            }
        }
        else if (!this$nameValueNew.equals(other$nameValueNew)){
            return false;
        }
        final Object this$isSelect = this.getIsSelect();
        final Object other$isSelect = other.getIsSelect();
        if (this$isSelect == null) {
            if (other$isSelect != null) {
                return false;
            }
        }
        else if (!this$isSelect.equals(other$isSelect)){
            return false;
        }
        final Object this$isShow = this.getIsShow();
        final Object other$isShow = other.getIsShow();
        if (this$isShow == null) {
            if (other$isShow != null) {
                return false;
            }
        }
        else if (!this$isShow.equals(other$isShow)){
            return false;
        }
        return true;
    }

    /**
     * Returns true for this class and any subclass. Subclasses that add fields to equality should
     * override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DictSettingArray;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $name = this.getName();
        // Each field is folded in as result * 59 + its hash, with 43 standing in for null. An
        // all-null instance works out to 102, 6061, 357642, 21100921 and finally 1244954382. With
        // real strings the arithmetic can overflow and wrap silently, which is harmless for
        // hashing.
        result = result * 59 + (($name == null) ? 43 : $name.hashCode());
        final Object $nameValueOld = this.getNameValueOld();
        result = result * 59 + (($nameValueOld == null) ? 43 : $nameValueOld.hashCode());
        final Object $nameValueNew = this.getNameValueNew();
        result = result * 59 + (($nameValueNew == null) ? 43 : $nameValueNew.hashCode());
        final Object $isSelect = this.getIsSelect();
        result = result * 59 + (($isSelect == null) ? 43 : $isSelect.hashCode());
        final Object $isShow = this.getIsShow();
        result = result * 59 + (($isShow == null) ? 43 : $isShow.hashCode());
        return result;
    }
}
