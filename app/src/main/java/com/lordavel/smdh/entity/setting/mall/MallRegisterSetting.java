/*
 * Holds one enterprise's default settings for customers who register through the shop, mapped by
 * MyBatis-Plus onto the pf_shop_setting table with the enterprise id as primary key. Seven fields
 * map to columns through TableField, while customerTypeName is marked exist=false, so the mapper
 * neither reads nor writes it and it must be filled in separately, for example after looking up
 * customerType. Jackson leaves enterpriseId out of JSON, so it can only be set through its setter.
 * Equality, hashing and the string form all cover the same eight fields.
 */
package com.lordavel.smdh.entity.setting.mall;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 商城注册设置
 */
@TableName("pf_shop_setting")
public class MallRegisterSetting implements Serializable {

  /**
   * Primary key of the settings row. JsonIgnore drops it on both serialization and
   * deserialization, so a JSON body cannot supply or change the enterprise, and the caller has to
   * set it explicitly before saving.
   */
  @JsonIgnore
  @TableId("enterprise_id")
  private String enterpriseId;

  /**
   * The initializer makes a freshly constructed object mean "no review needed" (0) until a value
   * is set.
   */
  @ApiModelProperty(" 注册后是否需要审核(1需要审核、0不需要审核)")
  @TableField("is_check")
  private Integer isCheck = 0;

  /**
   * Stored as a Long id, while the price and member grade ids below are Integer, so the setters
   * for these fields take different numeric types.
   */
  @ApiModelProperty(" 注册后默认客户分类（客户分类id）")
  @TableField("customer_type")
  private Long customerType;

  /**
   * Not a column, so it stays null after a database load unless code fills it.
   */
  @TableField(exist = false)
  @ApiModelProperty(" 注册后默认客户分类name")
  private String customerTypeName;

  @ApiModelProperty(" 注册后默认拿货等级价（客户价格等级id）")
  @TableField("price_grade")
  private Integer priceGrade;


  @ApiModelProperty(" 注册后默认会员等级（客户会员等级id）")
  @TableField("vip_grade")
  private Integer vipGrade;


  /**
   * Starts as 0, a company account, when no value has been set.
   */
  @ApiModelProperty(" 客户类型（0：公司账户，1：个人账户）")
  @TableField("customer_account_type")
  private Integer customerAccountType = 0;

  /**
   * The Java name differs from the column name show_company, so the mapping depends on this
   * annotation. The allowed values are 0, 1 and 2.
   */
  @ApiModelProperty(" 注册用户时公司名称输入框状态（0：不显示，1：显示选填，2：显示必填)")
  @TableField("show_company")
  private Integer companyStatus = 0;

  public String getEnterpriseId() {
    return this.enterpriseId;
  }

  public Integer getIsCheck() {
    return this.isCheck;
  }

  public Long getCustomerType() {
    return this.customerType;
  }

  public String getCustomerTypeName() {
    return this.customerTypeName;
  }

  public Integer getPriceGrade() {
    return this.priceGrade;
  }

  public Integer getVipGrade() {
    return this.vipGrade;
  }

  public Integer getCustomerAccountType() {
    return this.customerAccountType;
  }

  public Integer getCompanyStatus() {
    return this.companyStatus;
  }

  public void setEnterpriseId(String enterpriseId) {
    this.enterpriseId = enterpriseId;
  }

  public void setIsCheck(Integer isCheck) {
    this.isCheck = isCheck;
  }

  public void setCustomerType(Long customerType) {
    this.customerType = customerType;
  }

  public void setCustomerTypeName(String customerTypeName) {
    this.customerTypeName = customerTypeName;
  }

  public void setPriceGrade(Integer priceGrade) {
    this.priceGrade = priceGrade;
  }

  public void setVipGrade(Integer vipGrade) {
    this.vipGrade = vipGrade;
  }

  public void setCustomerAccountType(Integer customerAccountType) {
    this.customerAccountType = customerAccountType;
  }

  public void setCompanyStatus(Integer companyStatus) {
    this.companyStatus = companyStatus;
  }

