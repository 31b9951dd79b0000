/*
 * Unchecked business error that always carries an ErrCode, built either from an ErrorCode's code
 * and message or from that code with a custom message. msg is set only when a custom message is
 * given, so getMsg returns null otherwise.
 */
package com.lordavel.smdh.components.exception;

/**
 * 业务异常：错误码总不为空，只带提示的异常以 BUSINESS_UNKNOWN_ERROR 的码携带该提示
 */
public class BusinessException extends RuntimeException {

    private final ErrCode errorCode;

    private String msg;

    public BusinessException() {
        this(ErrorCode.BUSINESS_UNKNOWN_ERROR);
    }

    public BusinessException(ErrorCode errorCode) {
        super(errorCode.getMessage());
        this.errorCode = new ErrCode(errorCode);
    }

    public BusinessException(String msg) {
        super(msg);
        this.errorCode = new ErrCode(ErrorCode.BUSINESS_UNKNOWN_ERROR.getCode(), msg);
        this.msg = msg;
    }

    public BusinessException(ErrorCode errorCode, String msg) {
        super(msg);
        this.errorCode = new ErrCode(errorCode.getCode(), msg);
        this.msg = msg;
    }

    /**
     * Keeps the cause for stack traces while reporting the code's standard message.
     */
    public BusinessException(Throwable cause, ErrorCode errorCode) {
        super(errorCode.getMessage(), cause);
        this.errorCode = new ErrCode(errorCode);
    }

    public ErrCode getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }
}
