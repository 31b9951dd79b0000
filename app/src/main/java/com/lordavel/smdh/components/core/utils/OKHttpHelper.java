/*
 * Synchronous HTTP calls over one shared OkHttp client with a 10-second connect timeout and a
 * 30-second read timeout. get, postJson and postXml build a request and pass it to execute, which
 * returns the response body as text whatever the status code.
 */
package com.lordavel.smdh.components.core.utils;

import com.lordavel.smdh.components.exception.SystemException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * HTTP 请求（OkHttp）
 */
public class OKHttpHelper {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final MediaType XML = MediaType.parse("application/xml; charset=utf-8");

    public static String get(String url) {
        return execute(new Request.Builder().url(url).get().build());
    }

    public static String postJson(String url, Map<String, String> headers, String json) {
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(json, JSON));
        // A null map is allowed and sends only the JSON body with its content type.
        if (headers != null) {
            headers.forEach(builder::addHeader);
        }
        return execute(builder.build());
    }

    public static String postXml(String url, String xml) {
        return execute(new Request.Builder().url(url).post(RequestBody.create(xml, XML)).build());
    }

    private static String execute(Request request) {
        // Try-with-resources closes the response so its connection returns to the shared pool. An
        // IO failure becomes an unchecked SystemException, while error statuses do not throw.
        try (Response response = CLIENT.newCall(request).execute()) {
            return response.body() == null ? null : response.body().string();
        } catch (IOException e) {
            throw new SystemException(e);
        }
    }
}
