/*
 * Shiro calls isAccessAllowed first. When it returns false, onAccessDenied runs and either writes
 * an error or calls executeLogin, which uses the subclass's createToken and ends in onLoginSuccess
 * or onLoginFailure. Every refusal is written as a JSON body with HTTP status 200, so clients must
 * read the code in the body rather than the status.
 */
package com.lordavel.smdh.admin.shiro.base.core.filter;

import com.lordavel.smdh.admin.shiro.base.core.exception.ShiroAuthencationWithcodeException;
import com.lordavel.smdh.components.core.utils.JsonHelper;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.webportal.HttpContextHelper;
import com.lordavel.smdh.components.webportal.http.RtnHttp;

import java.io.IOException;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.web.filter.authc.AuthenticatingFilter;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * jwt 认证拦截器：子类由 createToken 给出各自的 token；OPTIONS 放行，无 token 或认证失败返回 JSON 的 RtnHttp
 */
public abstract class AuthFilter extends AuthenticatingFilter {

    @Override
    protected boolean isAccessAllowed(ServletRequest request, ServletResponse response, Object mappedValue) {
        // Only OPTIONS requests pass without a token; every other method goes on to
        // onAccessDenied.
        return ((HttpServletRequest) request).getMethod().equals(RequestMethod.OPTIONS.name());
    }

    @Override
    protected boolean onAccessDenied(ServletRequest request, ServletResponse response) throws Exception {
        String token = HttpContextHelper.getRequestToken((HttpServletRequest) request);
        // A blank or missing token is refused with AUTH_ERROR before any realm runs. Otherwise the
        // outcome of executeLogin decides.
        return StringUtils.isBlank(token) ? error(response, RtnHttp.error(ErrorCode.AUTH_ERROR)) : executeLogin(request, response);
    }

    @Override
    protected boolean onLoginFailure(AuthenticationToken token, AuthenticationException e, ServletRequest request, ServletResponse response) {
        // A code carried by ShiroAuthencationWithcodeException is passed through; any other
        // failure becomes TOKEN_ERROR with the exception's message.
        RtnHttp<String> rtnHttp = e instanceof ShiroAuthencationWithcodeException
                ? new RtnHttp<>(((ShiroAuthencationWithcodeException) e).getCode(), e.getMessage())
                : new RtnHttp<>(ErrorCode.TOKEN_ERROR, e.getMessage());
        return error(response, rtnHttp);
    }

    private boolean error(ServletResponse response, RtnHttp<?> rtnHttp) {
        HttpServletResponse httpResponse = (HttpServletResponse) response;
        httpResponse.setStatus(HttpServletResponse.SC_OK);
        httpResponse.setContentType("application/json");
        httpResponse.setCharacterEncoding("UTF-8");
        try {
            httpResponse.getWriter().write(JsonHelper.toJson(rtnHttp));
        } catch (IOException ioe) {
            // The IOException is rethrown unchecked because onLoginFailure, which calls this
            // method, declares no checked exceptions.
            throw new IllegalStateException(ioe);
        }
        // Returning false stops the filter chain, so the request never reaches the controller.
        return false;
    }
}
