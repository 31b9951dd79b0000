/*
 * Uniform JSON reply holding code, message and data. Static factories build success replies from
 * ErrorCode.SUCCESS and error replies from an ErrorCode, an ErrCode or a bare message.
 */
package com.lordavel.smdh.components.webportal.http;

import com.lordavel.smdh.components.exception.ErrCode;
import com.lordavel.smdh.components.exception.ErrorCode;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * HTTP 统一返回：code、message、data
 */
@Data
@NoArgsConstructor
public class RtnHttp<T> implements Serializable {

    private String code;

    private String message;

    private T data;

    public RtnHttp(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Only the ErrorCode's code is kept; the message passed in replaces its default one.
     */
    public RtnHttp(ErrorCode errorCode, String message) {
        this(errorCode.getCode(), message);
    }

    public static <T> RtnHttp<T> ok() {
        return new RtnHttp<>(ErrorCode.SUCCESS, ErrorCode.SUCCESS.getMessage());
    }

    /**
     * Sets data on a SUCCESS reply; null data gives the same result as ok().
     */
    public static <T> RtnHttp<T> ok(T data) {
        RtnHttp<T> rtnHttp = ok();
        rtnHttp.setData(data);
        return rtnHttp;
    }

    /**
     * A bare message is reported under BUSINESS_UNKNOWN_ERROR.
     */
    public static <T> RtnHttp<T> error(String message) {
        return new RtnHttp<>(ErrorCode.BUSINESS_UNKNOWN_ERROR, message);
    }

    public static <T> RtnHttp<T> error(ErrorCode errorCode) {
        return new RtnHttp<>(errorCode, errorCode.getMessage());
    }

    public static <T> RtnHttp<T> error(ErrorCode errorCode, String message) {
        return new RtnHttp<>(errorCode, message);
    }

    public static <T> RtnHttp<T> error(ErrCode errorCode) {
        return new RtnHttp<>(errorCode.getCode(), errorCode.getMessage());
    }

    public static <T> RtnHttp<T> error(ErrCode errorCode, String message) {
        return new RtnHttp<>(errorCode.getCode(), message);
    }
}
