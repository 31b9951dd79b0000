/*
 * Handles outlet login and logout. login wraps the credentials in a MallLoginAuthToken and runs a
 * Shiro login, which reaches a login realm. It turns Shiro's exceptions into coded exceptions and
 * passes the authenticated principal to the token manager, which builds the response. logout
 * parses the request's token and deletes the Redis entry that the JWT realm reads, then ends the
 * Shiro session.
 */
package com.lordavel.smdh.admin.mall.wyeth.service;

import com.lordavel.smdh.admin.mall.wyeth.entity.WyethMallPrincipal;
import com.lordavel.smdh.admin.mall.wyeth.manager.MallTokenRtnManager;
import com.lordavel.smdh.admin.shiro.base.core.exception.ShiroAuthencationWithcodeException;
import com.lordavel.smdh.admin.shiro.base.core.utils.ShiroHelper;
import com.lordavel.smdh.admin.shiro.mall.jwt.MallJwtFactory;
import com.lordavel.smdh.admin.shiro.mall.service.IMallLoginService;
import com.lordavel.smdh.admin.shiro.mall.token.MallLoginAuthToken;
import com.lordavel.smdh.admin.shiro.mall.vo.req.ReqMallLoginVo;
import com.lordavel.smdh.admin.shiro.mall.vo.rtn.RtnMallTokenVo;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.redis.wrapper.FastJsonRedisTemplateWrapper;
import com.lordavel.smdh.components.webportal.HttpContextHelper;

import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.LockedAccountException;
import org.apache.shiro.authc.UnknownAccountException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("wyethMallLoginService")
public class WyethMallLoginServiceImpl implements IMallLoginService {

    @Autowired
    private FastJsonRedisTemplateWrapper fastJsonRedisTemplateWrapper;

    @Autowired
    private MallTokenRtnManager mallTokenRtnManager;

    @Override
    public RtnMallTokenVo login(ReqMallLoginVo reqMallLoginVo) {
        String username = reqMallLoginVo.getUsername();
        String password = reqMallLoginVo.getPassword();
        MallLoginAuthToken mallLoginToken = new MallLoginAuthToken(username, password);
        WyethMallPrincipal mallPrincipal;
        try {
            // The catch order matters: UnknownAccountException and LockedAccountException extend
            // AuthenticationException, so they must precede it. Unknown accounts get the same code
            // as wrong passwords, so the two look identical to the caller.
            ShiroHelper.login(mallLoginToken);
        } catch (UnknownAccountException e) {
            throw new ShiroAuthencationWithcodeException(ErrorCode.USERNAME_PASSWORD_ERROR);
        } catch (LockedAccountException e) {
            throw new ShiroAuthencationWithcodeException(ErrorCode.USER_LOCKED);
        } catch (AuthenticationException e) {
            throw new ShiroAuthencationWithcodeException(ErrorCode.USERNAME_PASSWORD_ERROR);
        }
        // The cast holds because the login realm builds a WyethMallPrincipal; a realm returning
        // another type would make it throw ClassCastException.
        mallPrincipal=(WyethMallPrincipal) ShiroHelper.getPrincipal();

       // The manager turns the principal into the returned token object.
       return  mallTokenRtnManager.getRtnMallTokenVo(mallPrincipal);
    }

    @Override
    public void logout() {
        String token = HttpContextHelper.getRequestToken();
        // The subject parsed here is the same key the JWT realm uses for its Redis lookup.
        String subject = MallJwtFactory.parserMallToken(token);
        // Once the entry is gone, the JWT realm rejects this token with TOKEN_ERROR even before
        // its expire time.
        fastJsonRedisTemplateWrapper.del("OUTLETS_JWT_TOKEN", subject);
        ShiroHelper.logout();
    }
}
