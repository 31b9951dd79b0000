/*
 * Authenticates username-and-password logins: the account is loaded through IHsUserService, and
 * its stored password is split into salt and hash for the configured credentials matcher to
 * verify. On success the principal is a WyethAuth built from the user record.
 */
package com.lordavel.smdh.admin.shiro.wyeth.realm;

import com.lordavel.smdh.admin.shiro.base.core.encrpty.Encodes;
import com.lordavel.smdh.admin.shiro.wyeth.entity.WyethAuth;
import com.lordavel.smdh.admin.shiro.wyeth.token.WyethLoginAuthToken;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsUser;
import com.lordavel.smdh.modules.platform.wyeth.service.IHsUserService;

import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.apache.shiro.authc.UnknownAccountException;
import org.apache.shiro.authz.AuthorizationInfo;
import org.apache.shiro.authz.SimpleAuthorizationInfo;
import org.apache.shiro.realm.AuthorizingRealm;
import org.apache.shiro.subject.PrincipalCollection;
import org.apache.shiro.util.ByteSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;

public class WyethLoginRealm extends AuthorizingRealm {

    @Autowired
    @Qualifier("hsUserService")
    @Lazy
    private IHsUserService hsUserService;

    public String getName() {
        // Must match the key MultiModularRealmAuthenticator uses to find this realm.
        return WyethLoginRealm.class.getSimpleName();
    }

    @Override
    public boolean supports(AuthenticationToken token) {
        return token instanceof WyethLoginAuthToken;
    }

    @Override
    protected AuthorizationInfo doGetAuthorizationInfo(PrincipalCollection principalCollection) {
        // An empty info grants no roles or permissions without returning null.
        return new SimpleAuthorizationInfo();
    }

    @Override
    protected AuthenticationInfo doGetAuthenticationInfo(AuthenticationToken authenticationToken) throws AuthenticationException {
        WyethLoginAuthToken wyethLoginAuthToken = (WyethLoginAuthToken) authenticationToken;
        String username = wyethLoginAuthToken.getUsername();
        HsUser user = hsUserService.getByAccount(username);
        System.out.println(user);
        if (null == user) {
            // Unknown accounts fail here, before the password is examined.
            throw new UnknownAccountException();
        }
        String password = user.getPassword();
        WyethAuth userAuth = new WyethAuth(user);

        // 密码前16位为十六进制的盐，其余为散列值
        byte [] salt = Encodes.decodeHex(password.substring(0, 16));
        return new SimpleAuthenticationInfo(userAuth,password.substring(16), ByteSource.Util.bytes(salt),username);
    }
}
