/*
 * Carries a registration request that, unlike RegisterReq, also holds a bank card id, alongside
 * customer name, identity number, bank-reserved mobile number, optional business alias, mobile
 * code and enterprise id. Three fields are @NotNull and are checked only when Bean Validation runs
 * on the object, while the rest may be null. equals, hashCode and toString each walk the seven
 * fields in declaration order, so adding a field means adding it to all three to keep equal
 * objects hashing alike.
 */
package com.lordavel.smdh.entity.umpay.member;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * 注册请求
 */
public class ErpRegisterReq  implements Serializable {

    @ApiModelProperty("客户名称")
    @NotNull
    private String custName;

    @ApiModelProperty("身份证号码")
    @NotNull
    private String identityCode;

    /**
     * The annotation text only documents that this must match the bank's reserved number, and the
     * class enforces just non-null.
     */
    @ApiModelProperty("与银行预留手机号保持一致")
    @NotNull
    private String mobileId;

    /**
     * Has no constraint, so a request without a card still validates.
     */
    @ApiModelProperty("银行卡")
    private String cardId;

    /**
     * Documented as optional in the API model text.
     */
    @ApiModelProperty("业务别名（可为空）")
    private String subMerAlias;

    /**
     * mobileCode and enterpriseId have no constraint and no API model text, and either may be
     * null.
     */
    private String mobileCode;

    private String enterpriseId;

    public String getCustName() { return custName; }

    public String getIdentityCode() { return identityCode; }

    public String getMobileId() { return mobileId; }

    public String getCardId(){ return this.cardId; }

    public String getSubMerAlias() { return subMerAlias; }

    public String getMobileCode(){ return this.mobileCode; }

    public String getEnterpriseId(){ return this.enterpriseId; }

    public void setCustName(String custName){ this.custName = custName; }

    public void setIdentityCode(String identityCode){ this.identityCode = identityCode; }

    public void setMobileId(String mobileId){ this.mobileId = mobileId; }

    public void setCardId(String cardId){ this.cardId = cardId; }

    public void setSubMerAlias(String subMerAlias){ this.subMerAlias = subMerAlias; }

    public void setMobileCode(String mobileCode){ this.mobileCode = mobileCode; }

    public void setEnterpriseId(String enterpriseId){ this.enterpriseId = enterpriseId; }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpRegisterReq)) return false;
        final ErpRegisterReq other = (ErpRegisterReq) o;
        // Lets a subclass that overrides canEqual refuse the match, keeping equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Fields are compared in declaration order and the first mismatch returns false; two nulls
        // count as equal, but one null against a value does not.
        final Object this$custName = this.getCustName();
        final Object other$custName = other.getCustName();
        if (this$custName == null ? other$custName != null : !this$custName.equals(other$custName)) return false;
        final Object this$identityCode = this.getIdentityCode();
        final Object other$identityCode = other.getIdentityCode();
        if (this$identityCode == null ? other$identityCode != null : !this$identityCode.equals(other$identityCode))
            return false;
        final Object this$mobileId = this.getMobileId();
        final Object other$mobileId = other.getMobileId();
        if (this$mobileId == null ? other$mobileId != null : !this$mobileId.equals(other$mobileId)) return false;
        final Object this$cardId = this.getCardId();
        final Object other$cardId = other.getCardId();
        if (this$cardId == null ? other$cardId != null : !this$cardId.equals(other$cardId)) return false;
        final Object this$subMerAlias = this.getSubMerAlias();
        final Object other$subMerAlias = other.getSubMerAlias();
        if (this$subMerAlias == null ? other$subMerAlias != null : !this$subMerAlias.equals(other$subMerAlias))
            return false;
        final Object this$mobileCode = this.getMobileCode();
        final Object other$mobileCode = other.getMobileCode();
        if (this$mobileCode == null ? other$mobileCode != null : !this$mobileCode.equals(other$mobileCode))
            return false;
        final Object this$enterpriseId = this.getEnterpriseId();
        final Object other$enterpriseId = other.getEnterpriseId();
        if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) { return other instanceof ErpRegisterReq; }

    @Override
    public int hashCode() {
        // Each of the seven fields folds in as result*59 plus its hash, with 43 for null; with
        // custName and identityCode null, the first two steps give 102 then 6061, and int overflow
        // in later steps simply wraps.
        final int PRIME = 59;
        int result = 1;
        final Object $custName = this.getCustName();
        result = result * PRIME + ($custName == null ? 43 : $custName.hashCode());
        final Object $identityCode = this.getIdentityCode();
        result = result * PRIME + ($identityCode == null ? 43 : $identityCode.hashCode());
        final Object $mobileId = this.getMobileId();
        result = result * PRIME + ($mobileId == null ? 43 : $mobileId.hashCode());
        final Object $cardId = this.getCardId();
        result = result * PRIME + ($cardId == null ? 43 : $cardId.hashCode());
        final Object $subMerAlias = this.getSubMerAlias();
        result = result * PRIME + ($subMerAlias == null ? 43 : $subMerAlias.hashCode());
        final Object $mobileCode = this.getMobileCode();
        result = result * PRIME + ($mobileCode == null ? 43 : $mobileCode.hashCode());
        final Object $enterpriseId = this.getEnterpriseId();
        result = result * PRIME + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        return result;
    }

    /**
     * Includes every field value, the identity number and mobile number among them, so anything
     * that logs this object records them in full.
     */
    @Override
    public String toString() { return "ErpRegisterReq(custName=" + this.getCustName() + ", identityCode=" + this.getIdentityCode() + ", mobileId=" + this.getMobileId() + ", cardId=" + this.getCardId() + ", subMerAlias=" + this.getSubMerAlias() + ", mobileCode=" + this.getMobileCode() + ", enterpriseId=" + this.getEnterpriseId() + ")"; }
}
