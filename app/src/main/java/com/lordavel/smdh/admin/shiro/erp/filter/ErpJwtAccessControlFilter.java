/*
 * Servlet filter that authenticates each request it guards with a JWT. Because isAccessAllowed
 * answers false, Shiro always calls onAccessDenied, which wraps the token and logs the subject in
 * through the realm MultiModularRealmAuthenticator picks. On success the request continues down
 * the chain. On an authentication failure the filter writes a JSON error itself and stops.
 */
package com.lordavel.smdh.admin.shiro.erp.filter;

import com.lordavel.smdh.admin.shiro.base.core.exception.ShiroAuthencationWithcodeException;
import com.lordavel.smdh.admin.shiro.erp.token.ErpJwtAuthenticationToken;
import com.lordavel.smdh.components.core.utils.JsonHelper;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.webportal.http.RtnHttp;

import java.io.IOException;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.web.filter.AccessControlFilter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ErpJwtAccessControlFilter extends AccessControlFilter {

    private static Logger logger = LoggerFactory.getLogger(ErpJwtAccessControlFilter.class);

    @Override
    protected boolean isAccessAllowed(ServletRequest request, ServletResponse response, Object mappedValue) throws Exception {
        // Nothing from an earlier request counts here; every guarded request is authenticated
        // again.
        return false;
    }

    @Override
    protected boolean onAccessDenied(ServletRequest request, ServletResponse response) {
        try
        {
            logger.info("调用Jwt认证......");
            HttpServletRequest servletRequest = (HttpServletRequest) request;
            String token = servletRequest.getHeader("Authorization");
            // A missing header falls back to a query or form parameter of the same name; if both
            // are absent, the null token reaches the realm, which rejects it with TOKEN_NOT_EMPTY.
            if (StringUtils.isEmpty(token)) {
                token=request.getParameter("Authorization");
            }
            ErpJwtAuthenticationToken erpJwtAuthenticationToken = new ErpJwtAuthenticationToken(token);
            getSubject(request, response).login(erpJwtAuthenticationToken);
            logger.info("执行erpjwt认证成功......");
            return true;
        }
        catch (AuthenticationException e)
        {
            logger.error(e.getMessage(), e);
            onTokenAuthFail(response, e);
            // Returning false ends the chain, so the JSON written by onTokenAuthFail is the whole
            // response.
            return false;
        }
    }

    /**
     * 认证失败
     * @param response
     * @param e
     */
    private void onTokenAuthFail(ServletResponse response, AuthenticationException e) {
        RtnHttp<String> rtnHttp;
        // Realm errors carry their own code, e.g. TOKEN_EXPIRE for an expired JWT; any other
        // AuthenticationException is reported as TOKEN_ERROR with its message.
        if(e instanceof ShiroAuthencationWithcodeException) {
            ShiroAuthencationWithcodeException shiroAuthencationWithcode = (ShiroAuthencationWithcodeException) e;
            rtnHttp = new RtnHttp<>(shiroAuthencationWithcode.getCode(), shiroAuthencationWithcode.getMessage());
        } else {
            rtnHttp = new RtnHttp<>(ErrorCode.TOKEN_ERROR, e.getMessage());
        }
        rtnHttp.setData("");
        HttpServletResponse httpResponse = (HttpServletResponse) response;
        // The status is 200 even on failure, so clients must read the code in the JSON body to
        // detect a rejection.
        httpResponse.setStatus(HttpServletResponse.SC_OK);
        httpResponse.setContentType("application/json");
        httpResponse.setCharacterEncoding("UTF-8");
        try {
            httpResponse.getWriter().write(JsonHelper.toJson(rtnHttp));
        } catch (IOException ioe) {
            ioe.printStackTrace();
            logger.error(ioe.getMessage(), ioe);
        }
    }

}
