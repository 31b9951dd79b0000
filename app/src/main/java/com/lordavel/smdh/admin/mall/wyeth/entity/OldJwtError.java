/*
 * Error body made of a numeric code and a message.
 */
package com.lordavel.smdh.admin.mall.wyeth.entity;

import com.lordavel.smdh.components.exception.ErrorCode;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 门店商城认证失败时返回的 JSON：code 与 message
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OldJwtError implements Serializable {

    private Integer code;

    private String message;

    /**
     * Parses the ErrorCode's code text as an integer, for example "401" becomes 401; code text
     * that is not a number throws NumberFormatException.
     */
    public OldJwtError(ErrorCode errorCode) {
        this(Integer.valueOf(errorCode.getCode()), errorCode.getMessage());
    }
}
