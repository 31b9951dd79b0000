/*
 * Reads and writes the mini-program share credentials in pf_shop_setting, one row per enterprise,
 * binding columns small_program_app_id and small_program_appsecret to smallAppId and
 * smallAppSecret. @JsonIgnore hides enterpriseId both ways, so code must set the key itself.
 */
package com.lordavel.smdh.entity.setting.mall;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 小程序分享配置（pf_shop_setting 中每企业一行，主键 enterprise_id）
 */
@Data
@TableName("pf_shop_setting")
public class MallWeChatSmallShareSetting implements Serializable {

    private static final long serialVersionUID = 1L;

    @JsonIgnore
    @TableId(value = "enterprise_id")
    private String enterpriseId;

    @ApiModelProperty("小程序APPID")
    @TableField("small_program_app_id")
    private String smallAppId;

    @ApiModelProperty("小程序APPSECRET")
    @TableField("small_program_appsecret")
    private String smallAppSecret;
}
