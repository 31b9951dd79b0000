/*
 * Lets shared code fetch the current login principal without knowing its source.
 */
package com.lordavel.smdh.api.admin;

/**
 * 取当前登录主体
 */
public interface SmdhPrincipalChannel {

    SmdhPrincipal getPrincipal();
}
