/*
 * Exchanges a mini-program login code for an openid. The caller sets appId, appSecret and code,
 * then doRequest passes them to UserInfoHelper.getSmallAccessToken and copies the token's openid
 * onto this same object. openid is therefore only filled after a successful doRequest.
 */
package com.lordavel.smdh.starter.wechat.token;

import com.lordavel.smdh.components.wechat.entity.AccessToken;
import com.lordavel.smdh.components.wechat.helper.UserInfoHelper;
import com.lordavel.smdh.starter.wechat.BaseReq;
import lombok.Getter;
import lombok.Setter;

/**
 * 小程序 code2Session：以 wx.login 的 code 换 openid（wechat.api.url）
 */
@Getter
@Setter
public class MiniJSCode2Session extends BaseReq {
    private String appId;
    private String appSecret;
    private String code;
    private String openid;

    @Override
    protected String getRequestUrl() {
        return "/sns/jscode2session";
    }

    @Override
    public MiniJSCode2Session doRequest() throws Exception {
        AccessToken token = UserInfoHelper.getSmallAccessToken(appId, appSecret, code);
        // A null token means the exchange failed; throwing here leaves openid unassigned instead
        // of returning the object as if it had succeeded.
        if (token == null) {
            throw new IllegalStateException("code2Session 失败");
        }
        this.openid = token.getOpenId();
        return this;
    }
}
