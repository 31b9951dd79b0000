/*
 * Turns the request's token into a mall JWT authentication token for Shiro, so only realms that
 * accept MallJwtAuthToken get to check it.
 */
package com.lordavel.smdh.admin.shiro.mall.filter;

import com.lordavel.smdh.admin.shiro.base.core.filter.AuthFilter;
import com.lordavel.smdh.admin.shiro.mall.token.MallJwtAuthToken;
import com.lordavel.smdh.components.webportal.HttpContextHelper;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.authc.AuthenticationToken;

public class MallAuthFilter extends AuthFilter {

    @Override
    protected AuthenticationToken createToken(ServletRequest servletRequest, ServletResponse servletResponse) throws Exception {
        String token = HttpContextHelper.getRequestToken((HttpServletRequest) servletRequest);
        // A missing or whitespace-only token yields null instead of a token object, and the
        // inherited AuthFilter logic decides what follows.
        if (StringUtils.isBlank(token)) {
            return null;
        }
        return new MallJwtAuthToken(token);
    }
}
