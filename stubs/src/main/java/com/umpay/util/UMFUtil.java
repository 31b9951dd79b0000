// Stand-in for the UMPay (UMF) merchant SDK's transport (com.umpay.util.UMFUtil): sends a request
// object's fields (JSON body for post, query string for get) to the context's address and reads the
// reply {"meta":{ret_code,ret_msg},"data":{...}} into the given class; getBackReqMessage reads a
// notification posted to the merchant in the same form.
package com.umpay.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.umpay.api.APIContext;
import com.umpay.dto.UMFResponse;

import javax.servlet.http.HttpServletRequest;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class UMFUtil {

    public static <T> UMFResponse.Message<T> post(APIContext context, Object request, Class<T> clazz) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(context.getUrl()).openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        try (OutputStream out = con.getOutputStream()) {
            out.write(JSON.toJSONString(request).getBytes(StandardCharsets.UTF_8));
        }
        return read(con, clazz);
    }

    public static <T> UMFResponse.Message<T> get(APIContext context, Object request, Class<T> clazz) throws Exception {
        StringBuilder url = new StringBuilder(context.getUrl());
        for (Map.Entry<String, Object> e : ((JSONObject) JSON.toJSON(request)).entrySet()) {
            if (e.getValue() instanceof String) {
                url.append(url.indexOf("?") < 0 ? '?' : '&').append(e.getKey()).append('=')
                        .append(URLEncoder.encode((String) e.getValue(), StandardCharsets.UTF_8));
            }
        }
        return read((HttpURLConnection) new URL(url.toString()).openConnection(), clazz);
    }

    public static <T> UMFResponse.Message<T> getBackReqMessage(HttpServletRequest request, Class<T> clazz) throws Exception {
        try (InputStream in = request.getInputStream()) {
            return message(new String(in.readAllBytes(), StandardCharsets.UTF_8), clazz);
        }
    }

    private static <T> UMFResponse.Message<T> read(HttpURLConnection con, Class<T> clazz) throws Exception {
        if (con.getResponseCode() != 200) {
            throw new IllegalStateException("UMPay HTTP " + con.getResponseCode() + " " + con.getURL());
        }
        try (InputStream in = con.getInputStream()) {
            return message(new String(in.readAllBytes(), StandardCharsets.UTF_8), clazz);
        }
    }

    private static <T> UMFResponse.Message<T> message(String body, Class<T> clazz) {
        JSONObject json = JSON.parseObject(body);
        UMFResponse.Message<T> message = new UMFResponse.Message<>();
        message.setMeta(json.getObject("meta", UMFResponse.Meta.class));
        JSONObject data = json.getJSONObject("data");
        message.setData(data == null ? null : data.toJavaObject(clazz));
        return message;
    }
}
