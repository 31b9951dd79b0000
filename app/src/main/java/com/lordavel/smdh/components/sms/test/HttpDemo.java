/*
 * Posts a form body to a URL using one shared OkHttpClient and returns the response body as a
 * string.
 */
package com.lordavel.smdh.components.sms.test;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 短信网关的表单提交：参数按 key=value&... 原样拼接（值由调用方编码）
 */
public class HttpDemo {

    /**
     * A single client for all calls, so its connection pool is reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    public static String post(String url, Map<String, String> params) throws IOException {
        // Pairs are joined in the map's iteration order, and a null value becomes empty: {a=1,
        // b=null} gives a=1&b=.
        String body = params.entrySet().stream()
                .map(e -> e.getKey() + "=" + (e.getValue() == null ? "" : e.getValue()))
                .collect(Collectors.joining("&"));
        Request request = new Request.Builder().url(url).post(RequestBody.create(body, FORM)).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            // try-with-resources closes the response; a missing body yields null.
            return response.body() == null ? null : response.body().string();
        }
    }
}
