package com.lordavel.smdh.entity.enterprise.preferences.mall;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * A second view of pf_shop_setting, limited to registration settings. It shares the id and
 * enterprise_id columns with BasePreferences.
 */
@TableName(value = "pf_shop_setting")
@Accessors(chain = true)
@Data
@ApiModel(value = "商城客户注册相关设置")
public class CustomerPreferences {
    @ApiModelProperty(value = "id")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    @ApiModelProperty(value = "企业id(连接企业用户表)")
    @TableField(value = "enterprise_id")
    @JsonIgnore
    private Integer enterpriseId;
    @ApiModelProperty(value = " 注册后是否需要审核(1需要审核、0不需要审核)")
    @TableField(value = "is_check")
    private String isCheck;
    @ApiModelProperty(value = " 注册后默认客户分类（客户分类id）")
    @TableField(value = "customer_type")
    private String customerType;
    @ApiModelProperty(value = " 注册后默认拿货等级价（客户价格等级id）")
    @TableField(value = "price_grade")
    private String priceGrade;
    @ApiModelProperty(value = " 注册后默认会员等级（客户会员等级id）")
    @TableField(value = "vip_grade")
    private String vipGrade;
    @ApiModelProperty(value = " 注册后默认客户分类name")
    @TableField(value = "customer_type_name")
    private String customerTypeName;
    @ApiModelProperty(value = " 客户类型（0：公司账户，1：个人账户）")
    @TableField(value = "customer_account_type")
    private Integer customerAccountType;
    /**
     * The Java name differs from its column: filter on show_company. Valid values are 0 to 2.
     */
    @ApiModelProperty(value = " 注册用户时公司名称输入框状态（0：不显示，1：显示选填，2：显示必填)")
    @TableField(value = "show_company")
    private Integer companyStatus;
}
