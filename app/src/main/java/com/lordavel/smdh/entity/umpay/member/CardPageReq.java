/*
 * Carries an enterprise id on top of the paging parameters from PageIn for a bank card listing
 * request, with equality, hashing and a text form over that id.
 */
package com.lordavel.smdh.entity.umpay.member;

import com.lordavel.smdh.entity.vo.page.PageIn;

import java.io.Serializable;

/**
 * 银行卡分页请求
 */
public class CardPageReq  extends PageIn implements Serializable {

    private String enterpriseId;

    public String getEnterpriseId(){ return this.enterpriseId; }

    public void setEnterpriseId(String enterpriseId){ this.enterpriseId = enterpriseId; }

    /**
     * Compares only enterpriseId and never calls super.equals, so two requests with different
     * inherited paging values but the same id are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CardPageReq)) return false;
        final CardPageReq other = (CardPageReq) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$enterpriseId = this.getEnterpriseId();
        final Object other$enterpriseId = other.getEnterpriseId();
        if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) { return other instanceof CardPageReq; }

    @Override
    public int hashCode() {
        // A null id hashes to 1*59+43 = 102.
        final int PRIME = 59;
        int result = 1;
        final Object $enterpriseId = this.getEnterpriseId();
        result = result * PRIME + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        return result;
    }

    /**
     * Prints only enterpriseId, so inherited paging values do not appear.
     */
    @Override
    public String toString() { return "CardPageReq(enterpriseId=" + this.getEnterpriseId() + ")"; }
}
