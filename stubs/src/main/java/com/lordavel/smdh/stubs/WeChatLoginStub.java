// Stand-in for the WeChat login API (api.weixin.qq.com; wechat.api.url): the mini-program's
// GET /sns/jscode2session and the official account's GET /sns/oauth2/access_token exchange a login
// code for the user's openid. Codes are what wx.login() hands a user's phone: a test gets one with
// POST /stub/wxlogin/code?appid=&openid= . A code is good once, for its appid (else errcode 40029
// "invalid code", 40163 "code been used").
package com.lordavel.smdh.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class WeChatLoginStub {

    /** Issued codes -> {appid, openid}. */
    static final Map<String, String[]> CODES = new ConcurrentHashMap<>();

    static final Set<String> USED = ConcurrentHashMap.newKeySet();

    static void register(HttpServer server) {
        server.createContext("/sns/jscode2session", ex -> exchange(ex, "js_code", false));
        server.createContext("/sns/oauth2/access_token", ex -> exchange(ex, "code", true));
        server.createContext("/stub/wxlogin/code", ex -> {
            Map<String, String> p = HttpStubs.query(ex);
            String code = UUID.randomUUID().toString().replace("-", "");
            CODES.put(code, new String[]{p.getOrDefault("appid", ""), p.getOrDefault("openid", "")});
            HttpStubs.json(ex, "{\"code\":\"" + code + "\"}");
        });
    }

    static void exchange(HttpExchange ex, String codeName, boolean oauth) throws IOException {
        Map<String, String> p = HttpStubs.query(ex);
        String code = p.getOrDefault(codeName, "");
        String[] user = CODES.get(code);
        if (p.getOrDefault("appid", "").isEmpty() || p.getOrDefault("secret", "").isEmpty()) {
            HttpStubs.json(ex, "{\"errcode\":41002,\"errmsg\":\"appid or secret missing\"}");
        } else if (user == null || !user[0].equals(p.get("appid"))) {
            HttpStubs.json(ex, "{\"errcode\":40029,\"errmsg\":\"invalid code\"}");
        } else if (!USED.add(code)) {
            HttpStubs.json(ex, "{\"errcode\":40163,\"errmsg\":\"code been used\"}");
        } else if (oauth) {
            HttpStubs.json(ex, "{\"access_token\":\"" + UUID.randomUUID() + "\",\"expires_in\":7200,\"refresh_token\":\""
                    + UUID.randomUUID() + "\",\"openid\":\"" + user[1] + "\",\"scope\":\"snsapi_base\"}");
        } else {
            HttpStubs.json(ex, "{\"openid\":\"" + user[1] + "\",\"session_key\":\"" + UUID.randomUUID() + "\"}");
        }
    }
}
