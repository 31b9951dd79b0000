/*
 * Unchecked system error whose code is always SYS_UNKNOWN_ERROR and whose message is that code's
 * message, optionally wrapping a cause.
 */
package com.lordavel.smdh.components.exception;

/**
 * 系统异常
 */
public class SystemException extends RuntimeException {

    private final ErrorCode errorCode = ErrorCode.SYS_UNKNOWN_ERROR;

    public SystemException() {
        super(ErrorCode.SYS_UNKNOWN_ERROR.getMessage());
    }

    public SystemException(Throwable cause) {
        super(ErrorCode.SYS_UNKNOWN_ERROR.getMessage(), cause);
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
