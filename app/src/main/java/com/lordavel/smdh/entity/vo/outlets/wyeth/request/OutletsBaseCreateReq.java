/*
 * Carries the fields a client submits to create a store outlet, passed in as one request object.
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString, and the Swagger
 * annotations only document each field for the API description. Many values come in pairs of an id
 * and a display name, such as city, district, channel, customer organization and each salesperson.
 * Nothing in this class checks that the two halves of a pair match or that any field is present.
 */
package com.lordavel.smdh.entity.vo.outlets.wyeth.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "outletsBaseCreateReq",description = "新建门店")
public class OutletsBaseCreateReq {

    @ApiModelProperty(value = "登录账号")
    private String loginNumber;

    @ApiModelProperty(value = "门店名称")
    private String outletsName;

    @ApiModelProperty(value = "临时头像id")
    private Integer tempImageId;

    @ApiModelProperty(value = "门店所属分类")
    private Long typeId;

    /**
     * This is a boxed Integer, so an omitted status stays null rather than 0. Per the annotation,
     * 0 means enabled and 1 means disabled.
     */
    @ApiModelProperty(value = "门店状态(0启用、1停用)")
    private Integer outletsStatus;

    @ApiModelProperty(value = "门店编码")
    private String outletsNumber;

    @ApiModelProperty(value = "门店类型")
    private String outletsType;

    @ApiModelProperty(value = "门店项目类型")
    private String outletsProjectType;

    @ApiModelProperty(value = "原门店代码")
    private String outletsOriginalCode;

    /**
     * The id and the name of the location are separate fields, so callers must set both to keep
     * them consistent.
     */
    @ApiModelProperty(value = "所在城市id")
    private String locationCityId;

    @ApiModelProperty(value = "所在区划id")
    private String locationDistrictId;

    @ApiModelProperty(value = "所在城市")
    private String locationCity;

    @ApiModelProperty(value = "所在区划")
    private String locationDistrict;

    @ApiModelProperty(value = "渠道大类id")
    private String channelBigId;

    @ApiModelProperty(value = "渠道大类")
    private String channelBigName;

    @ApiModelProperty(value = "渠道小类id")
    private String channelSmallId;

    @ApiModelProperty(value = "渠道小类")
    private String channelSmallName;

    @ApiModelProperty(value = "客户组织id")
    private String customerOrganizationId;

    @ApiModelProperty(value = "客户组织")
    private String customerOrganization;

    @ApiModelProperty(value = "覆盖医院代码")
    private String coverHospitalCode;

    @ApiModelProperty(value = "门店性质")
    private String outletsNature;

    @ApiModelProperty(value = "总仓代码")
    private String headWarehouseCode;

    @ApiModelProperty(value = "门店联系人")
    private String outletsContact;

    @ApiModelProperty(value = "门店联系电话")
    private String outletsPhone;

    @ApiModelProperty(value = "统一社会信用代码")
    private String unificationSocialCreditCode;

    /**
     * The codes are digits held as a String, so comparisons must use "0", "1" or "2", not numbers.
     */
    @ApiModelProperty(value = "订货类型 0-所有类型 1-通用 2-精装")
    private String tradeType;

    @ApiModelProperty(value = "经销商代码-通用")
    private String dealersCode;

    @ApiModelProperty(value = "经销商-通用")
    private String dealers;

    /**
     * The fields suffixed 2 belong to the trade type labelled 2 in the annotation above, and the
     * unsuffixed dealer fields belong to type 1.
     */
    @ApiModelProperty(value = "经销商代码2-精装")
    private String dealersCode2;

    @ApiModelProperty(value = "经销商2-精装")
    private String dealers2;

    @ApiModelProperty(value = "合作方式")
    private String cooperationMode;

    @ApiModelProperty(value = "供货方式")
    private String supplyMode;

    @ApiModelProperty(value = "生意模式")
    private String businessMode;

    @ApiModelProperty(value = "生意模式细分")
    private String businessModeSubdivide;

    @ApiModelProperty(value = "国家省份")
    private String countryProvince;

    @ApiModelProperty(value = "国家城市")
    private String countryCity;

    @ApiModelProperty(value = "国家区/县")
    private String countryDistrict;

    @ApiModelProperty(value = "镇/乡")
    private String town;

    @ApiModelProperty(value = "路")
    private String road;

    @ApiModelProperty(value = "号")
    private String plate;

    @ApiModelProperty(value = "地址信息")
    private String addressInfo;

    /**
     * Six salesperson slots are spread over separate fields rather than a list. Each ID here lines
     * up with the name field of the same number further down.
     */
    @ApiModelProperty(value = "业务员1ID")
    private String employees1Id;

    @ApiModelProperty(value = "业务员ID")
    private String employees2Id;

    @ApiModelProperty(value = "业务员3ID")
    private String employees3Id;

    @ApiModelProperty(value = "业务员4ID")
    private String employees4Id;

    @ApiModelProperty(value = "业务员5ID")
    private String employees5Id;

    @ApiModelProperty(value = "业务员6ID")
    private String employees6Id;

    @ApiModelProperty(value = "业务员1")
    private String employees1;

    @ApiModelProperty(value = "业务员2")
    private String employees2;

    @ApiModelProperty(value = "业务员3")
    private String employees3;

    @ApiModelProperty(value = "业务员4")
    private String employees4;

    @ApiModelProperty(value = "业务员5")
    private String employees5;

    @ApiModelProperty(value = "业务员6")
    private String employees6;

    @ApiModelProperty(value = "客户组织微信商户号")
    private String customerOrganizationWechatAccount;

    /**
     * These 0/1 flags are Strings, not booleans, so a missing value is null rather than false.
     */
    @ApiModelProperty(value = "使用门店微信商户号:0-否 1-是")
    private String isUseOutletsWechatAccount;

    @ApiModelProperty(value = "门店微信商户号")
    private String outletsWechatAccount;

    @ApiModelProperty(value = "是否Go-Deep门店:0-否 1-是")
    private String isGodeepOutlets;

    @ApiModelProperty(value = "门店备注")
    private String remarks;

    /**
     * The annotation describes this list as dealer ids. The list is stored as given and may be
     * null or contain duplicates.
     */
    @ApiModelProperty(value = "经销商id")
    private List<String> enterpriseIds;
}
