/*
 * Carries the fields a client sends to change an outlet's basic record: identity, category,
 * status, location, sales channel, customer organization, dealers, business mode, address parts,
 * six salesperson slots and WeChat merchant settings. Lombok's @Data generates the accessors,
 * equals, hashCode and toString, and the Swagger annotations publish each field's description in
 * the API documentation. Nothing here validates values or sets defaults, so any field may arrive
 * null.
 */
package com.lordavel.smdh.entity.vo.outlets.wyeth.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * The generated equals and hashCode compare every field, so two requests holding the same values
 * are equal.
 */
@Data
@ApiModel(value = "outletsBaseModifyReq", description = "门店基础信息修改")
public class OutletsBaseModifyReq {

    /**
     * Boxed Long, so a missing id stays null instead of becoming 0.
     */
    @ApiModelProperty(value = "门店id")
    private Long id;

    @ApiModelProperty(value = "登录账号")
    private String loginNumber;

    @ApiModelProperty(value = "门店名称")
    private String outletsName;

    /**
     * The avatar is referenced by a numeric id, not carried as image data.
     */
    @ApiModelProperty(value = "门店头像")
    private Integer imageId;

    @ApiModelProperty(value = "门店所属分类")
    private Long typeId;

    /**
     * The description documents 0 as enabled and 1 as disabled; other integers are not rejected
     * here.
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
     * Each id and display-name pair (city, district, channel, customer organization) is a separate
     * string, and nothing here keeps the two in step.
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
     * Codes travel as strings: "1" pairs with dealersCode and dealers, "2" with dealersCode2 and
     * dealers2, and "0" covers all types.
     */
    @ApiModelProperty(value = "订货类型 0-所有类型 1-通用 2-精装")
    private String tradeType;

    @ApiModelProperty(value = "经销商代码-通用")
    private String dealersCode;

    @ApiModelProperty(value = "经销商-通用")
    private String dealers;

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

    /**
     * The structured address parts sit beside the free-text addressInfo; this class does not
     * combine them.
     */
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
     * Salesperson slots pair by number: employees1Id goes with employees1, and so on up to 6.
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
     * A "0"/"1" string flag, so callers compare it as text, not as a number.
     */
    @ApiModelProperty(value = "使用门店微信商户号:0-否 1-是")
    private String isUseOutletsWechatAccount;

    @ApiModelProperty(value = "门店微信商户号")
    private String outletsWechatAccount;

    /**
     * Uses the same "0"/"1" string convention as the WeChat flag.
     */
    @ApiModelProperty(value = "是否Go-Deep门店:0-否 1-是")
    private String isGodeepOutlets;

    /**
     * Free-text remarks with no length limit set here.
     */
    @ApiModelProperty(value = "门店备注")
    private String remarks;

}
