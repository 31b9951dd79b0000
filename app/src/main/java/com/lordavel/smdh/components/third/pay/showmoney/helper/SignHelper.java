/*
 * Signs any bean with SHA-256. The bean is converted to a fastjson JSONObject, and its non-empty
 * fields other than sign are sorted by name and joined as k=v pairs. The key is appended and the
 * digest is returned as lowercase hex.
 */
package com.lordavel.smdh.components.third.pay.showmoney.helper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lordavel.smdh.components.exception.SystemException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * showmoney 签名：除 sign 外的非空字段按字段名排序拼成 k=v&k=v，末尾接上密钥，SHA256 后转 16 进制
 */
public class SignHelper {

    public static String createSign(Object obj, String key) {
        JSONObject json = (JSONObject) JSON.toJSON(obj);
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts the field names, so the result does not depend on the bean's field order.
        for (Map.Entry<String, Object> e : new TreeMap<>(json).entrySet()) {
            if ("sign".equals(e.getKey()) || e.getValue() == null || "".equals(e.getValue().toString())) {
                continue;
            }
            sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append("=").append(e.getValue());
        }
        // The key is appended with no separator: fields a=1, b=2, c="" with key K hash the string
        // a=1&b=2K.
        sb.append(key);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                // Two hex digits per byte give a 64-character result.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new SystemException(e);
        }
    }
}
