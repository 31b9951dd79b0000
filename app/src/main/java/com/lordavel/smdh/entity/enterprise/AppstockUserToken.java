/*
 * Stores, per user id, a JWT private key, access and refresh tokens and their expiry in
 * pf_appstock_user_token, together with creation and update times.
 */
package com.lordavel.smdh.entity.enterprise;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 移动端用户令牌
 */
@Data
@TableName("pf_appstock_user_token")
public class AppstockUserToken implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;

    private String jwtPrivateKey;

    private String accessToken;

    private String refreshToken;

    private Date expireTime;

    private Date createTime;

    private Date updateTime;
}
