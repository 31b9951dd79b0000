/*
 * Bundles an enterprise ID with ten Column slots (memberCard, remarks and column1 through column8)
 * into one Serializable settings object. Equality and hashing are structural: each slot is
 * compared through Column.equals and hashed through Column.hashCode, so two settings are equal
 * only when every slot holds matching strings or is null in both. enterpriseId takes part in
 * equals, hashCode and toString, but Jackson skips it, so it must be set in code after reading
 * JSON and never appears in JSON that is written.
 */
package com.lordavel.smdh.entity.setting.old;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

public class CustomerSettingOld implements Serializable {
    /**
     * Jackson neither reads nor writes this property, so a deserialized instance keeps it null
     * until setEnterpriseId is called.
     */
    @JsonIgnore
    private Integer enterpriseId;
    /**
     * Any Column slot may be null, and every method below handles null as its own value rather
     * than replacing it with an empty Column.
     */
    private Column memberCard;
    private Column remarks;
    /**
     * column1 to column8 are handled the same way by every method; none is special-cased.
     */
    private Column column1;
    private Column column2;
    private Column column3;
    private Column column4;
    private Column column5;
    private Column column6;
    private Column column7;
    private Column column8;

    /**
     * The concatenation calls Column.toString on each non-null slot, so the output nests braces; a
     * null slot prints as the bare word null.
     */
    public String toString() {
        return "CustomerSettingOld{enterpriseId=" + this.enterpriseId + ", memberCard=" + this.memberCard + ", remarks=" + this.remarks + ", column1=" + this.column1 + ", column2=" + this.column2 + ", column3=" + this.column3 + ", column4=" + this.column4 + ", column5=" + this.column5 + ", column6=" + this.column6 + ", column7=" + this.column7 + ", column8=" + this.column8 + '}';
    }

    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    public Column getMemberCard() {
        return memberCard;
    }

