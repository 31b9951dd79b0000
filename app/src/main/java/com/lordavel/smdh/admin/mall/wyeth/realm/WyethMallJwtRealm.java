/*
 * Authenticates requests that carry a mall JWT. It parses the token to its subject and loads the
 * principal cached in Redis under the "OUTLETS_JWT_TOKEN" group for that subject. The cached
 * entry, not the token alone, decides the outcome: a missing entry, a passed expire time or a bad
 * outlet status each throw a coded exception. The logout service deletes this same entry, so a
 * token stops authenticating once its holder logs out.
 */
package com.lordavel.smdh.admin.mall.wyeth.realm;

import com.lordavel.smdh.admin.mall.wyeth.entity.WyethMallPrincipal;
import com.lordavel.smdh.admin.mall.wyeth.manager.MallTokenRtnManager;
import com.lordavel.smdh.admin.shiro.base.core.exception.ShiroAuthencationWithcodeException;
import com.lordavel.smdh.admin.shiro.mall.jwt.MallJwtFactory;
import com.lordavel.smdh.admin.shiro.mall.jwt.MallJwtToken;
import com.lordavel.smdh.admin.shiro.mall.realm.MallJwtRealm;
import com.lordavel.smdh.admin.shiro.mall.token.MallJwtAuthToken;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.redis.wrapper.FastJsonRedisTemplateWrapper;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public class WyethMallJwtRealm extends MallJwtRealm {

    /**
     * The qualifier picks the bean named "fastJsonRedisTemplateWrapper", the one whose cache holds
     * the principals read below.
     */
    @Autowired
    @Qualifier("fastJsonRedisTemplateWrapper")
    private FastJsonRedisTemplateWrapper fastJsonRedisTemplateWrapper;

    /**
     * Maps an outlet status to an ErrorCode, or to null when the status allows access.
     */
    @Autowired
    private MallTokenRtnManager mallTokenManager;


    @Override
    protected AuthenticationInfo doGetAuthenticationInfo(AuthenticationToken authenticationToken) throws AuthenticationException {
        // Only MallJwtAuthToken is handled; any other token type makes this cast throw
        // ClassCastException.
        MallJwtAuthToken mallJwtAuthToken=MallJwtAuthToken.class.cast(authenticationToken);
        String token = mallJwtAuthToken.getToken();
        // Null, empty and whitespace-only tokens are rejected before parsing.
        if (StringUtils.isBlank(token)) {
            throw new ShiroAuthencationWithcodeException(ErrorCode.TOKEN_NOT_EMPTY);
        }
        String subject=MallJwtFactory.parserMallToken(token);
        // The JWT only supplies the lookup subject; the principal and its expiry come from the
        // Redis entry.
        WyethMallPrincipal mallPrincipal = fastJsonRedisTemplateWrapper.get("OUTLETS_JWT_TOKEN", subject, WyethMallPrincipal.class);

        //token错误
        if (mallPrincipal == null) {
            throw new ShiroAuthencationWithcodeException(ErrorCode.TOKEN_ERROR);
        }
        MallJwtToken mallJwtToken=mallPrincipal.getMallJwtToken();
        // Compares milliseconds against the expire time stored with the cached principal; a
        // request at exactly that instant still passes because the test is strictly greater.
        if(new Date().getTime()>mallJwtToken.getExpireTime().getTime()){
            throw new ShiroAuthencationWithcodeException(ErrorCode.TOKEN_EXPIRE);
        }
        // A status error takes priority; only when the status maps to null and no enterprise id is
        // set does the select-dealers error apply, e.g. an allowed status with enterpriseId null
        // yields WYETH_OUTLETS_SELECT_DEALERS.
        ErrorCode errorCode=mallTokenManager.getErrorCode(mallPrincipal.getOutletsStatus());
        if(errorCode==null&&mallPrincipal.getEnterpriseId()==null){
            errorCode=ErrorCode.WYETH_OUTLETS_SELECT_DEALERS;
        }
        if(errorCode!=null){
            throw new ShiroAuthencationWithcodeException(errorCode);
        }
        // The raw token serves as the credentials, and the username fills Shiro's realm-name
        // argument.
        SimpleAuthenticationInfo simpleAuthenticationInfo=new SimpleAuthenticationInfo(mallPrincipal,token,mallPrincipal.getUsername());

        return simpleAuthenticationInfo;
    }
}
