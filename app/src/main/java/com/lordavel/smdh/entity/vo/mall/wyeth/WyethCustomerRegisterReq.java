/*
 * Carries a customer registration request that adds an enterprise ID and an outlets ID to the
 * fields inherited from CustomerRegisterReq, with equality, hashing and a text form built only
 * from these two added fields.
 */
package com.lordavel.smdh.entity.vo.mall.wyeth;

import com.lordavel.smdh.entity.vo.mall.req.register.CustomerRegisterReq;

import java.io.Serializable;

/**
 * 惠氏专用 顾客注册 对象
 */
public class WyethCustomerRegisterReq extends CustomerRegisterReq implements Serializable {

    private String enterpriseId; //企业ID

    private Integer outletsId;  //店铺ID

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public Integer getOutletsId() {
        return outletsId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setOutletsId(Integer outletsId) {
        this.outletsId = outletsId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WyethCustomerRegisterReq)) {
            return false;
        }
        final WyethCustomerRegisterReq other = (WyethCustomerRegisterReq) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$enterpriseId = this.getEnterpriseId();
        final Object other$enterpriseId = other.getEnterpriseId();
        // Null-safe comparison: two null IDs count as equal, a null and a non-null one do not.
        if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId)) {
            return false;
        }
        final Object this$outletsId = this.getOutletsId();
        final Object other$outletsId = other.getOutletsId();
        if (this$outletsId == null ? other$outletsId != null : !this$outletsId.equals(other$outletsId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WyethCustomerRegisterReq;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $enterpriseId = this.getEnterpriseId();
        // Each field folds in as result*59 plus its hash, with 43 for null; with both fields null
        // the result is (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        final Object $outletsId = this.getOutletsId();
        result = result * PRIME + ($outletsId == null ? 43 : $outletsId.hashCode());
        return result;
    }


    @Override
    public String toString() {
        // Only the two added fields appear; inherited fields are not printed.
        return "WyethCustomerRegisterReq(enterpriseId=" + this.getEnterpriseId() + ", outletsId=" + this.getOutletsId() + ")";
    }
}
