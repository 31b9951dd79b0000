/*
 * Holds one dealer record for import, mapped by MyBatis-Plus onto the pf_enterprise_import table,
 * with most fields also tagged with an @ExcelTitle header text and a Swagger description. Every
 * business value, including rates, amounts, flags and the modify time, is kept as a String, so
 * nothing here parses, validates or normalises input; whatever text is set is stored and compared
 * as is. The class is a plain mutable bean that callers fill through the setters and read through
 * the getters. equals and hashCode compare all 37 fields by value, including the database key and
 * the non-persisted tradeType.
 */
package com.lordavel.smdh.entity.enterprise.wyeth;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.components.excel.ExcelTitle;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 经销商信息导入类
 * 用于导入数据
 */
@TableName("pf_enterprise_import")
public class EnterpriseImport implements Serializable {

    /**
     * Java serialization accepts a stream only when its stored value matches this one, so changing
     * it makes objects serialized with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 关联业务经销商ID
     */
    @TableField(value = "enterprise_id")
    private String enterpriseId;

    /**
     * 总部经销商id
     */
    @ExcelTitle("ID")
    @ApiModelProperty(value = "总部经销商ID")
    @TableField(value = "dealer_id")
    private String dealerId;

    /**
     * 经销商代码 - DB（Dealer Code）
     */
    @ExcelTitle("DealerCode")
    @ApiModelProperty(value = "经销商代码")
    @TableField(value = "a_code")
    private String aCode;

    /**
     * 经销商名称 - DB（Dealer Name）
     */
    @ExcelTitle("DealerName")
    @ApiModelProperty(value = "经销商名称")
    @TableField(value = "b_name")
    private String bName;

    /**
     * SoldTo代码 - DB（Sold Code）
     */
    @ExcelTitle("SoldToCode")
    @ApiModelProperty(value = "SoldTo代码")
    @TableField(value = "c_sold_code")
    private String cSoldCode;

    /**
     * ShipTo代码 - DB（ShipTo Code）
     */
    @ExcelTitle("ShipToCode")
    @ApiModelProperty(value = "ShipTo代码")
    @TableField(value = "d_ship_code")
    private String dShipCode;

    /**
     * 外部代码 - DB（Line Code）
     */
    @ExcelTitle("LineCode")
    @ApiModelProperty(value = "LineCode")
    @TableField(value = "e_line_code")
    private String eLineCode;

    /**
     * 经销商供货方式 - DB（Relation Name）
     */
    @ExcelTitle("RelationName")
    @ApiModelProperty(value = "经销商供货方式")
    @TableField(value = "f_supply_type_name")
    private String fSupplyTypeName;

    /**
     * 业务考核城市 - DB（Business City Name）
     */
    @ExcelTitle("BusinessCityName")
    @ApiModelProperty(value = "业务考核城市")
    @TableField(value = "g_exam_city_yw")
    private String gExamCityYw;

    /**
     * 商务考核城市 - DB（Commerce City Name）
     */
    @ExcelTitle("CommerceCityName")
    @ApiModelProperty(value = "商务考核城市")
    @TableField(value = "h_exam_city_sw")
    private String hExamCitySw;

    /**
     * 联系人Email - DB（Contacts Email）
     */
    @ExcelTitle("ContactsEmail")
    @ApiModelProperty(value = "联系人Email")
    @TableField(value = "i_link_email")
    private String iLinkEmail;

    /**
     * 所属经销商ID - DB（FK_Dealer_ID）
     */
    @ExcelTitle("FK_Dealer_ID")
    @ApiModelProperty(value = "所属经销商ID")
    @TableField(value = "parent_dealer_id")
    private String ParentDealerId;

    /**
     * 所属经销商代码
     */
    @ApiModelProperty(value = "所属经销商代码")
    @TableField(value = "j_parent_code")
    private String jParentCode;

    /**
     * 所属经销商
     */
    @ApiModelProperty(value = "所属经销商")
    @TableField(value = "k_parent_name")
    private String kParentName;

    /**
     * Less扣率 - DB（Less Fee）
     */
    @ExcelTitle("LessFee")
    @ApiModelProperty(value = "Less扣率")
    @TableField(value = "l_less_discount")
    private String lLessDiscount;

    /**
     * 分销覆盖支持金
     */
    @ExcelTitle("SupportGold")
    @ApiModelProperty(value = "分销覆盖支持金")
    @TableField(value = "m_fxfgzcj")
    private String mFxfgzcj;

    /**
     * 盒装扣率 - DB（BoxPackedFee）
     */
    @ExcelTitle("BoxPackedFee")
    @ApiModelProperty(value = "盒装扣率")
    @TableField(value = "n_hz_discount")
    private String nHzDiscount;

