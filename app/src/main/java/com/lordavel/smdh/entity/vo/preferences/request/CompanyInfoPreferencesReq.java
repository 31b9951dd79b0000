/*
 * Holds eleven request values for a company's basic profile in a mutable bean: the id plus ten
 * text fields such as name, address, contact and fax. Setters store their argument unchanged and
 * return the same instance, so a caller can fill the object in one chained expression. Getters
 * hand the stored values back with no trimming, formatting or validation. Swagger annotations
 * supply the model name and field descriptions for generated API documentation. equals, canEqual
 * and hashCode compare and hash all eleven fields in one shared order, and toString prints them in
 * that order too.
 */
package com.lordavel.smdh.entity.vo.preferences.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description: 企业基础信息设置
 */
@ApiModel("企业基础信息")
public class CompanyInfoPreferencesReq {

    /**
     * id
     */
    @ApiModelProperty("id")
    private Integer id;

    /**
     * 公司名称
     */
    @ApiModelProperty("公司名称")
    private String companyName;

    /**
     * 行业
     */
    @ApiModelProperty("所属行业")
    private String companyTrade;

    /**
     * 公司地址
     */
    @ApiModelProperty("公司地址")
    private String companyAddress;

    /**
     * 微信公众号
     */
    @ApiModelProperty("微信公众号")
    private String wechatPublicNumber;

    /**
     * 公司邮箱
     */
    @ApiModelProperty("公司邮箱")
    private String companyEmail;

    /**
     * ICP备案信息
     */
    @ApiModelProperty("ICP备案信息")
    private String icp;

    /**
     * 公司联系人
     */
    @ApiModelProperty("公司联系人")
    private String companyContact;

    /**
     * 联系电话
     */
    @ApiModelProperty("公司联系电话")
    private String companyPhone;

    /**
     * 公司介绍
     */
    @ApiModelProperty("公司介绍")
    private String companyIntroduce;

    /**
     * 公司传真
     */
    @ApiModelProperty("公司传真")
    private String companyFax;

    public Integer getId(){
        return this.id;
    }

    /**
     * Getters return the stored reference directly, so a field that was never set reads as null
     * rather than an empty string.
     */
    public String getCompanyName(){
        return this.companyName;
    }

    public String getCompanyTrade(){
        return this.companyTrade;
    }

    public String getCompanyAddress(){
        return this.companyAddress;
    }

    public String getWechatPublicNumber(){
        return this.wechatPublicNumber;
    }

    public String getCompanyEmail(){
        return this.companyEmail;
    }

    public String getIcp(){
        return this.icp;
    }

    public String getCompanyContact(){
        return this.companyContact;
    }

    public String getCompanyPhone(){
        return this.companyPhone;
    }

    public String getCompanyIntroduce(){
        return this.companyIntroduce;
    }

    public String getCompanyFax(){
        return this.companyFax;
    }

    /**
     * Setters perform no check, so an empty string, a null or a very long value is kept as given.
     * Each returns this, so new
     * CompanyInfoPreferencesReq().setCompanyName(name).setCompanyPhone(phone) leaves both fields
     * set on the same object.
     */
    public CompanyInfoPreferencesReq setId(Integer id){
        this.id = id;
        return this;
    }

    public CompanyInfoPreferencesReq setCompanyName(String companyName){
        this.companyName = companyName;
        return this;
    }

    public CompanyInfoPreferencesReq setCompanyTrade(String companyTrade){
        this.companyTrade = companyTrade;
        return this;
    }

    public CompanyInfoPreferencesReq setCompanyAddress(String companyAddress){
        this.companyAddress = companyAddress;
        return this;
    }

    public CompanyInfoPreferencesReq setWechatPublicNumber(String wechatPublicNumber){
        this.wechatPublicNumber = wechatPublicNumber;
        return this;
    }

    public CompanyInfoPreferencesReq setCompanyEmail(String companyEmail){
        this.companyEmail = companyEmail;
        return this;
    }

    public CompanyInfoPreferencesReq setIcp(String icp){
        this.icp = icp;
        return this;
    }

    public CompanyInfoPreferencesReq setCompanyContact(String companyContact){
        this.companyContact = companyContact;
        return this;
    }

    public CompanyInfoPreferencesReq setCompanyPhone(String companyPhone){
        this.companyPhone = companyPhone;
        return this;
    }

    public CompanyInfoPreferencesReq setCompanyIntroduce(String companyIntroduce){
        this.companyIntroduce = companyIntroduce;
        return this;
    }

