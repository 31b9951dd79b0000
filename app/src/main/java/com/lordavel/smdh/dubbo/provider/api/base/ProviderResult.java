/*
 * Serializable result wrapper for Dubbo services; ok and error set code to "ok" or "error".
 */
package com.lordavel.smdh.dubbo.provider.api.base;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Dubbo 服务统一返回：code（"ok" 成功，"error" 失败）、msg、data
 */
@Data
@NoArgsConstructor
public class ProviderResult implements Serializable {
    private String code;
    private String msg;
    private Object data;

    /**
     * msg stays null on success.
     */
    public static ProviderResult ok(Object data) {
        ProviderResult result = new ProviderResult();
        result.setCode("ok");
        result.setData(data);
        return result;
    }

    /**
     * data stays null on error.
     */
    public static ProviderResult error(String msg) {
        ProviderResult result = new ProviderResult();
        result.setCode("error");
        result.setMsg(msg);
        return result;
    }
}