    /**
     * 罐装扣率 - DB（CannedFee）
     */
    @ExcelTitle("CannedFee")
    @ApiModelProperty(value = "罐装扣率")
    @TableField(value = "o_gz_discount")
    private String oGzDiscount;

    /**
     * 经销商级别 - DB（LevelName）
     */
    @ExcelTitle("DealerLevelName")
    @ApiModelProperty(value = "经销商级别")
    @TableField(value = "p_level")
    private String pLevel;

    /**
     * 经销商类型 - DB（Dealer Type Name）
     */
    @ExcelTitle("DealerTypeName")
    @ApiModelProperty(value = "经销商类型")
    @TableField(value = "q_type")
    private String qType;

    /**
     * 经销商类别 - DB（Dealer Category Name）
     */
    @ExcelTitle("DealerCategoryName")
    @ApiModelProperty(value = "经销商类别")
    @TableField(value = "r_category")
    private String rCategory;

    /**
     * 供应商代码 - DB（Supplier Code）
     */
    @ExcelTitle("SupplierCode")
    @ApiModelProperty(value = "供应商代码")
    @TableField(value = "s_supply_code")
    private String sSupplyCode;

    /**
     * BillTo代码 - DB（Bill Code）
     */
    @ExcelTitle("BillToCode")
    @ApiModelProperty(value = "BillTo代码")
    @TableField(value = "t_bill_code")
    private String tBillCode;

    /**
     * 国家省份 - DB（Province Name）
     */
    @ExcelTitle("ProvinceName")
    @ApiModelProperty(value = "国家省份")
    @TableField(value = "u_province")
    private String uProvince;

    /**
     * 国家城市 - DB（City Name）
     */
    @ExcelTitle("CityName")
    @ApiModelProperty(value = "国家城市")
    @TableField(value = "v_city")
    private String vCity;

    /**
     * 国家区/县 - DB（County Name）
     */
    @ExcelTitle("CountyName")
    @ApiModelProperty(value = "国家区/县")
    @TableField(value = "w_area")
    private String wArea;

    /**
     * 地址 - DB（Address）
     */
    @ExcelTitle("Address")
    @ApiModelProperty(value = "地址")
    @TableField(value = "x_address")
    private String xAddress;

    /**
     * 联系人 - DB（Contacts）
     */
    @ExcelTitle("Contacts")
    @ApiModelProperty(value = "联系人")
    @TableField(value = "y_link_name")
    private String yLinkName;

    /**
     * 联系人电话 - DB（Contacts Mobile）
     */
    @ExcelTitle("ContactsMobile")
    @ApiModelProperty(value = "联系人电话")
    @TableField(value = "z_link_phone")
    private String zLinkPhone;

    /**
     * 是否有180天账期(赊销订单) - DB（Is Have Account）
     */
    @ExcelTitle("IsHaveAccount")
    @ApiModelProperty(value = "是否有180天账期(赊销订单)")
    @TableField(value = "aa_is_credit")
    private String aaIsCredit;

    /**
     * 经销商经营许可证号码 - DB（Business license）
     */
    @ExcelTitle("Businesslicense")
    @ApiModelProperty(value = "经销商经营许可证号码")
    @TableField(value = "af_business_license_code")
    private String afBusinessLicenseCode;

    /**
     * 是否启用 - DB（Is Valid）
     */
    @ExcelTitle("IsValid")
    @ApiModelProperty(value = "是否启用")
    @TableField(value = "ab_status")
    private String abStatus;

    /**
     * 最后修改时间 - DB（Modify Time）
     */
    @ExcelTitle("ModifyTime")
    @ApiModelProperty(value = "最后修改时间")
    @TableField(value = "ac_update_time")
    private String acUpdateTime;

    /**
     * 修改人
     */
    @ApiModelProperty(value = "修改人")
    @TableField(value = "ad_update_by")
    private String adUpdateBy;

    /**
     * 备注 - DB（Memo）
     */
    @ExcelTitle("Memo")
    @ApiModelProperty(value = "备注")
    @TableField(value = "ae_remark")
    private String aeRemark;

    /**
     * 经销商订货类型
     * 1-通用
     * 2-精装
     */
    @ApiModelProperty(value = "经销商订货类型 1-通用 2-精装")
    @TableField(exist = false)
    private String tradeType;

    /**
     * The key column id uses IdType.AUTO, so the database assigns it on insert; on an instance
     * that nothing has set it on yet, this returns null.
     */
    public Long getId() {
        return id;
    }

    /**
     * Because id takes part in equals and hashCode, setting it on an object already held in a
     * HashSet or used as a HashMap key changes its hash, and the collection no longer finds it;
     * the same holds for every setter in this class.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * dealerId is the field tagged with header text "ID" and stored in dealer_id; it is a separate
     * String from the Long primary key id, so matching rows by one says nothing about the other.
     */
    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    /**
     * The accessor is named getaCode rather than getACode because JavaBeans introspection
     * lowercases only a single leading capital: getaCode yields property aCode, matching the
     * field, while getACode would yield ACode. The same rule explains getbName, getcSoldCode and
     * the other accessors with a one-letter prefix.
     */
    public String getaCode() {
        return aCode;
    }

