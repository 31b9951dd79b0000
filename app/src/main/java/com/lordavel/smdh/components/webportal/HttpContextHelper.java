/*
 * Reads from the HTTP request that Spring binds to the current thread: the request itself, the
 * bearer token from a header or parameter, and the raw body. error turns an ErrorCode into a
 * thrown BusinessException.
 */
package com.lordavel.smdh.components.webportal;

import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.exception.SystemException;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import javax.servlet.http.HttpServletRequest;
import java.io.BufferedReader;
import java.io.IOException;

/**
 * 当前 HTTP 请求的帮助类
 */
public class HttpContextHelper {

    public static final String TOKEN_NAME = "Authorization";

    private static final String BEARER = "Bearer ";

    /**
     * Null when no request is bound to the thread, for example in a background task;
     * getRequestToken() then also returns null.
     */
    public static HttpServletRequest getRequest() {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        return attributes == null ? null : attributes.getRequest();
    }

    public static String getRequestToken() {
        HttpServletRequest request = getRequest();
        return request == null ? null : getRequestToken(request);
    }

    /**
     * 令牌取自请求头 Authorization，其次取同名参数；去掉 "Bearer " 前缀
     */
    public static String getRequestToken(HttpServletRequest request) {
        String token = request.getHeader(TOKEN_NAME);
        // An absent or empty header falls back to a request parameter named Authorization.
        if (token == null || token.isEmpty()) {
            token = request.getParameter(TOKEN_NAME);
        }
        // Only the exact, case-sensitive prefix "Bearer " is removed: "Bearer abc" gives abc,
        // while "bearer abc" is returned unchanged.
        if (token != null && token.startsWith(BEARER)) {
            token = token.substring(BEARER.length());
        }
        return token;
    }

    /**
     * Reads the whole body and drops line breaks, so lines "a" and "b" give "ab". It needs a bound
     * request, and the body can be consumed only once per request.
     */
    public static String readData() {
        StringBuilder data = new StringBuilder();
        try (BufferedReader reader = getRequest().getReader()) {
            String line;
            while ((line = reader.readLine()) != null) {
                data.append(line);
            }
        } catch (IOException e) {
            throw new SystemException(e);
        }
        return data.toString();
    }

    /**
     * Never returns normally, but because it is declared void, callers still need their own return
     * after it.
     */
    public static void error(ErrorCode errorCode) {
        throw new BusinessException(errorCode);
    }
}