  /**
   * Compares all eight fields with null-safe checks, two nulls counting as equal. It includes
   * customerTypeName, which is not stored, so two objects built from the same row are unequal if
   * only one of them has the name filled in.
   */
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof MallRegisterSetting)) return false;
    final MallRegisterSetting other = (MallRegisterSetting) o;
    // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
    // canEqual will refuse to equal a plain instance of this class.
    if (!other.canEqual((Object) this)) return false;
    final Object this$enterpriseId = this.getEnterpriseId();
    final Object other$enterpriseId = other.getEnterpriseId();
    if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId))
      return false;
    final Object this$isCheck = this.getIsCheck();
    final Object other$isCheck = other.getIsCheck();
    if (this$isCheck == null ? other$isCheck != null : !this$isCheck.equals(other$isCheck)) return false;
    final Object this$customerType = this.getCustomerType();
    final Object other$customerType = other.getCustomerType();
    if (this$customerType == null ? other$customerType != null : !this$customerType.equals(other$customerType))
      return false;
    final Object this$customerTypeName = this.getCustomerTypeName();
    final Object other$customerTypeName = other.getCustomerTypeName();
    if (this$customerTypeName == null ? other$customerTypeName != null : !this$customerTypeName.equals(other$customerTypeName))
      return false;
    final Object this$priceGrade = this.getPriceGrade();
    final Object other$priceGrade = other.getPriceGrade();
    if (this$priceGrade == null ? other$priceGrade != null : !this$priceGrade.equals(other$priceGrade))
      return false;
    final Object this$vipGrade = this.getVipGrade();
    final Object other$vipGrade = other.getVipGrade();
    if (this$vipGrade == null ? other$vipGrade != null : !this$vipGrade.equals(other$vipGrade)) return false;
    final Object this$customerAccountType = this.getCustomerAccountType();
    final Object other$customerAccountType = other.getCustomerAccountType();
    if (this$customerAccountType == null ? other$customerAccountType != null : !this$customerAccountType.equals(other$customerAccountType))
      return false;
    final Object this$companyStatus = this.getCompanyStatus();
    final Object other$companyStatus = other.getCompanyStatus();
    if (this$companyStatus == null ? other$companyStatus != null : !this$companyStatus.equals(other$companyStatus))
      return false;
    return true;
  }

  /**
   * Subclasses that add state should override this so that mixed comparisons return false.
   */
  protected boolean canEqual(final Object other) {
    return other instanceof MallRegisterSetting;
  }

  /**
   * Folds the same fields that equals compares, in the same order, so equal objects always get
   * equal hashes. Each step multiplies by 59 and adds the field's hash, or 43 for null. With only
   * enterpriseId null, the first step gives 1*59+43 = 102.
   */
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final Object $enterpriseId = this.getEnterpriseId();
    result = result * PRIME + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
    final Object $isCheck = this.getIsCheck();
    result = result * PRIME + ($isCheck == null ? 43 : $isCheck.hashCode());
    final Object $customerType = this.getCustomerType();
    result = result * PRIME + ($customerType == null ? 43 : $customerType.hashCode());
    final Object $customerTypeName = this.getCustomerTypeName();
    result = result * PRIME + ($customerTypeName == null ? 43 : $customerTypeName.hashCode());
    final Object $priceGrade = this.getPriceGrade();
    result = result * PRIME + ($priceGrade == null ? 43 : $priceGrade.hashCode());
    final Object $vipGrade = this.getVipGrade();
    result = result * PRIME + ($vipGrade == null ? 43 : $vipGrade.hashCode());
    final Object $customerAccountType = this.getCustomerAccountType();
    result = result * PRIME + ($customerAccountType == null ? 43 : $customerAccountType.hashCode());
    final Object $companyStatus = this.getCompanyStatus();
    result = result * PRIME + ($companyStatus == null ? 43 : $companyStatus.hashCode());
    return result;
  }

  /**
   * Unlike the JSON form, this string includes enterpriseId, so it appears wherever the object is
   * logged or printed.
   */
  public String toString() {
    return "MallRegisterSetting(enterpriseId=" + this.getEnterpriseId() + ", isCheck=" + this.getIsCheck() + ", customerType=" + this.getCustomerType() + ", customerTypeName=" + this.getCustomerTypeName() + ", priceGrade=" + this.getPriceGrade() + ", vipGrade=" + this.getVipGrade() + ", customerAccountType=" + this.getCustomerAccountType() + ", companyStatus=" + this.getCompanyStatus() + ")";
  }
}
