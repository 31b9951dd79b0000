// Stand-ins for the SMS gateways: the Aliyun SMS API (SendSms) and the HTTP SMS gateway that
// WyethSMSUtil posts to (smsSend.do). Each keeps the messages it receives; GET /stub/sms?mobile=
// lists them (newest last) so tests and tries can read what was sent.
package com.lordavel.smdh.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

class SmsStubs {

    /** One received message: the number(s), the text or template with its parameters, and the sign. */
    record Sms(String mobile, String sign, String template, String content) {
        String toJson() {
            return String.format("{\"mobile\":%s,\"sign\":%s,\"template\":%s,\"content\":%s}",
                    quote(mobile), quote(sign), quote(template), quote(content));
        }
    }

    static final List<Sms> RECEIVED = new CopyOnWriteArrayList<>();

    static void register(HttpServer server) {
        server.createContext("/", SmsStubs::aliyun);
        server.createContext("/df_httpserver/smsSend.do", SmsStubs::gateway);
        server.createContext("/stub/sms", SmsStubs::list);
    }

    /** Aliyun RPC API at "/", Action=SendSms: parameters in the query or the form body; answers its JSON. */
    static void aliyun(HttpExchange ex) throws IOException {
        Map<String, String> p = params(ex);
        if (!"SendSms".equals(p.get("Action"))) {
            HttpStubs.json(ex, "{\"Code\":\"InvalidAction.NotFound\",\"Message\":\"Specified api is not found\"}");
            return;
        }
        String mobile = p.getOrDefault("PhoneNumbers", "");
        if (mobile.isEmpty() || p.getOrDefault("TemplateCode", "").isEmpty()) {
            HttpStubs.json(ex, "{\"Code\":\"isv.MOBILE_NUMBER_ILLEGAL\",\"Message\":\"非法手机号\"}");
            return;
        }
        RECEIVED.add(new Sms(mobile, p.get("SignName"), p.get("TemplateCode"), p.get("TemplateParam")));
        HttpStubs.json(ex, String.format("{\"Code\":\"OK\",\"Message\":\"OK\",\"BizId\":\"%s\",\"RequestId\":\"%s\"}",
                System.nanoTime(), UUID.randomUUID()));
    }

    /** HTTP SMS gateway: form username, pwd, mobile, content (URL-encoded by the sender); answers "0" on success. */
    static void gateway(HttpExchange ex) throws IOException {
        Map<String, String> p = params(ex);
        String mobile = p.getOrDefault("mobile", "");
        if (mobile.isEmpty() || p.getOrDefault("username", "").isEmpty()) {
            text(ex, "-1");
            return;
        }
        RECEIVED.add(new Sms(mobile, null, null, URLDecoder.decode(p.getOrDefault("content", ""), StandardCharsets.UTF_8)));
        text(ex, "0");
    }

    static void list(HttpExchange ex) throws IOException {
        String mobile = HttpStubs.query(ex).get("mobile");
        HttpStubs.json(ex, RECEIVED.stream().filter(s -> mobile == null || s.mobile().contains(mobile))
                .map(Sms::toJson).collect(Collectors.joining(",", "[", "]")));
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = HttpStubs.query(ex);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return p;
    }

    private static void text(HttpExchange ex, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static String quote(String s) {
        return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
