/*
 * Checks a bearer JWT against login state kept in Redis and restores the user's principal from it.
 * Authentication strips the Bearer prefix and verifies the JWT with ErpJwtFactory to get its
 * subject. It then loads the cached ErpPrincipal JSON from the ERP_JWT_TOKEN hash under that
 * subject and requires the cached access token to equal the presented one. Authorization grants
 * the roles and resources stored in that principal.
 */
package com.lordavel.smdh.admin.shiro.erp.realm;

import com.lordavel.smdh.admin.shiro.base.core.exception.ShiroAuthencationWithcodeException;
import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.admin.shiro.erp.token.ErpJwtAuthenticationToken;
import com.lordavel.smdh.api.admin.token.erp.ErpJwtFactory;
import com.lordavel.smdh.components.core.utils.JsonHelper;
import com.lordavel.smdh.components.exception.ErrorCode;

import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.SignatureException;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.apache.shiro.authz.AuthorizationInfo;
import org.apache.shiro.authz.SimpleAuthorizationInfo;
import org.apache.shiro.realm.AuthorizingRealm;
import org.apache.shiro.subject.PrincipalCollection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.StringRedisTemplate;

public class ErpJwtAuthorizingRealm extends AuthorizingRealm {

    private static final Logger log = LoggerFactory.getLogger(ErpJwtAuthorizingRealm.class);

    @Autowired
    @Qualifier("stringRedisTemplate")
    private StringRedisTemplate stringRedisTemplate;


    @Override
    public String getName() {
        // Must equal the key MultiModularRealmAuthenticator looks up for
        // ErpJwtAuthenticationToken; changing it leaves JWT logins with no realm.
        return ErpJwtAuthorizingRealm.class.getSimpleName();
    }


    @Override
    public boolean supports(AuthenticationToken token) {
        return token instanceof ErpJwtAuthenticationToken;
    }

    @Override
    protected AuthenticationInfo doGetAuthenticationInfo(AuthenticationToken authenticationToken) throws AuthenticationException {

        ErpJwtAuthenticationToken jwtAuthenticationToken = (ErpJwtAuthenticationToken)authenticationToken;
        String token = jwtAuthenticationToken.getToken();
        String bearer = "Bearer";
        // Checks run in order, each with its own code: empty token, missing Bearer prefix, then
        // nothing after the prefix.
        if (StringUtils.isEmpty(token)) {
            throw new ShiroAuthencationWithcodeException(ErrorCode.TOKEN_NOT_EMPTY);
        }
        if (!token.startsWith(bearer)) {
            throw new ShiroAuthencationWithcodeException(ErrorCode.TOKEN_START_WITH_BEARER);
        }
        //去掉Bearer空格
        if(token.trim().length() <= 6){
            // A trimmed length of 6 or less means nothing follows the prefix, e.g. "Bearer " trims
            // to "Bearer" and is rejected.
            throw new ShiroAuthencationWithcodeException(ErrorCode.TOKEN_ERROR);
        }
        
        // Drops the seven characters of "Bearer ", e.g. "Bearer abc.def.ghi" leaves "abc.def.ghi".
        token = token.substring(7);
        Object cachedEntity = null;
        try{
        	String secret = ErpJwtFactory.secret();
        	String subject = ErpJwtFactory.parserJwtTokenSubject(secret, token);
            cachedEntity = stringRedisTemplate.opsForHash().get("ERP_JWT_TOKEN", subject);
        }catch(SignatureException e){
            // Signature and expiry failures from the JWT library get distinct codes; any other
            // failure, including a Redis error, becomes TOKEN_ERROR.
            throw new ShiroAuthencationWithcodeException(ErrorCode.TOKEN_ERROR);
        }catch(ExpiredJwtException e){
            throw new ShiroAuthencationWithcodeException(ErrorCode.TOKEN_EXPIRE);
        }catch(Exception e){
            throw new ShiroAuthencationWithcodeException(ErrorCode.TOKEN_ERROR);
        }

        if (cachedEntity == null) {
            // A subject with no cache entry is reported as logged in elsewhere, the same code as a
            // token mismatch below.
            throw new ShiroAuthencationWithcodeException(ErrorCode.ACCOUNT_LOGIN_ON_OTHER);
        }

        ErpPrincipal erpPrincipal = JsonHelper.fromJson(cachedEntity.toString(), ErpPrincipal.class);
        // Only the access token last cached for this subject is accepted, so a newer login that
        // overwrote the entry invalidates older tokens.
        if(!token.equals(erpPrincipal.getErpJwtToken().getAccessToken())) {
            throw new ShiroAuthencationWithcodeException(ErrorCode.ACCOUNT_LOGIN_ON_OTHER);
        }
        // Credentials are rebuilt as "Bearer " plus the JWT, and the third argument, the realm
        // name, is set to the user's login name.
        return new SimpleAuthenticationInfo(erpPrincipal, "Bearer " + token, erpPrincipal.getLoginName());

    }

    /**
     * 资源权限校验
     * @param principalCollection
     * @return
     */
    @Override
    protected AuthorizationInfo doGetAuthorizationInfo(PrincipalCollection principalCollection) {
        log.info("jwt验证资源权限以及角色.............");
        SimpleAuthorizationInfo simpleAuthorizationInfo = new SimpleAuthorizationInfo();
        // This is the ErpPrincipal restored from Redis at login, so its roles and resources are
        // those cached at that time.
        ErpPrincipal erpPrincipal = (ErpPrincipal) principalCollection.getPrimaryPrincipal();
        if (erpPrincipal != null) {
            List<String> roleList = erpPrincipal.getRoleList();
            List<String> resourceList = erpPrincipal.getResourceList();

            // Null or empty lists add nothing, leaving an info object under which every role and
            // permission check fails.
            if (roleList != null && roleList.size() > 0) {
                simpleAuthorizationInfo.addRoles(roleList);
            }
            if (resourceList != null && resourceList.size() > 0) {
                simpleAuthorizationInfo.addStringPermissions(resourceList);
            }
        }
        return simpleAuthorizationInfo;
    }
}
