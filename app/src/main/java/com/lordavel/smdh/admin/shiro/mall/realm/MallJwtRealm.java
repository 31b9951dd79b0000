/*
 * Abstract base for realms that authenticate MallJwtAuthToken; subclasses do the actual token
 * check.
 */
package com.lordavel.smdh.admin.shiro.mall.realm;

import com.lordavel.smdh.admin.shiro.mall.token.MallJwtAuthToken;

import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authz.AuthorizationInfo;
import org.apache.shiro.realm.AuthorizingRealm;
import org.apache.shiro.subject.PrincipalCollection;

/**
 * 商城token登陆后续realm 为了区分后台系统身份 继承 MallJwtRealm
 */
public abstract class MallJwtRealm extends AuthorizingRealm {
    /**
     * Every subclass reports the same name, MallJwtRealm, whatever its own class is.
     */
    @Override
    public String getName() {
        return MallJwtRealm.class.getSimpleName();
    }

    /**
     * Only MallJwtAuthToken instances reach doGetAuthenticationInfo.
     */
    @Override
    public boolean supports(AuthenticationToken token) {
        return token instanceof MallJwtAuthToken;
    }

    /**
     * Returning null gives the authenticated subject no roles or permissions through this realm.
     */
    @Override
    protected AuthorizationInfo doGetAuthorizationInfo(PrincipalCollection principalCollection) {
        return null;
    }

    @Override
    protected abstract AuthenticationInfo doGetAuthenticationInfo(AuthenticationToken token);

}
