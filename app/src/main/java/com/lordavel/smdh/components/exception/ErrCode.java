/*
 * Serializable code and message pair, built directly or by copying both values from an ErrorCode.
 */
package com.lordavel.smdh.components.exception;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 错误码：error_code.json 中的一条，也是业务异常携带的错误码与提示
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ErrCode implements Serializable {

    private String code;

    private String message;

    public ErrCode(ErrorCode errorCode) {
        this(errorCode.getCode(), errorCode.getMessage());
    }
}
