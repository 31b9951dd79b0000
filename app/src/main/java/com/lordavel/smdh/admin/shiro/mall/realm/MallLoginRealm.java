/*
 * Abstract base for mall login realms using MallLoginAuthToken; subclasses verify credentials in
 * doGetAuthenticationInfo.
 */
package com.lordavel.smdh.admin.shiro.mall.realm;

import com.lordavel.smdh.admin.shiro.mall.token.MallLoginAuthToken;

import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authz.AuthorizationInfo;
import org.apache.shiro.authz.SimpleAuthorizationInfo;
import org.apache.shiro.realm.AuthorizingRealm;
import org.apache.shiro.subject.PrincipalCollection;

/**
 * 商城登陆realm 为了区分后台系统身份入口 继承 MallLoginRealm
 */
public abstract class MallLoginRealm extends AuthorizingRealm {
    /**
     * Fixed to MallLoginRealm for all subclasses, keeping it distinct from MallJwtRealm's name.
     */
    @Override
    public String getName() {
        return MallLoginRealm.class.getSimpleName();
    }

    /**
     * A plain UsernamePasswordToken is not a MallLoginAuthToken, so it never reaches this realm.
     */
    @Override
    public boolean supports(AuthenticationToken token) {
        return token instanceof MallLoginAuthToken;
    }

    @Override
    protected AuthorizationInfo doGetAuthorizationInfo(PrincipalCollection principalCollection) {
        // Empty but non-null, so users get no roles or permissions here.
        return new SimpleAuthorizationInfo();
    }

    @Override
    protected abstract AuthenticationInfo doGetAuthenticationInfo(AuthenticationToken token);
}
