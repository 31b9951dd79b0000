/*
 * Holds the official account app id and secret that one enterprise uses to share goods on WeChat.
 */
package com.lordavel.smdh.entity.vo.setting.entity.mall;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 公众号分享配置VO对象
 */
@Data
public class MallWeChatPublicShareSetting implements Serializable {

    /**
     * Not written to or read from JSON.
     */
    @JsonIgnore
    private String enterpriseId;

    @ApiModelProperty("公众号APPID")
    private String publicAppId;

    @ApiModelProperty("公众号APPSECRET")
    private String publicAppSecret;
}
