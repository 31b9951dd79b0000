/*
 * Maps company profile fields in pf_dict_table, one row per enterprise keyed by enterprise_id. The
 * no-argument constructor serves frameworks and JSON binding. The one-argument constructor builds
 * an instance that carries only the key.
 */
package com.lordavel.smdh.entity.setting.sys;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 公司信息设置，与单据、发票设置同在 pf_dict_table 中，按 enterprise_id 一行
 */
@Data
@NoArgsConstructor
@TableName("pf_dict_table")
public class CompanySetting implements Serializable {

    @JsonIgnore
    @TableId(value = "enterprise_id")
    private String enterpriseId;

    @ApiModelProperty(value = "公司名称")
    private String companyName;

    @ApiModelProperty(value = "所属行业")
    private String companyTrade;

    @ApiModelProperty(value = "公司地址")
    private String companyAddress;

    @ApiModelProperty(value = "微信公众号")
    private String wechatPublicNumber;

    @ApiModelProperty(value = "公司邮箱")
    private String companyEmail;

    @ApiModelProperty(value = "备案号")
    private String icp;

    @ApiModelProperty(value = "联系人")
    private String companyContact;

    @ApiModelProperty(value = "联系电话")
    private String companyPhone;

    @ApiModelProperty(value = "公司介绍")
    private String companyIntroduce;

    @ApiModelProperty(value = "传真")
    private String companyFax;

    /**
     * Sets only the key; every profile field stays null.
     */
    public CompanySetting(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }
}
