// Stand-ins for outside HTTP services, all on one JDK HttpServer (127.0.0.1, default port 18080).
// Add one small handler class per service and register it in main().
package com.lordavel.smdh.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class HttpStubs {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/onebox/phone/query", new PhoneLocation());
        SmsStubs.register(server);
        OssStub.register(server);
        ShowMoneyStub.register(server);
        PingAnBankStub.register(server);
        WeChatLoginStub.register(server);
        UmpayStub.register(server);
        SmdhServicesStub.register(server);
        WeChatPayStub.register(server);
        WeChatShareStub.register(server);
        server.start();
        System.out.println("HttpStubs listening on 127.0.0.1:" + port);
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> params = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return params;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) params.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    static void json(HttpExchange ex, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Stand-in for the juhe phone-location API (op.juhe.cn/onebox/phone/query?tel=&key=). */
    static class PhoneLocation implements HttpHandler {
        // 7-digit segment -> province, city, areacode, zip, company
        static final Map<String, String[]> SEGMENTS = Map.of(
                "1380013", new String[]{"广东", "深圳", "0755", "518000", "移动"},
                "1391000", new String[]{"北京", "北京", "010", "100000", "移动"},
                "1350571", new String[]{"浙江", "杭州", "0571", "310000", "移动"},
                "1860210", new String[]{"上海", "上海", "021", "200000", "联通"},
                "1590591", new String[]{"福建", "福州", "0591", "350000", "移动"});

        public void handle(HttpExchange ex) throws IOException {
            Map<String, String> p = query(ex);
            String tel = p.getOrDefault("tel", "");
            // Only the five prefixes in SEGMENTS resolve here, so any other number gets error
            // 201102, whereas the real lookup service covers real number ranges.
            String[] row = tel.length() >= 7 ? SEGMENTS.get(tel.substring(0, 7)) : null;
            // Any non-empty key is accepted; the real service checks the key itself.
            if (p.getOrDefault("key", "").isEmpty()) {
                json(ex, "{\"reason\":\"错误的请求KEY\",\"result\":null,\"error_code\":10001}");
            } else if (row == null) {
                json(ex, "{\"reason\":\"查询不到该号码的信息\",\"result\":null,\"error_code\":201102}");
            } else {
                // The card field is always empty in this stub.
                json(ex, String.format("{\"reason\":\"Return Successd!\",\"result\":{\"province\":\"%s\",\"city\":\"%s\","
                        + "\"areacode\":\"%s\",\"zip\":\"%s\",\"company\":\"%s\",\"card\":\"\"},\"error_code\":0}",
                        (Object[]) row));
            }
        }
    }
}
