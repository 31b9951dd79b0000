/*
 * Shiro filter that authenticates mall requests by their JWT. OPTIONS requests pass directly, and
 * every other request goes to onAccessDenied. A blank token is rejected there with AUTH_ERROR;
 * otherwise the inherited executeLogin builds a MallJwtAuthToken through createToken and logs the
 * subject in. Either kind of failure is written to the response as an OldJwtError through
 * WyethHttpContextHelper.
 */
package com.lordavel.smdh.admin.mall.wyeth.filter;

import com.lordavel.smdh.admin.mall.wyeth.entity.OldJwtError;
import com.lordavel.smdh.admin.shiro.base.core.exception.ShiroAuthencationWithcodeException;
import com.lordavel.smdh.admin.shiro.mall.token.MallJwtAuthToken;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.webportal.HttpContextHelper;
import com.lordavel.smdh.components.wyeth.http.WyethHttpContextHelper;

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
 * mall认证拦截器
 */
public class OldMallAuthFilter extends AuthenticatingFilter {

	@Override
	protected AuthenticationToken createToken(ServletRequest servletRequest, ServletResponse servletResponse) throws Exception {
		String token = HttpContextHelper.getRequestToken((HttpServletRequest) servletRequest);
		// Returns null for a blank token; onAccessDenied checks for that first, so executeLogin
		// never receives a null token.
		return StringUtils.isBlank(token) ? null : new MallJwtAuthToken(token);
	}

	@Override
	protected boolean isAccessAllowed(ServletRequest request, ServletResponse response, Object mappedValue) {

		// Letting OPTIONS through unauthenticated lets CORS preflight requests pass without a
		// token; any other method is decided in onAccessDenied.
		return ((HttpServletRequest) request).getMethod().equals(RequestMethod.OPTIONS.name());
	}

	@Override
	protected boolean onAccessDenied(ServletRequest servletRequest, ServletResponse servletResponse) throws Exception {
		HttpServletRequest request = (HttpServletRequest) servletRequest;
		HttpServletResponse response = (HttpServletResponse) servletResponse;
		String token = HttpContextHelper.getRequestToken(request);
		return StringUtils.isBlank(token) ? error(request, response) : executeLogin(request, response);
	}

	@Override
	protected boolean onLoginFailure(AuthenticationToken token, AuthenticationException e, ServletRequest servletRequest, ServletResponse servletResponse) {
		// The cast requires the login realm to report failures as
		// ShiroAuthencationWithcodeException; its message becomes the text of a 401 OldJwtError.
		ShiroAuthencationWithcodeException shiroAuthencationWithcodeException = (ShiroAuthencationWithcodeException) e;
		OldJwtError rtnHttp = new OldJwtError(401, shiroAuthencationWithcodeException.getMessage());
		return WyethHttpContextHelper.error((HttpServletRequest) servletRequest, (HttpServletResponse) servletResponse, rtnHttp);
	}

	private boolean error(HttpServletRequest request, HttpServletResponse response) {
		OldJwtError rtnHttp = new OldJwtError(ErrorCode.AUTH_ERROR);
		return WyethHttpContextHelper.error(request, response, rtnHttp);
	}
}
