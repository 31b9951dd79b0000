/*
 * Turns a request's bearer JWT into the ERP principal. The token's subject is the key to a JSON
 * entry in a Redis hash. The principal is returned only if its stored access token matches the one
 * presented. Each failure becomes a ShiroAuthencationWithcodeException carrying an ErrorCode.
 */
package com.lordavel.smdh.admin.shiro.erp.utils;

import com.lordavel.smdh.admin.shiro.base.core.exception.ShiroAuthencationWithcodeException;
import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.api.admin.token.erp.ErpJwtFactory;
import com.lordavel.smdh.components.core.utils.JsonHelper;
import com.lordavel.smdh.components.exception.ErrorCode;

import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.SignatureException;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.data.redis.core.RedisTemplate;

public class ErpPrincipalUtil {

    public static ErpPrincipal getPrincipal(ServletRequest request, RedisTemplate stringRedisTemplate){
        HttpServletRequest servletRequest = (HttpServletRequest) request;
        // The header wins; the request parameter is read only when the header is missing or empty.
        String token = servletRequest.getHeader("Authorization");
        if (StringUtils.isEmpty(token)) {
            token = request.getParameter("Authorization");
        }

        final String bearer = "Bearer";
        if (StringUtils.isEmpty(token)){
            throw new ShiroAuthencationWithcodeException(ErrorCode.TOKEN_NOT_EMPTY);
        }
        if (!token.startsWith(bearer)){
            throw new ShiroAuthencationWithcodeException(ErrorCode.TOKEN_START_WITH_BEARER);
        }
        if (token.trim().length() <= 6){
            throw new ShiroAuthencationWithcodeException(ErrorCode.TOKEN_ERROR);
        }
        // Drops the six-letter prefix and the one separator after it, so "Bearer abc" becomes
        // "abc".
        token = token.substring(7);
        Object cachedEntity = null;
        try {
            String secret = ErpJwtFactory.secret();
            String subject = ErpJwtFactory.parserJwtTokenSubject(secret, token);
            cachedEntity = stringRedisTemplate.opsForHash().get("ERP_JWT_TOKEN", subject);
        } catch (SignatureException e){
            throw new ShiroAuthencationWithcodeException(ErrorCode.TOKEN_ERROR);
        } catch (ExpiredJwtException e){
            throw new ShiroAuthencationWithcodeException(ErrorCode.TOKEN_EXPIRE);
        } catch (Exception e){
            throw new ShiroAuthencationWithcodeException(ErrorCode.TOKEN_ERROR);
        }

        if (cachedEntity == null){
            throw new ShiroAuthencationWithcodeException(ErrorCode.ACCOUNT_LOGIN_ON_OTHER);
        }
        ErpPrincipal erpPrincipal = JsonHelper.fromJson(cachedEntity.toString(), ErpPrincipal.class);
        // A valid JWT is still rejected when the cached entry for its subject holds a different
        // access token.
        if (!token.equals(erpPrincipal.getErpJwtToken().getAccessToken()))
            throw new ShiroAuthencationWithcodeException(ErrorCode.ACCOUNT_LOGIN_ON_OTHER);

        return erpPrincipal;
    }
}
