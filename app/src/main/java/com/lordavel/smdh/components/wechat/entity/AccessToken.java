/*
 * Body of the WeChat login replies. JSONField maps the snake_case names access_token and openid
 * onto the Java fields when fastjson converts the reply.
 */
package com.lordavel.smdh.components.wechat.entity;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

import java.io.Serializable;

/**
 * 微信登录接口的返回：用户的 openid（公众号网页授权另有 access_token）
 */
@Data
public class AccessToken implements Serializable {

    @JSONField(name = "access_token")
    private String accessToken;

    @JSONField(name = "openid")
    private String openId;
}