    /**
     * Stores the text exactly as given; leading or trailing spaces are kept and make two otherwise
     * identical records compare unequal.
     */
    public void setaCode(String aCode) {
        this.aCode = aCode;
    }

    /**
     * The dealer name is compared character for character in equals, so "ABC" and "abc" count as
     * different dealers here.
     */
    public String getbName() {
        return bName;
    }

    public void setbName(String bName) {
        this.bName = bName;
    }

    /**
     * cSoldCode and dShipCode are independent columns; nothing in this class checks whether they
     * agree or differ.
     */
    public String getcSoldCode() {
        return cSoldCode;
    }

    public void setcSoldCode(String cSoldCode) {
        this.cSoldCode = cSoldCode;
    }

    public String getdShipCode() {
        return dShipCode;
    }

    public void setdShipCode(String dShipCode) {
        this.dShipCode = dShipCode;
    }

    public String geteLineCode() {
        return eLineCode;
    }

    public void seteLineCode(String eLineCode) {
        this.eLineCode = eLineCode;
    }

    public String getfSupplyTypeName() {
        return fSupplyTypeName;
    }

    public void setfSupplyTypeName(String fSupplyTypeName) {
        this.fSupplyTypeName = fSupplyTypeName;
    }

    /**
     * The two assessment cities are free text, separate from the province, city and area fields;
     * nothing here cross-checks them against each other.
     */
    public String getgExamCityYw() {
        return gExamCityYw;
    }

    public void setgExamCityYw(String gExamCityYw) {
        this.gExamCityYw = gExamCityYw;
    }

    public String gethExamCitySw() {
        return hExamCitySw;
    }

    public void sethExamCitySw(String hExamCitySw) {
        this.hExamCitySw = hExamCitySw;
    }

    /**
     * No format check runs on the email; any text, empty or malformed, is stored as given.
     */
    public String getiLinkEmail() {
        return iLinkEmail;
    }

    public void setiLinkEmail(String iLinkEmail) {
        this.iLinkEmail = iLinkEmail;
    }

    public String getParentDealerId() {
        return ParentDealerId;
    }

    /**
     * The assignment needs no this prefix because the parameter parentDealerId and the field
     * ParentDealerId differ in case.
     */
    public void setParentDealerId(String parentDealerId) {
        ParentDealerId = parentDealerId;
    }

    public String getjParentCode() {
        return jParentCode;
    }

    /**
     * Nothing keeps jParentCode, kParentName and ParentDealerId consistent; each of the three
     * setters changes only its own field.
     */
    public void setjParentCode(String jParentCode) {
        this.jParentCode = jParentCode;
    }

    public String getkParentName() {
        return kParentName;
    }

    public void setkParentName(String kParentName) {
        this.kParentName = kParentName;
    }

    /**
     * Rates such as this one are text, so equals compares them character by character: "0.05" and
     * "0.050" are different values here even though they denote the same number.
     */
    public String getlLessDiscount() {
        return lLessDiscount;
    }

    public void setlLessDiscount(String lLessDiscount) {
        this.lLessDiscount = lLessDiscount;
    }

    /**
     * This support amount is text as well; it is neither summed nor range-checked in this class.
     */
    public String getmFxfgzcj() {
        return mFxfgzcj;
    }

    public void setmFxfgzcj(String mFxfgzcj) {
        this.mFxfgzcj = mFxfgzcj;
    }

    /**
     * nHzDiscount and oGzDiscount are stored independently of lLessDiscount, and no relation
     * between the three rates is enforced.
     */
    public String getnHzDiscount() {
        return nHzDiscount;
    }

    public void setnHzDiscount(String nHzDiscount) {
        this.nHzDiscount = nHzDiscount;
    }

    public String getoGzDiscount() {
        return oGzDiscount;
    }

    public void setoGzDiscount(String oGzDiscount) {
        this.oGzDiscount = oGzDiscount;
    }

    /**
     * The level, type and category values are free text rather than enumerations, so any label is
     * accepted.
     */
    public String getpLevel() {
        return pLevel;
    }

    public void setpLevel(String pLevel) {
        this.pLevel = pLevel;
    }

    public String getqType() {
        return qType;
    }

    public void setqType(String qType) {
        this.qType = qType;
    }

    public String getrCategory() {
        return rCategory;
    }

    public void setrCategory(String rCategory) {
        this.rCategory = rCategory;
    }

    public String getsSupplyCode() {
        return sSupplyCode;
    }

