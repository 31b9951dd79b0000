/*
 * Static shortcuts over SecurityUtils.getSubject(). They act on the subject bound to the calling
 * thread, so a SecurityManager must already be in place.
 */
package com.lordavel.smdh.admin.shiro.base.core.utils;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.authc.AuthenticationToken;

/**
 * 当前 Shiro Subject 的登录、登出与取 principal
 */
public class ShiroHelper {

    public static void login(AuthenticationToken token) {
        SecurityUtils.getSubject().login(token);
    }

    public static Object getPrincipal() {
        return SecurityUtils.getSubject().getPrincipal();
    }

    public static void logout() {
        SecurityUtils.getSubject().logout();
    }
}
