/*
 * Holds one enterprise's basic company profile as a MyBatis-Plus row of pf_dict_table, with
 * Swagger metadata for the API docs and Jackson deciding the JSON form. The request-based
 * constructor copies what a client sends but leaves enterpriseId null, so that field can only be
 * filled through setEnterpriseId or when MyBatis-Plus reads a row. Setters return this, so calls
 * chain, as in new CompanyInfoPreferences(req).setEnterpriseId(5). equals, hashCode and toString
 * all read every field through the getters, so a new field has to be added to all three to keep
 * them consistent.
 */
package com.lordavel.smdh.entity.enterprise.preferences.system;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordavel.smdh.entity.vo.preferences.request.CompanyInfoPreferencesReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description: 企业基础信息
 */
@TableName("pf_dict_table")
@ApiModel(value ="企业基础信息")
public class CompanyInfoPreferences {

    private static final long serialVersionUID=1L;

    /**
     * Primary key: IdType.AUTO leaves the value to the database's auto-increment column on insert,
     * so an entity built without an id carries null here until one is set or read back.
     */
    @ApiModelProperty(value="id")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty(value = "企业id(连接企业用户表)")
    @TableField(value="enterprise_id")
    @JsonIgnore
    private Integer enterpriseId;

    @ApiModelProperty(value = "公司名称")
    @TableField(value = "company_name")
    private String  companyName;

    @ApiModelProperty(value = "所属行业")
    @TableField(value = "company_trade")
    private String  companyTrade;

    @ApiModelProperty(value = "公司地址")
    @TableField(value = "company_address")
    private String companyAddress;

    @ApiModelProperty(value = "微信公众号")
    @TableField(value = "wechat_public_number")
    private String wechatPublicNumber;

    @ApiModelProperty(value = "公司邮箱")
    @TableField(value = "company_email")
    private String companyEmail;

    @ApiModelProperty(value = "ICP备案信息")
    @TableField(value = "icp")
    private String icp;

    @ApiModelProperty(value = "公司联系人")
    @TableField(value = "company_contact")
    private String companyContact;

    @ApiModelProperty(value = "公司联系电话")
    @TableField(value = "company_phone")
    private String companyPhone;

    @ApiModelProperty(value = "公司介绍")
    @TableField(value = "company_introduce")
    private String companyIntroduce;

    @ApiModelProperty(value = "公司传真")
    @TableField(value = "company_fax")
    private String companyFax;

    public CompanyInfoPreferences(){}

    /**
     * Builds an entity carrying only the key; every other field, including enterpriseId, stays
     * null.
     */
    public CompanyInfoPreferences(Integer id){this.id = id;}

    /**
     * Copies the eleven client-editable fields from the request one by one; enterpriseId is not
     * among them and stays null. A null req throws NullPointerException at the first getter call.
     */
    public CompanyInfoPreferences(CompanyInfoPreferencesReq req){
          this.id = req.getId();
          this.companyName = req.getCompanyName();
          this.companyTrade = req.getCompanyTrade();
          this.companyAddress = req.getCompanyAddress();
          this.wechatPublicNumber = req.getWechatPublicNumber();
          this.companyEmail = req.getCompanyEmail();
          this.icp = req.getIcp();
          this.companyContact = req.getCompanyContact();
          this.companyPhone = req.getCompanyPhone();
          this.companyIntroduce = req.getCompanyIntroduce();
          this.companyFax = req.getCompanyFax();
    }

    public Integer getId() {
        return id;
    }

    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyTrade() {
        return companyTrade;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getWechatPublicNumber() {
        return wechatPublicNumber;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public String getIcp() {
        return icp;
    }

    public String getCompanyContact() {
        return companyContact;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getCompanyIntroduce() {
        return companyIntroduce;
    }

    public String getCompanyFax() {
        return companyFax;
    }

    /**
     * Returns this rather than void so calls can be chained; every setter in this class follows
     * the same pattern.
     */
    public CompanyInfoPreferences setId(Integer id) {
        this.id = id;
        return this;
    }

    public CompanyInfoPreferences setEnterpriseId(Integer enterpriseId) {
        this.enterpriseId = enterpriseId;
        return this;
    }

    public CompanyInfoPreferences setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public CompanyInfoPreferences setCompanyTrade(String companyTrade) {
        this.companyTrade = companyTrade;
        return this;
    }

    public CompanyInfoPreferences setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
        return this;
    }

    public CompanyInfoPreferences setWechatPublicNumber(String wechatPublicNumber) {
        this.wechatPublicNumber = wechatPublicNumber;
        return this;
    }

    public CompanyInfoPreferences setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
        return this;
    }

    public CompanyInfoPreferences setIcp(String icp) {
        this.icp = icp;
        return this;
    }

    public CompanyInfoPreferences setCompanyContact(String companyContact) {
        this.companyContact = companyContact;
        return this;
    }

    public CompanyInfoPreferences setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
        return this;
    }

    public CompanyInfoPreferences setCompanyIntroduce(String companyIntroduce) {
        this.companyIntroduce = companyIntroduce;
        return this;
    }

    public CompanyInfoPreferences setCompanyFax(String companyFax) {
        this.companyFax = companyFax;
        return this;
    }

    /**
     * Unlike the JSON form, this string includes enterpriseId, so logs show the owning enterprise
     * even though API responses omit it.
     */
    @Override
    public String toString() {
        return "CompanyInfoPreferences(id=" + this.getId() + ", enterpriseId=" + this.getEnterpriseId() + ", companyName=" + this.getCompanyName() + ", companyTrade=" + this.getCompanyTrade() + ", companyAddress=" + this.getCompanyAddress() + ", wechatPublicNumber=" + this.getWechatPublicNumber() + ", companyEmail=" + this.getCompanyEmail() + ", icp=" + this.getIcp() + ", companyContact=" + this.getCompanyContact() + ", companyPhone=" + this.getCompanyPhone() + ", companyIntroduce=" + this.getCompanyIntroduce() + ", companyFax=" + this.getCompanyFax() + ")";
    }

    /**
     * Two entities are equal only when all twelve fields match, including id and enterpriseId.
     * Each field is compared null-safely, so two nulls count as equal while null against a value
     * does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CompanyInfoPreferences)) return false;
        final CompanyInfoPreferences other = (CompanyInfoPreferences) o;
        // Asks the other object's canEqual as well as checking instanceof, so a subclass that
        // overrides canEqual to reject plain CompanyInfoPreferences keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // If this id is null the other must be null too, otherwise Integer.equals decides; the
        // same shape repeats for every field below.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$enterpriseId = this.getEnterpriseId();
        final Object other$enterpriseId = other.getEnterpriseId();
        if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId))
            return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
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
        return true;
    }

    /**
     * A subclass that adds state can override this to return true only for its own type, which
     * makes equals fail in both directions against a base instance.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CompanyInfoPreferences;
    }

    /**
     * Combines the same twelve fields as equals, so equal objects always get equal hashes. The
     * value changes whenever any field is set, so an instance should not be changed while it sits
     * in a HashSet or serves as a HashMap key.
     */
    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the field's hash, with 43 used for null. With all
        // fields null, the first two steps give 1*59+43 = 102 and then 102*59+43 = 6061. int
        // overflow wraps silently, which only scatters the hash.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $enterpriseId = this.getEnterpriseId();
        result = result * PRIME + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $companyTrade = this.getCompanyTrade();
        result = result * PRIME + ($companyTrade == null ? 43 : $companyTrade.hashCode());
        final Object $companyAddress = this.getCompanyAddress();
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