    public void setsSupplyCode(String sSupplyCode) {
        this.sSupplyCode = sSupplyCode;
    }

    public String gettBillCode() {
        return tBillCode;
    }

    public void settBillCode(String tBillCode) {
        this.tBillCode = tBillCode;
    }

    /**
     * Province, city and area are three free-text levels with no hierarchy check; a city outside
     * the given province is stored without complaint.
     */
    public String getuProvince() {
        return uProvince;
    }

    public void setuProvince(String uProvince) {
        this.uProvince = uProvince;
    }

    public String getvCity() {
        return vCity;
    }

    public void setvCity(String vCity) {
        this.vCity = vCity;
    }

    public String getwArea() {
        return wArea;
    }

    public void setwArea(String wArea) {
        this.wArea = wArea;
    }

    public String getxAddress() {
        return xAddress;
    }

    public void setxAddress(String xAddress) {
        this.xAddress = xAddress;
    }

    public String getyLinkName() {
        return yLinkName;
    }

    public void setyLinkName(String yLinkName) {
        this.yLinkName = yLinkName;
    }

    /**
     * Keeping the phone number as a String preserves leading zeros and a leading plus sign, which
     * a numeric type would lose.
     */
    public String getzLinkPhone() {
        return zLinkPhone;
    }

    public void setzLinkPhone(String zLinkPhone) {
        this.zLinkPhone = zLinkPhone;
    }

    /**
     * With a two-letter lowercase prefix the capitalised accessor works: getAaIsCredit
     * decapitalises to aaIsCredit because only its first letter is upper case, so these accessors
     * use the usual naming while the one-letter ones above cannot.
     */
    public String getAaIsCredit() {
        return aaIsCredit;
    }

    public void setAaIsCredit(String aaIsCredit) {
        this.aaIsCredit = aaIsCredit;
    }

    /**
     * afBusinessLicenseCode is declared before abStatus, and equals and hashCode follow
     * declaration order, so it is compared and hashed before abStatus.
     */
    public String getAfBusinessLicenseCode() {
        return afBusinessLicenseCode;
    }

    public void setAfBusinessLicenseCode(String afBusinessLicenseCode) {
        this.afBusinessLicenseCode = afBusinessLicenseCode;
    }

    /**
     * abStatus holds the enabled flag as text, so whatever token the source uses is kept; nothing
     * here maps it to a boolean.
     */
    public String getAbStatus() {
        return abStatus;
    }

    public void setAbStatus(String abStatus) {
        this.abStatus = abStatus;
    }

    /**
     * The modify time is a String, so no date parsing happens here, and equals compares its
     * formatting as well: the same instant written with different separators gives unequal
     * objects.
     */
    public String getAcUpdateTime() {
        return acUpdateTime;
    }

    public void setAcUpdateTime(String acUpdateTime) {
        this.acUpdateTime = acUpdateTime;
    }

    public String getAdUpdateBy() {
        return adUpdateBy;
    }

    public void setAdUpdateBy(String adUpdateBy) {
        this.adUpdateBy = adUpdateBy;
    }

    /**
     * The remark is free text of any length as far as this class goes; it takes part in equality
     * like every other field.
     */
    public String getAeRemark() {
        return aeRemark;
    }

    public void setAeRemark(String aeRemark) {
        this.aeRemark = aeRemark;
    }

    /**
     * tradeType is marked exist = false, so MyBatis-Plus leaves it out of inserts, updates and
     * selects on pf_enterprise_import; a record read back from the table has it null unless code
     * sets it afterwards.
     */
    public String getTradeType() {
        return tradeType;
    }

