/*
 * Wraps the token string unchanged and returns it as both principal and credentials, so verifying
 * it is left entirely to the realm.
 */
package com.lordavel.smdh.admin.shiro.mall.token;

import org.apache.shiro.authc.AuthenticationToken;

/**
 * 请求中的商城 jwt，交给 MallJwtRealm 认证
 */
public class MallJwtAuthToken implements AuthenticationToken {

    private final String token;

    public MallJwtAuthToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public Object getPrincipal() {
        return token;
    }

    @Override
    public Object getCredentials() {
        return token;
    }
}
