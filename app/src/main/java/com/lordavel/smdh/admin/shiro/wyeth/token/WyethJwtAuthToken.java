/*
 * Hands the raw token string to Shiro as both principal and credentials. No parsing or checking
 * happens here, so WyethJwtRealm must validate the token.
 */
package com.lordavel.smdh.admin.shiro.wyeth.token;

import org.apache.shiro.authc.AuthenticationToken;

/**
 * 请求中的惠氏平台 jwt，交给 WyethJwtRealm 认证
 */
public class WyethJwtAuthToken implements AuthenticationToken {

    private final String token;

    public WyethJwtAuthToken(String token) {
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
