/*
 * Logs an account in through Shiro, then issues a token valid for one day and caches the
 * authenticated principal in Redis under the user id. login builds the credential token, lets the
 * current subject authenticate it, turns Shiro failures into business errors, and passes the
 * principal to afterLoginSuccess, which creates the token and writes the cache.
 */
package com.lordavel.smdh.admin.wyeth.service.impl;

import com.lordavel.smdh.admin.shiro.wyeth.entity.WyethAuth;
import com.lordavel.smdh.admin.shiro.wyeth.jwt.WyethJwtFactory;
import com.lordavel.smdh.admin.shiro.wyeth.jwt.WyethJwtToken;
import com.lordavel.smdh.admin.shiro.wyeth.token.WyethLoginAuthToken;
import com.lordavel.smdh.admin.wyeth.service.WyethLoginService;
import com.lordavel.smdh.admin.wyeth.vo.req.ReqLoginVo;
import com.lordavel.smdh.admin.wyeth.vo.rtn.RtnTokenVo;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.redis.wrapper.FastJsonRedisTemplateWrapper;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.LockedAccountException;
import org.apache.shiro.authc.UnknownAccountException;
import org.apache.shiro.subject.Subject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("wyethLoginService")
public class WyethLoginServiceImpl implements WyethLoginService {

    private static Logger logger = LoggerFactory.getLogger(WyethLoginServiceImpl.class);

    @Autowired
    private FastJsonRedisTemplateWrapper fastJsonRedisTemplateWrapper;


    @Override
    public RtnTokenVo login(ReqLoginVo reqLoginVo) {
        String password = reqLoginVo.getPassword();
        //根据用户名和密码进行认证。
        WyethLoginAuthToken wyethLoginAuthToken = new WyethLoginAuthToken(reqLoginVo.getAccount(), password);
        Subject subject = SecurityUtils.getSubject();
        // The specific Shiro exceptions are caught before their parent AuthenticationException, so
        // a locked account gets its own error, while unknown accounts and every other
        // authentication failure share the username-or-password error.
        try {
            subject.login(wyethLoginAuthToken);
        } catch (UnknownAccountException e) {
            throw new BusinessException(ErrorCode.USERNAME_PASSWORD_ERROR);
        } catch (LockedAccountException e) {
            throw new BusinessException(ErrorCode.USER_LOCKED);
        } catch (AuthenticationException e) {
            throw new BusinessException(ErrorCode.USERNAME_PASSWORD_ERROR);
        }
        // The cast throws ClassCastException if the authenticated principal is not a WyethAuth.
        WyethAuth hsUser = (WyethAuth)subject.getPrincipal();
        return afterLoginSuccess(hsUser);

    }

    @Override
    public void loginOut() {

    }


    private RtnTokenVo afterLoginSuccess(WyethAuth principal){
        // The id becomes text by concatenation and is used both for the token and as the cache
        // entry's id; the lifetime 86400 is 24 × 60 × 60 seconds, one day, converted to Integer
        // through its string form.
        String userId = principal.getUserId() + "";
        // 设置token过期时间
        Long seconds = 86400L;
        // 获取token
        WyethJwtToken wyethJwtToken = WyethJwtFactory.getWyethToken(userId, Integer.valueOf(seconds + ""));
        // 缓存登录用户信息
        fastJsonRedisTemplateWrapper.put("WYETH_PLATFORM_JWT_TOKEN", userId, principal);
        return new RtnTokenVo(wyethJwtToken);
    }
}
