// Stand-in for the two services the Feign clients call: smdh-logservice (POST /smdhlogger/op/logging,
// a JSON list of operation logs; keeps them and answers how many it kept) and smdh-erp's pending
// counters (POST /shop/erp/pub/<pending...Incr|Decr>?enterpriseId=; keeps a count per enterprise and
// kind, never below 0, and answers it). GET /stub/oplog?enterpriseId= lists the kept logs,
// GET /stub/erp/pub?enterpriseId= the counts.
package com.lordavel.smdh.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

class SmdhServicesStub {

    static final List<String> LOGS = new CopyOnWriteArrayList<>();
    /** enterpriseId -> kind (pendingOrder, pendingCustomer, pendingUnconfirmedPayment) -> count */
    static final Map<String, Map<String, Integer>> COUNTS = new ConcurrentHashMap<>();

    static void register(HttpServer server) {
        server.createContext("/smdhlogger/op/logging", SmdhServicesStub::logging);
        server.createContext("/shop/erp/pub/", SmdhServicesStub::pub);
        server.createContext("/stub/oplog", ex -> HttpStubs.json(ex, LOGS.stream()
                .filter(l -> l.contains("\"enterpriseId\":\"" + HttpStubs.query(ex).get("enterpriseId") + "\""))
                .collect(Collectors.joining(",", "[", "]"))));
        server.createContext("/stub/erp/pub", ex -> HttpStubs.json(ex, COUNTS.getOrDefault(HttpStubs.query(ex).get("enterpriseId"), Map.of())
                .entrySet().stream().map(e -> "\"" + e.getKey() + "\":" + e.getValue()).collect(Collectors.joining(",", "{", "}"))));
    }

    static void logging(HttpExchange ex) throws IOException {
        List<String> logs = objects(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        LOGS.addAll(logs);
        HttpStubs.json(ex, String.valueOf(logs.size()));
    }

    static void pub(HttpExchange ex) throws IOException {
        String op = ex.getRequestURI().getPath().substring("/shop/erp/pub/".length());
        String ent = HttpStubs.query(ex).get("enterpriseId");
        boolean incr = op.endsWith("Incr");
        if (ent == null || !"POST".equals(ex.getRequestMethod()) || !(incr || op.endsWith("Decr"))) {
            ex.sendResponseHeaders(400, -1);
            return;
        }
        int n = COUNTS.computeIfAbsent(ent, k -> new ConcurrentHashMap<>())
                .merge(op.substring(0, op.length() - 4), incr ? 1 : -1, (a, b) -> Math.max(0, a + b));
        byte[] bytes = String.valueOf(n).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain;charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The top-level objects of a JSON array, as text. */
    static List<String> objects(String json) {
        List<String> out = new ArrayList<>();
        int depth = 0, start = -1;
        boolean str = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (str) {
                if (c == '\\') i++;
                else if (c == '"') str = false;
            } else if (c == '"') {
                str = true;
            } else if (c == '{' && depth++ == 0) {
                start = i;
            } else if (c == '}' && --depth == 0) {
                out.add(json.substring(start, i + 1));
            }
        }
        return out;
    }
}