    public Column getRemarks() {
        return remarks;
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

    public void setEnterpriseId(Integer enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * Stores the given Column reference itself, so later changes made through that Column's
     * setters show up in this object's equals, hashCode and toString.
     */
    public void setMemberCard(Column memberCard) {
        this.memberCard = memberCard;
    }

    public void setRemarks(Column remarks) {
        this.remarks = remarks;
    }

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

    public void setColumn8(Column column8) {
        this.column8 = column8;
    }

    /**
     * Checks run in declaration order (enterpriseId, memberCard, remarks, then column1 to column8)
     * and return false at the first field that differs, so true is reached only after all eleven
     * pairs match.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CustomerSettingOld)) {
            return false;
        } else {
            CustomerSettingOld other = (CustomerSettingOld)o;
            // The other side's canEqual is consulted so that a subclass can decline to equal a
            // plain CustomerSettingOld, which keeps a.equals(b) and b.equals(a) in agreement.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // enterpriseId is compared with Integer.equals, so two settings with identical
                // columns are still unequal if their enterprises differ, or if only one of them
                // has an ID.
                enterpriseIdChecked: {
                    Object this$enterpriseId = this.getEnterpriseId();
                    Object other$enterpriseId = other.getEnterpriseId();
                    if (this$enterpriseId == null) {
                        if (other$enterpriseId == null) {
                            break enterpriseIdChecked;
                        }
                    } else if (this$enterpriseId.equals(other$enterpriseId)) {
                        break enterpriseIdChecked;
                    }

                    return false;
                }

                // A slot matches its counterpart when both are null or when Column.equals holds,
                // which compares isShow, isSelect and nameValueNew by value.
                Object this$memberCard = this.getMemberCard();
                Object other$memberCard = other.getMemberCard();
                if (this$memberCard == null) {
                    if (other$memberCard != null) {
                        return false;
                    }
                } else if (!this$memberCard.equals(other$memberCard)) {
                    return false;
                }

                Object this$remarks = this.getRemarks();
                Object other$remarks = other.getRemarks();
                if (this$remarks == null) {
                    if (other$remarks != null) {
                        return false;
                    }
                } else if (!this$remarks.equals(other$remarks)) {
                    return false;
                }

                Object this$column1 = this.getColumn1();
                Object other$column1 = other.getColumn1();
                if (this$column1 == null) {
                    if (other$column1 != null) {
                        return false;
                    }
                } else if (!this$column1.equals(other$column1)) {
                    return false;
                }

                // The labeled-block form used here and for column6 gives the same outcome as the
                // direct checks around it: null matches only null, and otherwise Column.equals
                // decides.
                column2Checked: {
                    Object this$column2 = this.getColumn2();
                    Object other$column2 = other.getColumn2();
                    if (this$column2 == null) {
                        if (other$column2 == null) {
                            break column2Checked;
                        }
                    } else if (this$column2.equals(other$column2)) {
                        break column2Checked;
                    }

                    return false;
                }

                Object this$column3 = this.getColumn3();
                Object other$column3 = other.getColumn3();
                if (this$column3 == null) {
                    if (other$column3 != null) {
                        return false;
                    }
                } else if (!this$column3.equals(other$column3)) {
                    return false;
                }

                Object this$column4 = this.getColumn4();
                Object other$column4 = other.getColumn4();
                if (this$column4 == null) {
                    if (other$column4 != null) {
                        return false;
                    }
                } else if (!this$column4.equals(other$column4)) {
                    return false;
                }

                Object this$column5 = this.getColumn5();
                Object other$column5 = other.getColumn5();
                if (this$column5 == null) {
                    if (other$column5 != null) {
                        return false;
                    }
                } else if (!this$column5.equals(other$column5)) {
                    return false;
                }

                column6Checked: {
                    Object this$column6 = this.getColumn6();
                    Object other$column6 = other.getColumn6();
                    if (this$column6 == null) {
                        if (other$column6 == null) {
                            break column6Checked;
                        }
                    } else if (this$column6.equals(other$column6)) {
                        break column6Checked;
                    }

                    return false;
                }

                Object this$column7 = this.getColumn7();
                Object other$column7 = other.getColumn7();
                if (this$column7 == null) {
                    if (other$column7 != null) {
                        return false;
                    }
                } else if (!this$column7.equals(other$column7)) {
                    return false;
                }

                Object this$column8 = this.getColumn8();
                Object other$column8 = other.getColumn8();
                if (this$column8 == null) {
                    if (other$column8 != null) {
                        return false;
                    }
                } else if (!this$column8.equals(other$column8)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Returns true for this class and for any subclass. A subclass that overrides it to demand its
     * own type stops instances of the parent from comparing equal to it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CustomerSettingOld;
    }

    /**
     * Folds eleven values in the same order as equals: start at 1, then for each field multiply by
     * 59 and add its hash, or 43 when the field is null. The int arithmetic wraps silently on
     * overflow, and equal inputs still give the same wrapped value.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $enterpriseId = this.getEnterpriseId();
        // Integer.hashCode is the int value itself, so an enterpriseId of 7 makes result
        // 1*59+7=66, while a null ID gives 1*59+43=102.
        result = result * 59 + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        Object $memberCard = this.getMemberCard();
        // Delegates to Column.hashCode, which combines the slot's three strings; a null slot adds
        // 43 like any other null field.
        result = result * 59 + ($memberCard == null ? 43 : $memberCard.hashCode());
        Object $remarks = this.getRemarks();
        result = result * 59 + ($remarks == null ? 43 : $remarks.hashCode());
        Object $column1 = this.getColumn1();
        result = result * 59 + ($column1 == null ? 43 : $column1.hashCode());
        Object $column2 = this.getColumn2();
        result = result * 59 + ($column2 == null ? 43 : $column2.hashCode());
        Object $column3 = this.getColumn3();
        result = result * 59 + ($column3 == null ? 43 : $column3.hashCode());
        Object $column4 = this.getColumn4();
        result = result * 59 + ($column4 == null ? 43 : $column4.hashCode());
        Object $column5 = this.getColumn5();
        result = result * 59 + ($column5 == null ? 43 : $column5.hashCode());
        Object $column6 = this.getColumn6();
        result = result * 59 + ($column6 == null ? 43 : $column6.hashCode());
        Object $column7 = this.getColumn7();
        result = result * 59 + ($column7 == null ? 43 : $column7.hashCode());
        Object $column8 = this.getColumn8();
        result = result * 59 + ($column8 == null ? 43 : $column8.hashCode());
        // Equal objects always produce equal results, because every field that equals inspects is
        // folded in and no other field is.
        return result;
    }
}
