/*
 * Passes through the WeChat login flow as one mutable object: the client supplies code, and id
 * when binding, and the server fills in the other fields.
 */
package com.lordavel.smdh.entity.vo.wechat.req;

import com.lordavel.smdh.components.wechat.constants.WXConstants;

import lombok.Data;

import java.io.Serializable;

/**
 * 微信登录/绑定请求：登录 code；appId、appSecret、类型与 openId 由服务端填入，id 为要绑定的用户
 */
@Data
public class WXLoginReq implements Serializable {

    private Long id;

    private String appId;

    private String appSecret;

    private String code;

    private String openId;

    private WXConstants.WXType type;
}
