/*
 * Exchanges a WeChat login code for an AccessToken. Both token methods build a query path and
 * share get, which adds the base URL, fetches it through OKHttpHelper and maps the JSON reply. An
 * error reply gives null, and getSmallOpenId passes that null on.
 */
package com.lordavel.smdh.components.wechat.helper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lordavel.smdh.components.core.utils.OKHttpHelper;
import com.lordavel.smdh.components.wechat.entity.AccessToken;
import com.lordavel.smdh.components.webportal.ApplicationContextHelper;

import org.springframework.core.env.Environment;

/**
 * 微信登录接口（wechat.api.url）：小程序 code2Session、公众号网页授权取 access_token；失败（errcode 非 0）返回 null
 */
public class UserInfoHelper {

    /**
     * Static helpers only; no instances.
     */
    private UserInfoHelper() {
    }

    public static AccessToken getSmallAccessToken(String appId, String appSecret, String code) {
        // Arguments are appended as given, without URL encoding.
        return get("/sns/jscode2session?appid=" + appId + "&secret=" + appSecret + "&js_code=" + code + "&grant_type=authorization_code");
    }

    public static AccessToken getAccessToken(String appId, String appSecret, String code) {
        return get("/sns/oauth2/access_token?appid=" + appId + "&secret=" + appSecret + "&code=" + code + "&grant_type=authorization_code");
    }

    public static String getSmallOpenId(String appId, String appSecret, String code) {
        AccessToken accessToken = getSmallAccessToken(appId, appSecret, code);
        return accessToken == null ? null : accessToken.getOpenId();
    }

    private static AccessToken get(String path) {
        String url = ApplicationContextHelper.getBean(Environment.class).getProperty("wechat.api.url", "https://api.weixin.qq.com");
        JSONObject rtn = JSON.parseObject(OKHttpHelper.get(url + path));
        // fastjson's getIntValue returns 0 for a missing errcode, so a reply without that field
        // counts as success, while errcode 1 gives null.
        if (rtn == null || rtn.getIntValue("errcode") != 0) {
            return null;
        }
        return rtn.toJavaObject(AccessToken.class);
    }
}
