/*
 * Response view of one mall outlet holding its name, phone, contact, code, province, city,
 * district, address, GPS coordinates kept as strings, remarks and credit code. Its images are
 * OutletsImageInfoRtn values: one for the head picture, and lists for license, in-store and
 * outside pictures. Lombok @Data generates the getters, setters, equals, hashCode and toString the
 * serialiser and callers use.
 */
package com.lordavel.smdh.entity.vo.outlets.wyeth.rtn;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Include.ALWAYS makes Jackson write every property even when null, so each key is always present;
 * an outlet without coordinates yields "gpsLongitude": null rather than dropping the key, and this
 * class-level setting takes precedence over a mapper-wide default.
 */
@JsonInclude(JsonInclude.Include.ALWAYS)
@Data
public class MallOutletsRtn implements Serializable {

    /**
     * 门店名称
     */
    @ApiModelProperty("门店名称")
    private String outletsName;

    /**
     * 门店电话
     */
    @ApiModelProperty("门店电话")
    private String outletsPhone;

    /**
     * 门店联系人
     */
    @ApiModelProperty("门店联系人")
    private String outletsContact;

    /**
     * 门店编码
     */
    @ApiModelProperty("门店编码")
    private String outletsNumber;

    /**
     * 门店省
     */
    @ApiModelProperty("省")
    private String countryProvince;

    /**
     * 门店市
     */
    @ApiModelProperty("市")
    private String countryCity;

    /**
     * 门店区
     */
    @ApiModelProperty("区")
    private String countryDistrict;

    /**
     * 门店地址
     */
    @ApiModelProperty("地址信息")
    private String addressInfo;

    /**
     * 经度
     */
    @ApiModelProperty("经度")
    private String gpsLongitude;

    /**
     * 纬度
     */
    @ApiModelProperty("维度")
    private String gpsLatitude;

    /**
     * 备注
     */
    @ApiModelProperty("申请理由（门店备注")
    private String remarks;
    /**
     * 统一社会信用代码
     */
    @ApiModelProperty("统一社会信用代码")
    private String unificationSocialCreditCode;

    /**
     * 门店头像
     */
    @ApiModelProperty("门店头像")
    private OutletsImageInfoRtn head;

    /**
     * 门店资质照片
     */
    @ApiModelProperty("门店资质图片")
    private List<OutletsImageInfoRtn> outletsLicenseImages;

    /**
     * 门店图片
     */
    @ApiModelProperty("门店店内图片")
    private List<OutletsImageInfoRtn> outletsInImages;

    /**
     * 门店图片
     */
    @ApiModelProperty("门店店内图片")
    private List<OutletsImageInfoRtn> outletsOutImages;
}
