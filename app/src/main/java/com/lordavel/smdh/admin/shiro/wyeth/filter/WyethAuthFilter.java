/*
 * Turns the token carried by each incoming request into a WyethJwtAuthToken for the authentication
 * flow inherited from AuthFilter.
 */
package com.lordavel.smdh.admin.shiro.wyeth.filter;

import com.lordavel.smdh.admin.shiro.base.core.filter.AuthFilter;
import com.lordavel.smdh.admin.shiro.wyeth.token.WyethJwtAuthToken;
import com.lordavel.smdh.components.webportal.HttpContextHelper;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.authc.AuthenticationToken;

public class WyethAuthFilter extends AuthFilter {

    protected AuthenticationToken createToken(ServletRequest servletRequest, ServletResponse servletResponse) throws Exception {
        String token = HttpContextHelper.getRequestToken((HttpServletRequest)servletRequest);

        // A missing, empty or whitespace-only token yields null rather than a token object holding
        // a blank string.
        if(StringUtils.isBlank(token)){
            return null;
        }
        return new WyethJwtAuthToken(token);
    }

}
