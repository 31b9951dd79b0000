/*
 * Holds the mini program app id and secret an enterprise uses for sharing, with its enterprise id
 * kept out of JSON.
 */
package com.lordavel.smdh.entity.vo.setting.entity.mall;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 小程序分享配置VO对象
 */
@Data
public class MallWeChatSmallShareSetting implements Serializable {

    @JsonIgnore
    private String enterpriseId;

    @ApiModelProperty("小程序APPID")
    private String smallAppId;

    @ApiModelProperty("小程序APPSECRET")
    private String smallAppSecret;
}
