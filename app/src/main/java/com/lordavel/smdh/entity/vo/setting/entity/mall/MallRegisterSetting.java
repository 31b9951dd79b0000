/*
 * Mall registration settings held as a serializable bean; Lombok's @Data generates the accessors,
 * equals, hashCode and toString, and the Swagger annotations describe each field for the API.
 */
package com.lordavel.smdh.entity.vo.setting.entity.mall;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * 商城注册配置VO对象
 */
@Data
public class MallRegisterSetting implements Serializable {

    /**
     * Jackson skips this field, so it is never written to or read from JSON and must be set in
     * code.
     */
    @JsonIgnore
    private String enterpriseId;

    /**
     * Starts at 0, so registrations skip review until this is changed.
     */
    @ApiModelProperty(" 注册后是否需要审核(1需要审核、0不需要审核)")
    private Integer isCheck = 0;
    @ApiModelProperty(" 注册后默认客户分类（客户分类id）")
    private Long customerType;
    @ApiModelProperty(" 注册后默认客户分类name")
    private String customerTypeName;
    @ApiModelProperty(" 注册后默认拿货等级价（客户价格等级id）")
    private Integer priceGrade;
    @ApiModelProperty(" 注册后默认会员等级（客户会员等级id）")
    private Integer vipGrade;
    @ApiModelProperty(" 客户类型（0：公司账户，1：个人账户）")
    private Integer customerAccountType = 0;
    @ApiModelProperty(" 注册用户时公司名称输入框状态（0：不显示，1：显示选填，2：显示必填)")
    private Integer companyStatus = 0;
}
