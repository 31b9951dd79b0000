/*
 * Holds one process-wide map from string keys to ErrCode values, reached through getInstance; the
 * single instance is created eagerly when the class loads.
 */
package com.lordavel.smdh.components.exception;

import com.google.common.collect.Maps;

import java.util.Map;

public class GlobalInstance {

    private GlobalInstance() {}

    private static GlobalInstance instance = new GlobalInstance();

    private Map<String, ErrCode> errorCodeMap = Maps.newHashMap();

    public static GlobalInstance getInstance() {
        return instance;
    }

    public Map<String, ErrCode> getErrorCodeMap() {
        return errorCodeMap;
    }

    /**
     * Swaps the reference without copying entries, so a map obtained earlier from getErrorCodeMap
     * is no longer the shared one.
     */
    public void setErrorCodeMap(Map<String, ErrCode> errorCodeMap) {
        this.errorCodeMap = errorCodeMap;
    }
}