    /**
     * Setting tradeType changes equals and hashCode even though MyBatis-Plus does not store it, so
     * a record with tradeType set and a copy loaded from the table without it compare unequal.
     */
    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Two records are equal only when both are EnterpriseImport instances that accept each other
     * through canEqual and each of the 37 fields matches, compared in declaration order and
     * null-safely: both null counts as a match, one null does not. The first differing field ends
     * the comparison with false.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference returns true without reading any field.
        if (o == this) {
            return true;
        } else if (!(o instanceof EnterpriseImport)) {
            // instanceof is false for null, so equals(null) returns false here.
            return false;
        } else {
            EnterpriseImport other = (EnterpriseImport)o;
            // canEqual is called on the other object, not on this one, so a subclass that
            // overrides canEqual can refuse equality with plain EnterpriseImport instances in both
            // directions and keep equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labeled block compares one field: a break leaves the block when both values
                // are null or equal, and reaching the end of the block hits return false. For
                // example, id 5 against id 5 breaks out, while id 5 against null falls through to
                // false.
                label511: {
                    // Values are read through the getters, not the fields, so a subclass that
                    // overrides a getter changes what equals and hashCode compare.
                    Object this$id = this.getId();
                    Object other$id = other.getId();
                    if (this$id == null) {
                        if (other$id == null) {
                            break label511;
                        }
                    } else if (this$id.equals(other$id)) {
                        break label511;
                    }

                    return false;
                }

                label504: {
                    Object this$enterpriseId = this.getEnterpriseId();
                    Object other$enterpriseId = other.getEnterpriseId();
                    if (this$enterpriseId == null) {
                        if (other$enterpriseId == null) {
                            break label504;
                        }
                    } else if (this$enterpriseId.equals(other$enterpriseId)) {
                        break label504;
                    }

                    return false;
                }

                // This unlabeled form tests the same thing inverted: it returns false on a
                // mismatch and otherwise continues, so both forms behave identically.
                Object this$dealerId = this.getDealerId();
                Object other$dealerId = other.getDealerId();
                if (this$dealerId == null) {
                    if (other$dealerId != null) {
                        return false;
                    }
                } else if (!this$dealerId.equals(other$dealerId)) {
                    return false;
                }

                label490: {
                    Object this$aCode = this.getaCode();
                    Object other$aCode = other.getaCode();
                    if (this$aCode == null) {
                        if (other$aCode == null) {
                            break label490;
                        }
                    } else if (this$aCode.equals(other$aCode)) {
                        break label490;
                    }

                    return false;
                }

                label483: {
                    Object this$bName = this.getbName();
                    Object other$bName = other.getbName();
                    if (this$bName == null) {
                        if (other$bName == null) {
                            break label483;
                        }
                    } else if (this$bName.equals(other$bName)) {
                        break label483;
                    }

                    return false;
                }

                Object this$cSoldCode = this.getcSoldCode();
                Object other$cSoldCode = other.getcSoldCode();
                if (this$cSoldCode == null) {
                    if (other$cSoldCode != null) {
                        return false;
                    }
                } else if (!this$cSoldCode.equals(other$cSoldCode)) {
                    return false;
                }

                label469: {
                    Object this$dShipCode = this.getdShipCode();
                    Object other$dShipCode = other.getdShipCode();
                    if (this$dShipCode == null) {
                        if (other$dShipCode == null) {
                            break label469;
                        }
                    } else if (this$dShipCode.equals(other$dShipCode)) {
                        break label469;
                    }

                    return false;
                }

                label462: {
                    Object this$eLineCode = this.geteLineCode();
                    Object other$eLineCode = other.geteLineCode();
                    if (this$eLineCode == null) {
                        if (other$eLineCode == null) {
                            break label462;
                        }
                    } else if (this$eLineCode.equals(other$eLineCode)) {
                        break label462;
                    }

                    return false;
                }

                Object this$fSupplyTypeName = this.getfSupplyTypeName();
                Object other$fSupplyTypeName = other.getfSupplyTypeName();
                if (this$fSupplyTypeName == null) {
                    if (other$fSupplyTypeName != null) {
                        return false;
                    }
                } else if (!this$fSupplyTypeName.equals(other$fSupplyTypeName)) {
                    return false;
                }

                label448: {
                    Object this$gExamCityYw = this.getgExamCityYw();
                    Object other$gExamCityYw = other.getgExamCityYw();
                    if (this$gExamCityYw == null) {
                        if (other$gExamCityYw == null) {
                            break label448;
                        }
                    } else if (this$gExamCityYw.equals(other$gExamCityYw)) {
                        break label448;
                    }

                    return false;
                }

                Object this$hExamCitySw = this.gethExamCitySw();
                Object other$hExamCitySw = other.gethExamCitySw();
                if (this$hExamCitySw == null) {
                    if (other$hExamCitySw != null) {
                        return false;
                    }
                } else if (!this$hExamCitySw.equals(other$hExamCitySw)) {
                    return false;
                }

                // The email is compared exactly, so addresses differing only in letter case make
                // the records unequal.
                Object this$iLinkEmail = this.getiLinkEmail();
                Object other$iLinkEmail = other.getiLinkEmail();
                if (this$iLinkEmail == null) {
                    if (other$iLinkEmail != null) {
                        return false;
                    }
                } else if (!this$iLinkEmail.equals(other$iLinkEmail)) {
                    return false;
                }

                label427: {
                    Object this$ParentDealerId = this.getParentDealerId();
                    Object other$ParentDealerId = other.getParentDealerId();
                    if (this$ParentDealerId == null) {
                        if (other$ParentDealerId == null) {
                            break label427;
                        }
                    } else if (this$ParentDealerId.equals(other$ParentDealerId)) {
                        break label427;
                    }

                    return false;
                }

                label420: {
                    Object this$jParentCode = this.getjParentCode();
                    Object other$jParentCode = other.getjParentCode();
                    if (this$jParentCode == null) {
                        if (other$jParentCode == null) {
                            break label420;
                        }
                    } else if (this$jParentCode.equals(other$jParentCode)) {
                        break label420;
                    }

                    return false;
                }

                Object this$kParentName = this.getkParentName();
                Object other$kParentName = other.getkParentName();
                if (this$kParentName == null) {
                    if (other$kParentName != null) {
                        return false;
                    }
                } else if (!this$kParentName.equals(other$kParentName)) {
                    return false;
                }

                // Here the textual comparison of rates applies: "1" against "1.0" returns false.
                Object this$lLessDiscount = this.getlLessDiscount();
                Object other$lLessDiscount = other.getlLessDiscount();
                if (this$lLessDiscount == null) {
                    if (other$lLessDiscount != null) {
                        return false;
                    }
                } else if (!this$lLessDiscount.equals(other$lLessDiscount)) {
                    return false;
                }

                Object this$mFxfgzcj = this.getmFxfgzcj();
                Object other$mFxfgzcj = other.getmFxfgzcj();
                if (this$mFxfgzcj == null) {
                    if (other$mFxfgzcj != null) {
                        return false;
                    }
                } else if (!this$mFxfgzcj.equals(other$mFxfgzcj)) {
                    return false;
                }

                label399: {
                    Object this$nHzDiscount = this.getnHzDiscount();
                    Object other$nHzDiscount = other.getnHzDiscount();
                    if (this$nHzDiscount == null) {
                        if (other$nHzDiscount == null) {
                            break label399;
                        }
                    } else if (this$nHzDiscount.equals(other$nHzDiscount)) {
                        break label399;
                    }

                    return false;
                }

                Object this$oGzDiscount = this.getoGzDiscount();
                Object other$oGzDiscount = other.getoGzDiscount();
                if (this$oGzDiscount == null) {
                    if (other$oGzDiscount != null) {
                        return false;
                    }
                } else if (!this$oGzDiscount.equals(other$oGzDiscount)) {
                    return false;
                }

                Object this$pLevel = this.getpLevel();
                Object other$pLevel = other.getpLevel();
                if (this$pLevel == null) {
                    if (other$pLevel != null) {
                        return false;
                    }
                } else if (!this$pLevel.equals(other$pLevel)) {
                    return false;
                }

                label378: {
                    Object this$qType = this.getqType();
                    Object other$qType = other.getqType();
                    if (this$qType == null) {
                        if (other$qType == null) {
                            break label378;
                        }
                    } else if (this$qType.equals(other$qType)) {
                        break label378;
                    }

                    return false;
                }

                Object this$rCategory = this.getrCategory();
                Object other$rCategory = other.getrCategory();
                if (this$rCategory == null) {
                    if (other$rCategory != null) {
                        return false;
                    }
                } else if (!this$rCategory.equals(other$rCategory)) {
                    return false;
                }

                Object this$sSupplyCode = this.getsSupplyCode();
                Object other$sSupplyCode = other.getsSupplyCode();
                if (this$sSupplyCode == null) {
                    if (other$sSupplyCode != null) {
                        return false;
                    }
                } else if (!this$sSupplyCode.equals(other$sSupplyCode)) {
                    return false;
                }

                Object this$tBillCode = this.gettBillCode();
                Object other$tBillCode = other.gettBillCode();
                if (this$tBillCode == null) {
                    if (other$tBillCode != null) {
                        return false;
                    }
                } else if (!this$tBillCode.equals(other$tBillCode)) {
                    return false;
                }

                label336: {
                    Object this$uProvince = this.getuProvince();
                    Object other$uProvince = other.getuProvince();
                    if (this$uProvince == null) {
                        if (other$uProvince == null) {
                            break label336;
                        }
                    } else if (this$uProvince.equals(other$uProvince)) {
                        break label336;
                    }

                    return false;
                }

                Object this$vCity = this.getvCity();
                Object other$vCity = other.getvCity();
                if (this$vCity == null) {
                    if (other$vCity != null) {
                        return false;
                    }
                } else if (!this$vCity.equals(other$vCity)) {
                    return false;
                }

                Object this$wArea = this.getwArea();
                Object other$wArea = other.getwArea();
                if (this$wArea == null) {
                    if (other$wArea != null) {
                        return false;
                    }
                } else if (!this$wArea.equals(other$wArea)) {
                    return false;
                }

                Object this$xAddress = this.getxAddress();
                Object other$xAddress = other.getxAddress();
                if (this$xAddress == null) {
                    if (other$xAddress != null) {
                        return false;
                    }
                } else if (!this$xAddress.equals(other$xAddress)) {
                    return false;
                }

                Object this$yLinkName = this.getyLinkName();
                Object other$yLinkName = other.getyLinkName();
                if (this$yLinkName == null) {
                    if (other$yLinkName != null) {
                        return false;
                    }
                } else if (!this$yLinkName.equals(other$yLinkName)) {
                    return false;
                }

                label294: {
                    Object this$zLinkPhone = this.getzLinkPhone();
                    Object other$zLinkPhone = other.getzLinkPhone();
                    if (this$zLinkPhone == null) {
                        if (other$zLinkPhone == null) {
                            break label294;
                        }
                    } else if (this$zLinkPhone.equals(other$zLinkPhone)) {
                        break label294;
                    }

                    return false;
                }

                // The credit flag is compared as text, so two different tokens for the same
                // yes-or-no answer count as a mismatch.
                label287: {
                    Object this$aaIsCredit = this.getAaIsCredit();
                    Object other$aaIsCredit = other.getAaIsCredit();
                    if (this$aaIsCredit == null) {
                        if (other$aaIsCredit == null) {
                            break label287;
                        }
                    } else if (this$aaIsCredit.equals(other$aaIsCredit)) {
                        break label287;
                    }

                    return false;
                }

                Object this$afBusinessLicenseCode = this.getAfBusinessLicenseCode();
                Object other$afBusinessLicenseCode = other.getAfBusinessLicenseCode();
                if (this$afBusinessLicenseCode == null) {
                    if (other$afBusinessLicenseCode != null) {
                        return false;
                    }
                } else if (!this$afBusinessLicenseCode.equals(other$afBusinessLicenseCode)) {
                    return false;
                }

                label273: {
                    Object this$abStatus = this.getAbStatus();
                    Object other$abStatus = other.getAbStatus();
                    if (this$abStatus == null) {
                        if (other$abStatus == null) {
                            break label273;
                        }
                    } else if (this$abStatus.equals(other$abStatus)) {
                        break label273;
                    }

                    return false;
                }

                label266: {
                    Object this$acUpdateTime = this.getAcUpdateTime();
                    Object other$acUpdateTime = other.getAcUpdateTime();
                    if (this$acUpdateTime == null) {
                        if (other$acUpdateTime == null) {
                            break label266;
                        }
                    } else if (this$acUpdateTime.equals(other$acUpdateTime)) {
                        break label266;
                    }

                    return false;
                }

                Object this$adUpdateBy = this.getAdUpdateBy();
                Object other$adUpdateBy = other.getAdUpdateBy();
                if (this$adUpdateBy == null) {
                    if (other$adUpdateBy != null) {
                        return false;
                    }
                } else if (!this$adUpdateBy.equals(other$adUpdateBy)) {
                    return false;
                }

                // Records that differ only in their remark text are unequal.
                label252: {
                    Object this$aeRemark = this.getAeRemark();
                    Object other$aeRemark = other.getAeRemark();
                    if (this$aeRemark == null) {
                        if (other$aeRemark == null) {
                            break label252;
                        }
                    } else if (this$aeRemark.equals(other$aeRemark)) {
                        break label252;
                    }

                    return false;
                }

                // tradeType is compared last; because it is not a table column, it can make two
                // records that match in every stored column compare unequal.
                Object this$tradeType = this.getTradeType();
                Object other$tradeType = other.getTradeType();
                if (this$tradeType == null) {
                    if (other$tradeType != null) {
                        return false;
                    }
                } else if (!this$tradeType.equals(other$tradeType)) {
                    return false;
                }

                // Reached only after all 37 comparisons have passed.
                return true;
            }
        }
    }

    /**
     * Returns true for any EnterpriseImport, subclasses included; since equals calls it on the
     * other object, overriding it in a subclass is how that subclass narrows equality.
     */
    protected boolean canEqual(Object other) {
        return other instanceof EnterpriseImport;
    }

    /**
     * Folds the same 37 fields as equals, in the same order, so equal records get equal hashes;
     * each step multiplies the running value by 59 and adds the field's hash, or 43 when the field
     * is null.
     */
    @Override
    public int hashCode() {
        // PRIME holds 59, the same multiplier written as a literal in every step below.
        int PRIME = 59;
        int result = 1;
        // As a worked start, with id and enterpriseId both null the result goes 1*59+43 = 102,
        // then 102*59+43 = 6061.
        Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $enterpriseId = this.getEnterpriseId();
        result = result * 59 + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        Object $dealerId = this.getDealerId();
        result = result * 59 + ($dealerId == null ? 43 : $dealerId.hashCode());
        Object $aCode = this.getaCode();
        result = result * 59 + ($aCode == null ? 43 : $aCode.hashCode());
        Object $bName = this.getbName();
        result = result * 59 + ($bName == null ? 43 : $bName.hashCode());
        Object $cSoldCode = this.getcSoldCode();
        result = result * 59 + ($cSoldCode == null ? 43 : $cSoldCode.hashCode());
        Object $dShipCode = this.getdShipCode();
        result = result * 59 + ($dShipCode == null ? 43 : $dShipCode.hashCode());
        Object $eLineCode = this.geteLineCode();
        result = result * 59 + ($eLineCode == null ? 43 : $eLineCode.hashCode());
        Object $fSupplyTypeName = this.getfSupplyTypeName();
        result = result * 59 + ($fSupplyTypeName == null ? 43 : $fSupplyTypeName.hashCode());
        Object $gExamCityYw = this.getgExamCityYw();
        result = result * 59 + ($gExamCityYw == null ? 43 : $gExamCityYw.hashCode());
        Object $hExamCitySw = this.gethExamCitySw();
        result = result * 59 + ($hExamCitySw == null ? 43 : $hExamCitySw.hashCode());
        Object $iLinkEmail = this.getiLinkEmail();
        result = result * 59 + ($iLinkEmail == null ? 43 : $iLinkEmail.hashCode());
        Object $ParentDealerId = this.getParentDealerId();
        result = result * 59 + ($ParentDealerId == null ? 43 : $ParentDealerId.hashCode());
        Object $jParentCode = this.getjParentCode();
        result = result * 59 + ($jParentCode == null ? 43 : $jParentCode.hashCode());
        Object $kParentName = this.getkParentName();
        result = result * 59 + ($kParentName == null ? 43 : $kParentName.hashCode());
        Object $lLessDiscount = this.getlLessDiscount();
        result = result * 59 + ($lLessDiscount == null ? 43 : $lLessDiscount.hashCode());
        Object $mFxfgzcj = this.getmFxfgzcj();
        result = result * 59 + ($mFxfgzcj == null ? 43 : $mFxfgzcj.hashCode());
        Object $nHzDiscount = this.getnHzDiscount();
        result = result * 59 + ($nHzDiscount == null ? 43 : $nHzDiscount.hashCode());
        Object $oGzDiscount = this.getoGzDiscount();
        result = result * 59 + ($oGzDiscount == null ? 43 : $oGzDiscount.hashCode());
        Object $pLevel = this.getpLevel();
        result = result * 59 + ($pLevel == null ? 43 : $pLevel.hashCode());
        Object $qType = this.getqType();
        result = result * 59 + ($qType == null ? 43 : $qType.hashCode());
        Object $rCategory = this.getrCategory();
        result = result * 59 + ($rCategory == null ? 43 : $rCategory.hashCode());
        Object $sSupplyCode = this.getsSupplyCode();
        result = result * 59 + ($sSupplyCode == null ? 43 : $sSupplyCode.hashCode());
        Object $tBillCode = this.gettBillCode();
        result = result * 59 + ($tBillCode == null ? 43 : $tBillCode.hashCode());
        Object $uProvince = this.getuProvince();
        result = result * 59 + ($uProvince == null ? 43 : $uProvince.hashCode());
        Object $vCity = this.getvCity();
        result = result * 59 + ($vCity == null ? 43 : $vCity.hashCode());
        Object $wArea = this.getwArea();
        result = result * 59 + ($wArea == null ? 43 : $wArea.hashCode());
        Object $xAddress = this.getxAddress();
        result = result * 59 + ($xAddress == null ? 43 : $xAddress.hashCode());
        Object $yLinkName = this.getyLinkName();
        result = result * 59 + ($yLinkName == null ? 43 : $yLinkName.hashCode());
        Object $zLinkPhone = this.getzLinkPhone();
        result = result * 59 + ($zLinkPhone == null ? 43 : $zLinkPhone.hashCode());
        Object $aaIsCredit = this.getAaIsCredit();
        result = result * 59 + ($aaIsCredit == null ? 43 : $aaIsCredit.hashCode());
        Object $afBusinessLicenseCode = this.getAfBusinessLicenseCode();
        result = result * 59 + ($afBusinessLicenseCode == null ? 43 : $afBusinessLicenseCode.hashCode());
        Object $abStatus = this.getAbStatus();
        result = result * 59 + ($abStatus == null ? 43 : $abStatus.hashCode());
        Object $acUpdateTime = this.getAcUpdateTime();
        result = result * 59 + ($acUpdateTime == null ? 43 : $acUpdateTime.hashCode());
        Object $adUpdateBy = this.getAdUpdateBy();
        result = result * 59 + ($adUpdateBy == null ? 43 : $adUpdateBy.hashCode());
        Object $aeRemark = this.getAeRemark();
        result = result * 59 + ($aeRemark == null ? 43 : $aeRemark.hashCode());
        // tradeType contributes too, so setting it after the instance has been put into a
        // hash-based collection moves it to a different bucket.
        Object $tradeType = this.getTradeType();
        result = result * 59 + ($tradeType == null ? 43 : $tradeType.hashCode());
        // The int arithmetic wraps on overflow without error, so after 37 multiplications by 59
        // the result can be any int, negative values included.
        return result;
    }
}
