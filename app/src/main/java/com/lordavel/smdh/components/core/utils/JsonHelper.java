/*
 * Static fastjson shortcuts: serialize any object to a JSON string, or parse a string into one
 * object of a class or into a list of that class.
 */
package com.lordavel.smdh.components.core.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON 帮助类（fastjson）
 */
public class JsonHelper {

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> toList(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }
}
