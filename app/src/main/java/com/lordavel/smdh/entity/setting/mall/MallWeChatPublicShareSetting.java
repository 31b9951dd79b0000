/*
 * Reads and writes the public-account share credentials in pf_shop_setting, one row per
 * enterprise, binding columns wechat_app_id and wechat_appsecret to publicAppId and
 * publicAppSecret. Because @JsonIgnore hides enterpriseId when reading and writing JSON, code must
 * set the key itself.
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
 * 公众号分享配置（pf_shop_setting 中每企业一行，主键 enterprise_id）
 */
@Data
@TableName("pf_shop_setting")
public class MallWeChatPublicShareSetting implements Serializable {

    private static final long serialVersionUID = 1L;

    @JsonIgnore
    @TableId(value = "enterprise_id")
    private String enterpriseId;

    @ApiModelProperty("公众号APPID")
    @TableField("wechat_app_id")
    private String publicAppId;

    @ApiModelProperty("公众号APPSECRET")
    @TableField("wechat_appsecret")
    private String publicAppSecret;
}
