/*
 * Logs the user in through the current Shiro subject, then issues a token and records the
 * principal in Redis. The order matters because the principal can only be read from the subject
 * after a successful login.
 */
package com.lordavel.smdh.admin.erp.login.service.impl;

import com.lordavel.smdh.admin.erp.login.service.ErpLoginService;
import com.lordavel.smdh.admin.erp.login.vo.req.ReqErpLoginVo;
import com.lordavel.smdh.admin.shiro.base.core.utils.ShiroHelper;
import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.admin.shiro.erp.token.ErpLoginAuthenticationToken;
import com.lordavel.smdh.api.admin.token.erp.ErpJwtFactory;
import com.lordavel.smdh.api.admin.token.erp.ErpJwtToken;
import com.lordavel.smdh.components.core.utils.JsonHelper;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;

import org.apache.shiro.authc.AuthenticationException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 经 ErpLoginAuthorizingRealm 登录，签发 jwt，并把带 token 的 ErpPrincipal 存入 Redis 哈希 ERP_JWT_TOKEN（键为用户 id），
 * ErpJwtAuthorizingRealm 由此校验之后的请求
 */
@Service("erpLoginService")
public class ErpLoginServiceImpl implements ErpLoginService {

    @Autowired
    @Qualifier("stringRedisTemplate")
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public ErpJwtToken login(ReqErpLoginVo reqErpLoginVo) {
        // Every AuthenticationException, whatever the realm's actual cause, is reported as the
        // same username/password error.
        try {
            ShiroHelper.login(new ErpLoginAuthenticationToken(reqErpLoginVo.getAccount(), reqErpLoginVo.getPassword()));
        } catch (AuthenticationException e) {
            throw new BusinessException(ErrorCode.USERNAME_PASSWORD_ERROR);
        }
        // This cast holds only if the realm that accepted the login returns an ErpPrincipal.
        ErpPrincipal erpPrincipal = (ErpPrincipal) ShiroHelper.getPrincipal();
        // The user id as text serves as both the jwt subject and the Redis hash key. Each user
        // therefore has one entry, and a new login overwrites the token stored by the previous
        // one.
        String subject = erpPrincipal.getId().toString();
        // 设置token过期时间 24 小时
        ErpJwtToken erpJwtToken = new ErpJwtToken();
        // Only the access-token string is copied from the factory's result.
        erpJwtToken.setAccessToken(ErpJwtFactory.createAccessToken(subject, 86400, ErpJwtFactory.secret()).getAccessToken());
        // The token is set on the principal before serialising, so the stored JSON carries it.
        erpPrincipal.setErpJwtToken(erpJwtToken);
        stringRedisTemplate.opsForHash().put("ERP_JWT_TOKEN", subject, JsonHelper.toJson(erpPrincipal));
        return erpJwtToken;
    }
}