    public CompanyInfoPreferencesReq setCompanyFax(String companyFax){
        this.companyFax = companyFax;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text from the getters in field order. A null field is written as the word
        // null, so an unset value and a stored string reading null print alike.
        return "CompanyInfoPreferencesReq(id=" + this.getId() + ", companyName=" + this.getCompanyName() + ", companyTrade=" + this.getCompanyTrade() + ", companyAddress=" + this.getCompanyAddress() + ", wechatPublicNumber=" + this.getWechatPublicNumber() + ", companyEmail=" + this.getCompanyEmail() + ", icp=" + this.getIcp() + ", companyContact=" + this.getCompanyContact() + ", companyPhone=" + this.getCompanyPhone() + ", companyIntroduce=" + this.getCompanyIntroduce() + ", companyFax=" + this.getCompanyFax() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test also rejects a null argument, so equals(null) returns false without
        // reaching the field checks.
        if (!(o instanceof CompanyInfoPreferencesReq)) return false;
        final CompanyInfoPreferencesReq other = (CompanyInfoPreferencesReq) o;
        // The reverse canEqual call keeps equality symmetric when a subclass narrows canEqual to
        // its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each field pair counts as equal when both are null or when equals on the first returns
        // true. The first mismatch returns false, so later fields are not read.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        // String.equals is exact, so case and surrounding spaces matter, and an empty string never
        // equals null.
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$companyTrade = this.getCompanyTrade();
        final Object other$companyTrade = other.getCompanyTrade();
        if (this$companyTrade == null ? other$companyTrade != null : !this$companyTrade.equals(other$companyTrade))
            return false;
        final Object this$companyAddress = this.getCompanyAddress();
        final Object other$companyAddress = other.getCompanyAddress();
        if (this$companyAddress == null ? other$companyAddress != null : !this$companyAddress.equals(other$companyAddress))
            return false;
        final Object this$wechatPublicNumber = this.getWechatPublicNumber();
        final Object other$wechatPublicNumber = other.getWechatPublicNumber();
        if (this$wechatPublicNumber == null ? other$wechatPublicNumber != null : !this$wechatPublicNumber.equals(other$wechatPublicNumber))
            return false;
        final Object this$companyEmail = this.getCompanyEmail();
        final Object other$companyEmail = other.getCompanyEmail();
        if (this$companyEmail == null ? other$companyEmail != null : !this$companyEmail.equals(other$companyEmail))
            return false;
        final Object this$icp = this.getIcp();
        final Object other$icp = other.getIcp();
        if (this$icp == null ? other$icp != null : !this$icp.equals(other$icp)) return false;
        final Object this$companyContact = this.getCompanyContact();
        final Object other$companyContact = other.getCompanyContact();
        if (this$companyContact == null ? other$companyContact != null : !this$companyContact.equals(other$companyContact))
            return false;
        final Object this$companyPhone = this.getCompanyPhone();
        final Object other$companyPhone = other.getCompanyPhone();
        if (this$companyPhone == null ? other$companyPhone != null : !this$companyPhone.equals(other$companyPhone))
            return false;
        final Object this$companyIntroduce = this.getCompanyIntroduce();
        final Object other$companyIntroduce = other.getCompanyIntroduce();
        if (this$companyIntroduce == null ? other$companyIntroduce != null : !this$companyIntroduce.equals(other$companyIntroduce))
            return false;
        final Object this$companyFax = this.getCompanyFax();
        final Object other$companyFax = other.getCompanyFax();
        if (this$companyFax == null ? other$companyFax != null : !this$companyFax.equals(other$companyFax))
            return false;
        // Reached only after all eleven field pairs matched.
        return true;
    }

    /**
     * Returns true for this type and any subclass. A subclass that overrides it to accept only its
     * own type makes plain instances unequal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CompanyInfoPreferencesReq;
    }

    @Override
    public int hashCode() {
        // Folds the eleven fields in the same order as equals: result starts at 1, then result =
        // result * 59 + hash, with 43 used for a null field. For example, id 7 with companyName
        // null gives 1*59+7 = 66 and then 66*59+43 = 3937.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $companyTrade = this.getCompanyTrade();
        result = result * PRIME + ($companyTrade == null ? 43 : $companyTrade.hashCode());
        final Object $companyAddress = this.getCompanyAddress();
        // The repeated multiplication overflows int after a few fields and wraps around under Java
        // arithmetic. Equal objects still wrap to the same value, so the hash stays consistent
        // with equals.
        result = result * PRIME + ($companyAddress == null ? 43 : $companyAddress.hashCode());
        final Object $wechatPublicNumber = this.getWechatPublicNumber();
        result = result * PRIME + ($wechatPublicNumber == null ? 43 : $wechatPublicNumber.hashCode());
        final Object $companyEmail = this.getCompanyEmail();
        result = result * PRIME + ($companyEmail == null ? 43 : $companyEmail.hashCode());
        final Object $icp = this.getIcp();
        result = result * PRIME + ($icp == null ? 43 : $icp.hashCode());
        final Object $companyContact = this.getCompanyContact();
        result = result * PRIME + ($companyContact == null ? 43 : $companyContact.hashCode());
        final Object $companyPhone = this.getCompanyPhone();
        result = result * PRIME + ($companyPhone == null ? 43 : $companyPhone.hashCode());
        final Object $companyIntroduce = this.getCompanyIntroduce();
        result = result * PRIME + ($companyIntroduce == null ? 43 : $companyIntroduce.hashCode());
        final Object $companyFax = this.getCompanyFax();
        result = result * PRIME + ($companyFax == null ? 43 : $companyFax.hashCode());
        return result;
    }
}
