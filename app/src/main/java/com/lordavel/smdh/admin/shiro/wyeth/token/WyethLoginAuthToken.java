/*
 * Wraps a login account and password as a Shiro username-password token for a matching realm to
 * authenticate.
 */
package com.lordavel.smdh.admin.shiro.wyeth.token;

import org.apache.shiro.authc.UsernamePasswordToken;

/**
 * 惠氏平台账号密码登录，交给 WyethLoginRealm 认证
 */
public class WyethLoginAuthToken extends UsernamePasswordToken {

    public WyethLoginAuthToken(String username, String password) {
        super(username, password);
    }
}
