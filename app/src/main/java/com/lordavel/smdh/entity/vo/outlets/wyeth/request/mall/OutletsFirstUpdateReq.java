/*
 * Holds the basic outlet details for the first stage of opening an outlet. Bean Validation checks
 * it before use.
 */
package com.lordavel.smdh.entity.vo.outlets.wyeth.request.mall;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

/**
 * 开通门店第一阶段
 */

@Data
public class OutletsFirstUpdateReq implements Serializable {
    @ApiModelProperty(value = "门店名称")
    @NotNull(message = "门店名称为空")
    @Length(max = 200)
    private String outletsName;
    @ApiModelProperty(value = "门店联系人")
    @NotNull(message = "门店联系人为空")
    @Length(max = 200)
    private String outletsContact;
    @ApiModelProperty(value = "门店电话")
    @NotNull(message = "门店电话为空")
    @Length(max = 200)
    private String outletsPhone;
    /**
     * The outlet number and both GPS coordinates have no constraints, so they may be null or any
     * length.
     */
    @ApiModelProperty(value = "门店编码")
    private String outletsNumber;
    @ApiModelProperty(value = "经度")
    private String gpsLongitude;
    @ApiModelProperty(value = "维度")
    private String gpsLatitude;
    @ApiModelProperty(value = "地址信息")
    @NotNull(message = "地址信息为空")
    @Length(max = 200)
    private String addressInfo;
    /**
     * Province, city and district must be present, but they have no length limit.
     */
    @ApiModelProperty(value = "省")
    @NotNull
    private String countryProvince;
    @ApiModelProperty(value = "市")
    @NotNull
    private String countryCity;
    @ApiModelProperty(value = "区")
    @NotNull
    private String countryDistrict;
    /**
     * The application reason is required and limited to 200 characters, like the name, contact,
     * phone and address.
     */
    @ApiModelProperty(value = "申请理由（门店备注）")
    @NotNull
    @Length(max = 200)
    private String remarks;
}
