/*
 * Authenticates requests that carry a JWT. The token's subject is the field key into the Redis
 * hash WYETH_PLATFORM_JWT_TOKEN, whose JSON value becomes the WyethAuth principal. A token is
 * accepted only if it parses with the configured secret and its subject still has an entry in that
 * hash, so deleting the entry rejects the token.
 */
package com.lordavel.smdh.admin.shiro.wyeth.realm;

import com.lordavel.smdh.admin.shiro.base.core.exception.ShiroAuthencationWithcodeException;
import com.lordavel.smdh.admin.shiro.wyeth.entity.WyethAuth;
import com.lordavel.smdh.admin.shiro.wyeth.jwt.WyethJwtFactory;
import com.lordavel.smdh.admin.shiro.wyeth.token.WyethJwtAuthToken;
import com.lordavel.smdh.components.core.utils.JsonHelper;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.redis.wrapper.StringRedisTemplateWrapper;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.apache.shiro.authz.AuthorizationInfo;
import org.apache.shiro.realm.AuthorizingRealm;
import org.apache.shiro.subject.PrincipalCollection;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.HashOperations;

public class WyethJwtRealm extends AuthorizingRealm {

    @Autowired
    private StringRedisTemplateWrapper stringRedisTemplateWrapper;

    @Autowired
    @Qualifier("stringHashOperations")
    private HashOperations<String, String, String> stringHashOperations;


    public String getName() {
        // MultiModularRealmAuthenticator finds this realm by this exact name.
        return WyethJwtRealm.class.getSimpleName();
    }

    @Override
    public boolean supports(AuthenticationToken token) {
        return token instanceof WyethJwtAuthToken;
    }

    @Override
    protected AuthorizationInfo doGetAuthorizationInfo(PrincipalCollection principalCollection) {
        // Null means this realm contributes no roles or permissions.
        return null;
    }

    @Override
    protected AuthenticationInfo doGetAuthenticationInfo(AuthenticationToken authenticationToken) throws AuthenticationException {

        WyethJwtAuthToken wyethJwtAuthToken = (WyethJwtAuthToken) authenticationToken;
        String token = wyethJwtAuthToken.getToken();

        // Blank tokens get TOKEN_NOT_EMPTY, which is distinct from the TOKEN_ERROR raised when
        // parsing or the Redis lookup fails.
        if(StringUtils.isBlank(token)){
            throw new ShiroAuthencationWithcodeException(ErrorCode.TOKEN_NOT_EMPTY);
        }

        String subject = WyethJwtFactory.parserWyethToken(token);
        String stringAuth = stringHashOperations.get("WYETH_PLATFORM_JWT_TOKEN",subject);
        if(stringAuth==null){
            throw new ShiroAuthencationWithcodeException(ErrorCode.TOKEN_ERROR);
        }

        WyethAuth hsUserAuth = JsonHelper.fromJson(stringAuth,WyethAuth.class);

        // The token itself is the stored credential, so the matcher only compares it with the
        // presented one; the parse and Redis checks above do the real validation. This principal
        // is what WyethPrincipalChannel later returns.
        return new SimpleAuthenticationInfo(hsUserAuth, token,hsUserAuth.getUsername ());
    }

}
