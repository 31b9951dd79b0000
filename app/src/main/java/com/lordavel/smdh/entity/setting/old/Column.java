/*
 * Gives one configurable column three string values (isShow, isSelect and nameValueNew) and treats
 * two instances as equal when those values match. equals and hashCode walk the same three fields
 * in the same order, so equal instances always hash alike, and CustomerSettingOld relies on this
 * when it compares its slots.
 */
package com.lordavel.smdh.entity.setting.old;

import java.io.Serializable;

public class Column implements Serializable {
    private String isShow;
    private String isSelect;
    private String nameValueNew;

    /**
     * Reads the fields directly rather than through the getters and wraps each value in single
     * quotes, so a null prints as 'null', for example Column{isShow='null', isSelect='null',
     * nameValueNew='null'}.
     */
    public String toString() {
        return "Column{isShow='" + this.isShow + '\'' + ", isSelect='" + this.isSelect + '\'' + ", nameValueNew='" + this.nameValueNew + '\'' + '}';
    }

    public String getIsShow() {
        return this.isShow;
    }

    public String getIsSelect() {
        return this.isSelect;
    }

    public String getNameValueNew() {
        return this.nameValueNew;
    }

    public void setIsShow(final String isShow) {
        this.isShow = isShow;
    }

    public void setIsSelect(final String isSelect) {
        this.isSelect = isSelect;
    }

    public void setNameValueNew(final String nameValueNew) {
        this.nameValueNew = nameValueNew;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Column)) {
            return false;
        }
        final Column other = (Column) o;
        // The other object's canEqual is asked, not this one's, so a subclass that narrows
        // canEqual can refuse to match a plain Column, and the answer stays the same in both
        // directions.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$isShow = this.getIsShow();
        final Object other$isShow = other.getIsShow();
        // Null matches only null; otherwise String.equals decides. The first field that differs
        // ends the method with false.
        isShowChecked:
        {
            if (this$isShow == null) {
                if (other$isShow == null) {
                    break isShowChecked;
                }
            } else if (this$isShow.equals(other$isShow)) {
                break isShowChecked;
            }
            return false;
        }
        final Object this$isSelect = this.getIsSelect();
        final Object other$isSelect = other.getIsSelect();
        isSelectChecked:
        {
            if (this$isSelect == null) {
                if (other$isSelect == null) {
                    break isSelectChecked;
                }
            } else if (this$isSelect.equals(other$isSelect)) {
                break isSelectChecked;
            }
            return false;
        }
        final Object this$nameValueNew = this.getNameValueNew();
        final Object other$nameValueNew = other.getNameValueNew();
        if (this$nameValueNew == null) {
            if (other$nameValueNew == null) {
                return true;
            }
        } else if (this$nameValueNew.equals(other$nameValueNew)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof Column;
    }

    public int hashCode() {
        // Starting at 1, each field multiplies the running value by 59 and adds its hash, or 43
        // when the field is null. With all three fields null: 1*59+43=102, 102*59+43=6061,
        // 6061*59+43=357642.
        final int PRIME = 59;
        int result = 1;
        final Object $isShow = this.getIsShow();
        result = result * 59 + (($isShow == null) ? 43 : $isShow.hashCode());
        final Object $isSelect = this.getIsSelect();
        result = result * 59 + (($isSelect == null) ? 43 : $isSelect.hashCode());
        final Object $nameValueNew = this.getNameValueNew();
        result = result * 59 + (($nameValueNew == null) ? 43 : $nameValueNew.hashCode());
        return result;
    }
}
