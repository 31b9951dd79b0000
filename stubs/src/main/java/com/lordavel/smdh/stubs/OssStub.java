// Stand-in for the Aliyun OSS object store (path-style requests: /<bucket>/<key>). It keeps the
// objects it is sent in memory: PUT stores, GET returns, HEAD describes, DELETE removes.
package com.lordavel.smdh.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class OssStub {

    static final Map<String, byte[]> OBJECTS = new ConcurrentHashMap<>();

    static void register(HttpServer server) {
        server.createContext("/oss/", OssStub::handle);
    }

    static void handle(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring("/oss/".length());
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        // Requests are served without any signature check, unlike OSS, which rejects unsigned or
        // badly signed requests to a private bucket with 403.
        switch (ex.getRequestMethod()) {
            case "PUT" -> {
                byte[] body = ex.getRequestBody().readAllBytes();
                OBJECTS.put(key, body);
                ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                ex.sendResponseHeaders(200, -1);
            }
            case "GET", "HEAD" -> {
                byte[] body = OBJECTS.get(key);
                if (body == null) {
                    // A missing key gets a bare 404 with no body, while OSS answers with an XML
                    // error whose code is NoSuchKey.
                    ex.sendResponseHeaders(404, -1);
                } else if ("HEAD".equals(ex.getRequestMethod())) {
                    ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
                    ex.sendResponseHeaders(200, -1);
                } else {
                    ex.sendResponseHeaders(200, body.length);
                    ex.getResponseBody().write(body);
                }
            }
            case "DELETE" -> {
                OBJECTS.remove(key);
                ex.sendResponseHeaders(204, -1);
            }
            default -> ex.sendResponseHeaders(405, -1);
        }
        ex.close();
    }

    private static String md5(byte[] body) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
