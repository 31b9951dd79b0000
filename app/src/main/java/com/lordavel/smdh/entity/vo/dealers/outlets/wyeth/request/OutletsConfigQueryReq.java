/*
 * Holds the filter criteria a client sends when querying dealer outlets, on top of the paging
 * fields inherited from PageIn. Lombok's @Data generates getters, setters, equals, hashCode and
 * toString for every field here. The Swagger annotations only describe each field in the API
 * documentation. Every field is a wrapper type or String, so any criterion can be left null.
 */
package com.lordavel.smdh.entity.vo.dealers.outlets.wyeth.request;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "outletsConfigQueryReq",description = "经销商查询门店")
@Data
public class OutletsConfigQueryReq extends PageIn {
    /**
     * Integer rather than int, so an unset status stays null instead of defaulting to 0, which the
     * annotation gives as the enabled state.
     */
    @ApiModelProperty("门店状态(0启用、1停用)")
    private Integer outletsStatus;

    /**
     * Labelled as a mixed query: one text value rather than a single column like the other fields.
     */
    @ApiModelProperty("混合查询")
    private String wd;

    @ApiModelProperty("登录账号")
    private String loginNumber;

    @ApiModelProperty("门店名称")
    private String outletsName;

    @ApiModelProperty("门店所属分类")
    private Long typeId;

    @ApiModelProperty("门店编码")
    private String outletsNumber;

    @ApiModelProperty("门店类型")
    private String outletsType;

    @ApiModelProperty("门店项目类型")
    private String outletsProjectType;

    @ApiModelProperty("原门店代码")
    private String outletsOriginalCode;

    @ApiModelProperty("所在城市")
    private String locationCity;

    @ApiModelProperty("所在区划")
    private String locationDistrict;

    @ApiModelProperty("渠道大类")
    private String channelBigName;

    @ApiModelProperty("渠道小类")
    private String channelSmallName;

    @ApiModelProperty("客户组织")
    private String customerOrganization;

    @ApiModelProperty("覆盖医院代码")
    private String coverHospitalCode;

    @ApiModelProperty("门店性质")
    private String outletsNature;

    @ApiModelProperty("总仓代码")
    private String headWarehouseCode;

    @ApiModelProperty("门店联系人")
    private String outletsContact;

    @ApiModelProperty("门店联系电话")
    private String outletsPhone;

    @ApiModelProperty("统一社会信用代码")
    private String unificationSocialCreditCode;

    @ApiModelProperty("经销商")
    private String dealers;

    @ApiModelProperty("合作方式")
    private String cooperationMode;

    @ApiModelProperty("供货方式")
    private String supplyMode;

    @ApiModelProperty("生意模式")
    private String businessMode;

    @ApiModelProperty("生意模式细分")
    private String businessModeSubdivide;

    @ApiModelProperty("国家省份")
    private String countryProvince;

    @ApiModelProperty("国家城市")
    private String countryCity;

    @ApiModelProperty("国家区/县")
    private String countryDistrict;

    @ApiModelProperty("镇/乡")
    private String town;

    @ApiModelProperty("路")
    private String road;

    @ApiModelProperty("号")
    private String plate;

    @ApiModelProperty("地址信息")
    private String addressInfo;

    /**
     * The six salesperson slots are separate String fields, employees1 through employees6, not a
     * list.
     */
    @ApiModelProperty("业务员1")
    private String employees1;

    @ApiModelProperty("业务员2")
    private String employees2;

    @ApiModelProperty("业务员3")
    private String employees3;

    @ApiModelProperty("业务员4")
    private String employees4;

    @ApiModelProperty("业务员5")
    private String employees5;

    @ApiModelProperty("业务员6")
    private String employees6;

    @ApiModelProperty("客户组织微信商户号")
    private String customerOrganizationWechatAccount;

    /**
     * Held as a String, so the 0 and 1 values from the annotation arrive as the text "0" or "1".
     */
    @ApiModelProperty("使用门店微信商户号:0-否 1-是")
    private String isUseOutletsWechatAccount;

    @ApiModelProperty("门店微信商户号")
    private String outletsWechatAccount;

    @ApiModelProperty("是否Go-Deep门店:0-否 1-是")
    private String isGodeepOutlets;

    /**
     * Typed String even though the annotation names it an ID.
     */
    @ApiModelProperty("经销商ID")
    private String enterpriseId;

    /**
     * Selects the page mode: 0 for the viewing page, 1 for the selection page, or null when
     * neither is sent.
     */
    @ApiModelProperty("0-查看配置页 1-选择配置页")
    private Integer config;
}
