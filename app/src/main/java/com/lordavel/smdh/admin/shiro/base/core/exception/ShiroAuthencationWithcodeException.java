/*
 * Carries an ErrorCode's code alongside its message, so AuthFilter.onLoginFailure can report that
 * code instead of the generic token error.
 */
package com.lordavel.smdh.admin.shiro.base.core.exception;

import com.lordavel.smdh.components.exception.ErrorCode;

import org.apache.shiro.authc.AuthenticationException;

/**
 * 带错误码的认证异常，过滤器据此返回 RtnHttp
 */
public class ShiroAuthencationWithcodeException extends AuthenticationException {

    private final String code;

    public ShiroAuthencationWithcodeException(ErrorCode errorCode) {
        super(errorCode.getMessage());
        this.code = errorCode.getCode();
    }

    public String getCode() {
        return code;
    }
}
