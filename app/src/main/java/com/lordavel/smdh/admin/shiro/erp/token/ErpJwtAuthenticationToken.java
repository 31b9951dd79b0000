/*
 * Returns the same raw header string as both principal and credentials. Nothing here checks the
 * token or strips the Bearer prefix, so the realm must handle both.
 */
package com.lordavel.smdh.admin.shiro.erp.token;

import org.apache.shiro.authc.AuthenticationToken;

/**
 * 请求头 Authorization 中的 ERP jwt（含 "Bearer " 前缀），交给 ErpJwtAuthorizingRealm 认证
 */
public class ErpJwtAuthenticationToken implements AuthenticationToken {

    private final String token;

    public ErpJwtAuthenticationToken(String token) {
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
