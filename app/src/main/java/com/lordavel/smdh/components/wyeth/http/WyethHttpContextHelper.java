/*
 * Writes an error object as a JSON reply and tells the calling filter to stop the chain.
 */
package com.lordavel.smdh.components.wyeth.http;

import com.lordavel.smdh.components.core.utils.JsonHelper;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 惠氏门店商城的 HTTP 帮助类
 */
public class WyethHttpContextHelper {

    /**
     * 把 error 以 JSON 写入响应，返回 false（过滤器不再往下走）
     */
    public static boolean error(HttpServletRequest request, HttpServletResponse response, Object error) {
        // The status stays 200 even for errors, so clients read the outcome from the JSON body.
        response.setStatus(HttpServletResponse.SC_OK);
        response.setContentType("application/json");
        response.setCharacterEncoding("UTF-8");
        try {
            response.getWriter().write(JsonHelper.toJson(error));
        } catch (IOException e) {
            // Write failures become an unchecked IllegalStateException, so callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
        return false;
    }
}
