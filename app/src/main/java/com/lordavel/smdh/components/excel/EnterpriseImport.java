/*
 * Holds one imported enterprise record as mutable String properties plus an Integer id, most of
 * them tagged with @ExcelTitle carrying a column caption such as "DealerCode". No parsing or
 * validation happens here: setters store exactly what they are given, including null, and getters
 * hand it back unchanged. Lombok builds equals and hashCode from the instance fields, and the
 * fixed serialVersionUID keeps serialized instances readable while fields are added or removed.
 */
package com.lordavel.smdh.components.excel;

import java.io.Serializable;

import lombok.EqualsAndHashCode;

/**
 * Lombok compares every non-static, non-transient field, including id and the fields that have no
 * accessors. Two records with identical captioned data but ids 1 and 2 are therefore unequal.
 * Changing any field changes the hash code, so an instance should not be modified while it sits in
 * a HashSet or serves as a HashMap key.
 */
@EqualsAndHashCode
public class EnterpriseImport implements Serializable {
    /**
     * Pinned to 1L so Java serialization does not derive a UID from the class shape. A stream
     * written before a field was added still deserializes, and the new field is left null.
     */
    private static final long serialVersionUID=1L;
    /**
     * The only non-String field; it has no caption, so it stays null unless setId is called, and
     * it still affects equality.
     */
    private Integer id;
    /**
     * Has no caption, unlike most fields here, so it is filled only through setEnterpriseId.
     */
    private String enterpriseId;
    /**
     * No getter or setter is declared for this field, but it still takes part in equals and
     * hashCode.
     */
    @ExcelTitle("ID")
    private String dealerId;
    @ExcelTitle("DealerCode")
    private String aCode;
    @ExcelTitle("DealerName")
    private String bName;
    @ExcelTitle("SoldToCode")
    private String cSoldCode;
    @ExcelTitle("ShipToCode")
    private String dShipCode;
    @ExcelTitle("LineCode")
    private String eLineCode;
    @ExcelTitle("RelationName")
    private String fSupplyTypeName;
    @ExcelTitle("BusinessCityName")
    private String gExamCityYw;
    @ExcelTitle("CommerceCityName")
    private String hExamCitySw;
    @ExcelTitle("ContactsEmail")
    private String iLinkEmail;
    /**
     * Like dealerId, this field is captioned but has no accessors in this class, and its
     * capitalized name does not follow the pattern of its neighbours.
     */
    @ExcelTitle("FK_Dealer_ID")
    private String ParentDealerId;
    /**
     * This field and kParentName have no caption and are set only through their setters.
     */
    private String jParentCode;
    private String kParentName;
    /**
     * The caption suggests an amount, but the value is kept as a raw String, so formatting and
     * number checks belong to whatever consumes it.
     */
    @ExcelTitle("LessFee")
    private String lLessDiscount;
    @ExcelTitle("SupportGold")
    private String mFxfgzcj;
    @ExcelTitle("BoxPackedFee")
    private String nHzDiscount;
    @ExcelTitle("CannedFee")
    private String oGzDiscount;
    @ExcelTitle("DealerLevelName")
    private String pLevel;
    @ExcelTitle("DealerTypeName")
    private String qType;
    @ExcelTitle("DealerCategoryName")
    private String rCategory;
    @ExcelTitle("SupplierCode")
    private String sSupplyCode;
    @ExcelTitle("BillToCode")
    private String tBillCode;
    @ExcelTitle("ProvinceName")
    private String uProvince;
    @ExcelTitle("CityName")
    private String vCity;
    @ExcelTitle("CountyName")
    private String wArea;
    @ExcelTitle("Address")
    private String xAddress;
    @ExcelTitle("Contacts")
    private String yLinkName;
    @ExcelTitle("ContactsMobile")
    private String zLinkPhone;
    @ExcelTitle("IsHaveAccount")
    private String aaIsCredit;
    @ExcelTitle("Businesslicense")
    private String afBusinessLicenseCode;
    @ExcelTitle("IsValid")
    private String abStatus;
    /**
     * The time is stored as text exactly as supplied; nothing here parses it or checks its format.
     */
    @ExcelTitle("ModifyTime")
    private String acUpdateTime;
    /**
     * One of the few uncaptioned fields, filled only through setAdUpdateBy.
     */
    private String adUpdateBy;
    @ExcelTitle("Memo")
    private String aeRemark;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * Accessor names keep the field's lowercase first letter (getaCode for aCode), so renaming a
     * field means renaming its getter and setter by hand, since Lombok generates none here.
     */
    public String getaCode() {
        return aCode;
    }

    public void setaCode(String aCode) {
        this.aCode = aCode;
    }

    public String getbName() {
        return bName;
    }

    public void setbName(String bName) {
        this.bName = bName;
    }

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

    public String getiLinkEmail() {
        return iLinkEmail;
    }

    public void setiLinkEmail(String iLinkEmail) {
        this.iLinkEmail = iLinkEmail;
    }

    public String getjParentCode() {
        return jParentCode;
    }

    public void setjParentCode(String jParentCode) {
        this.jParentCode = jParentCode;
    }

    public String getkParentName() {
        return kParentName;
    }

    public void setkParentName(String kParentName) {
        this.kParentName = kParentName;
    }

    public String getlLessDiscount() {
        return lLessDiscount;
    }

    public void setlLessDiscount(String lLessDiscount) {
        this.lLessDiscount = lLessDiscount;
    }

    public String getmFxfgzcj() {
        return mFxfgzcj;
    }

    public void setmFxfgzcj(String mFxfgzcj) {
        this.mFxfgzcj = mFxfgzcj;
    }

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

    public String getzLinkPhone() {
        return zLinkPhone;
    }

    public void setzLinkPhone(String zLinkPhone) {
        this.zLinkPhone = zLinkPhone;
    }

    /**
     * For the two-letter-prefixed fields the accessors capitalize the first letter instead
     * (getAaIsCredit for aaIsCredit).
     */
    public String getAaIsCredit() {
        return aaIsCredit;
    }

    public void setAaIsCredit(String aaIsCredit) {
        this.aaIsCredit = aaIsCredit;
    }

    public String getAbStatus() {
        return abStatus;
    }

    public void setAbStatus(String abStatus) {
        this.abStatus = abStatus;
    }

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

    public String getAeRemark() {
        return aeRemark;
    }

    public void setAeRemark(String aeRemark) {
        this.aeRemark = aeRemark;
    }

    /**
     * Declared last among the accessors, although its field sits between aaIsCredit and abStatus;
     * the order of declarations does not affect equals, hashCode or these accessors.
     */
    public String getAfBusinessLicenseCode() {
        return afBusinessLicenseCode;
    }

    public void setAfBusinessLicenseCode(String afBusinessLicenseCode) {
        this.afBusinessLicenseCode = afBusinessLicenseCode;
    }
}
