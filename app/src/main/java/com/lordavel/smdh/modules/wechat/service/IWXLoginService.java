/*
 * Abstract base for WeChat logins: login just returns what the subclass's smdhPrincipal builds,
 * and subclasses also supply buildReq and bind. The shared accessToken helper exchanges the
 * request's app id, secret and code for an AccessToken, choosing the mini-program or
 * official-account exchange by the request's type.
 */
package com.lordavel.smdh.modules.wechat.service;

import com.lordavel.smdh.api.admin.SmdhPrincipal;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.wechat.constants.WXConstants;
import com.lordavel.smdh.components.wechat.entity.AccessToken;
import com.lordavel.smdh.components.wechat.helper.UserInfoHelper;
import com.lordavel.smdh.entity.vo.wechat.req.WXLoginReq;

/**
 * 微信系登录接口
 */
public abstract class IWXLoginService {

    public SmdhPrincipal login(WXLoginReq adapter) {
        //获取Principal信息
        return smdhPrincipal(adapter);
    }

    /**
     * 构造请求参数
     */
    protected abstract void buildReq(WXLoginReq adapter);

    /**
     * 获取smdhPrincipal信息
     */
    protected abstract SmdhPrincipal smdhPrincipal(WXLoginReq adapter);

    /**
     * 绑定用户
     */
    public abstract void bind(WXLoginReq adapter);

    protected AccessToken accessToken(WXLoginReq adapter) {

        // Remains null if the type matches neither SMALL_WX nor PUBLIC_WX, so an unrecognised type
        // fails with the same BusinessException as a failed exchange.
        AccessToken accessToken = null;
        //根据微信类型获取accessToken
        if (WXConstants.WXType.SMALL_WX == adapter.getType()) {
            //小程序
            accessToken = UserInfoHelper.getSmallAccessToken(adapter.getAppId(), adapter.getAppSecret(), adapter.getCode());
        } else if (WXConstants.WXType.PUBLIC_WX == adapter.getType()) {
            //微信公众号
            accessToken = UserInfoHelper.getAccessToken(adapter.getAppId(), adapter.getAppSecret(), adapter.getCode());
        }
        if (accessToken == null) {
            throw new BusinessException("获取信息失败");
        }
        return accessToken;
    }
}
