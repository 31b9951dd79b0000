/*
 * Carries a registration request with customer name, identity number, bank-reserved mobile number,
 * optional business alias, mobile verification code and enterprise id, and no bank card field.
 * Bean Validation, when run, rejects a null name, identity number or mobile number and leaves the
 * other three free. equals, hashCode and toString each cover the six fields in the same
 * declaration order, so a new field must be added to all three to keep equal objects hashing
 * alike.
 */
package com.lordavel.smdh.entity.umpay.member;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * 注册请求
 */
public class RegisterReq  implements  Serializable {

    @ApiModelProperty("客户名称")
    @NotNull
    private String custName;

    @ApiModelProperty(  "身份证号码")
    @NotNull
    private String identityCode;

    @ApiModelProperty("与银行预留手机号保持一致")
    @NotNull
    private String mobileId;

    /**
     * The API text marks this as optional, and no constraint is set.
     */
    @ApiModelProperty("业务别名（可为空）")
    private String subMerAlias;

    /**
     * Has no constraint, so validation does not require the code to be present.
     */
    @ApiModelProperty("手机验证码")
    private String mobileCode;

    /**
     * Has no API model text and no constraint, so it may be null.
     */
    private String enterpriseId;

    public String getCustName() { return custName; }

    public String getIdentityCode() { return identityCode; }

    public String getMobileId(){ return this.mobileId; }

    public String getSubMerAlias() { return subMerAlias; }

    public String getMobileCode(){ return this.mobileCode; }

    public String getEnterpriseId(){ return this.enterpriseId; }

    public void setCustName(String custName){ this.custName = custName; }

    public void setIdentityCode(String identityCode){ this.identityCode = identityCode; }

    public void setMobileId(String mobileId){ this.mobileId = mobileId; }

    public void setSubMerAlias(String subMerAlias){ this.subMerAlias = subMerAlias; }

    public void setMobileCode(String mobileCode){ this.mobileCode = mobileCode; }

    public void setEnterpriseId(String enterpriseId){ this.enterpriseId = enterpriseId; }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RegisterReq)) return false;
        final RegisterReq other = (RegisterReq) o;
        // canEqual on the other object lets a subclass decline equality, so the result is the same
        // in both directions.
        if (!other.canEqual((Object) this)) return false;
        // Each field is compared null-safely in order, two nulls match, and the first difference
        // ends the check with false.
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

    protected boolean canEqual(Object other) { return other instanceof RegisterReq; }

    @Override
    public int hashCode() {
        // Six steps of result*59 plus the field hash, with 43 for null; all fields null gives 102,
        // 6061, 357642, 21100921, 1244954382, and then a sixth step that wraps on int overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $custName = this.getCustName();
        result = result * PRIME + ($custName == null ? 43 : $custName.hashCode());
        final Object $identityCode = this.getIdentityCode();
        result = result * PRIME + ($identityCode == null ? 43 : $identityCode.hashCode());
        final Object $mobileId = this.getMobileId();
        result = result * PRIME + ($mobileId == null ? 43 : $mobileId.hashCode());
        final Object $subMerAlias = this.getSubMerAlias();
        result = result * PRIME + ($subMerAlias == null ? 43 : $subMerAlias.hashCode());
        final Object $mobileCode = this.getMobileCode();
        result = result * PRIME + ($mobileCode == null ? 43 : $mobileCode.hashCode());
        final Object $enterpriseId = this.getEnterpriseId();
        result = result * PRIME + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        return result;
    }

    /**
     * Lists all six values in field order, the identity and mobile numbers included.
     */
    @Override
    public String toString() { return "RegisterReq(custName=" + this.getCustName() + ", identityCode=" + this.getIdentityCode() + ", mobileId=" + this.getMobileId() + ", subMerAlias=" + this.getSubMerAlias() + ", mobileCode=" + this.getMobileCode() + ", enterpriseId=" + this.getEnterpriseId() + ")"; }



}
