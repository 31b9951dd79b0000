/*
 * Describes a customer organisation as one row of the wyeth_customer_group table, mapped by
 * MyBatis-Plus. Fields marked @ExcelTitle are also tied to spreadsheet columns by their titles.
 * Lombok's @Data generates the accessors, equals and hashCode.
 */
package com.lordavel.smdh.entity.sync.wyeth.customer;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.components.excel.ExcelTitle;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @description: 客户组织
 */
@Data
@TableName("wyeth_customer_group")
public class WyethCustomer implements Serializable {

    /**
     * Numeric auto-increment key that the database assigns on insert, so it stays null until the
     * row is saved.
     */
    @TableId(value = "customer_id", type = IdType.AUTO)
    @ApiModelProperty(value = "表ID")
    private Long customerId;

    /**
     * A text identifier kept apart from the numeric table key and bound to the sheet column titled
     * ID.
     */
    @ExcelTitle(value = "ID")
    @ApiModelProperty(value = "客户组织总部ID")
    private String customerGroupId;

    @ApiModelProperty(value = "客户组织代码")
    private String customerCode;

    @ExcelTitle(value = "RetailerGroupName")
    @ApiModelProperty(value = "客户组织名称")
    private String customerName;

    @ApiModelProperty(value = "名称首字母")
    private String namePrefix;

    @ApiModelProperty(value = "微信商户号")
    private String mchId;

    @ExcelTitle(value = "RetailerGroupCategoryName")
    @ApiModelProperty(value = "客户组织大类")
    private String customerOrganizationCategory;

    @ExcelTitle(value = "RetailerGroupTypeCategoryName")
    @ApiModelProperty(value = "客户组织类型小类")
    private String customerOrganizationSmallType;

    @ExcelTitle(value = "RetailerGroupTypeCategoryName")
    @ApiModelProperty(value = "客户组织类型大类")
    private String customerOrganizationBigType;

    @ExcelTitle(value = "RetailerGroupTypeName")
    @ApiModelProperty(value = "客户组织类型分类")
    private String customerOrganizationType;

    @ApiModelProperty(value = "渠道大类")
    private String channelBigName;

    @ExcelTitle(value = "PhysicalCity")
    @ApiModelProperty(value = "所在城市名称")
    private String locationCityName;

    @ExcelTitle(value = "RetailerGroupStarLevelName")
    @ApiModelProperty(value = "客户组织等级")
    private String customerOrganizationLevel;

    /**
     * These contact and assignment fields carry no annotations, so they map only by MyBatis-Plus
     * column naming and have no sheet binding.
     */
    private String cnAccount;

    private String leader;

    private String phone;

    private String email;

    private String incumbency;

    @ApiModelProperty(value = "是否负责全国：是 否")
    private String countrywide;

    private String subordinateBigRegion;

    /**
     * Held as text rather than a boolean.
     */
    @ApiModelProperty(value = "是否启用")
    private String open;

    @ApiModelProperty(value = "修改时间")
    private Date updateDate;

    /**
     * Bound to the sheet column titled Memo.
     */
    @ExcelTitle(value = "Memo")
    @ApiModelProperty(value = "备注")
    private String remarks;

}
