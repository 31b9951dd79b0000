// Stand-in for the WeChat mini-program code API (api.weixin.qq.com; wechat.api.url): GET /cgi-bin/token
// gives an app's access_token, POST /wxa/getwxacodeunlimit?access_token= draws the unlimited mini-program
// code for a JSON {scene, page, width, auto_color, line_color, is_hyaline} as a PNG: width x width px
// (280..1280, default 430), a 21x21 grid of squares taken from the scene and page, in line_color unless
// auto_color, on a transparent ground with is_hyaline. Errors as WeChat's JSON: 40001 unknown token,
// 40169 scene empty or over 32 characters.
package com.lordavel.smdh.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class WeChatShareStub {

    static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();

    static void register(HttpServer server) {
        server.createContext("/cgi-bin/token", ex -> {
            Map<String, String> p = HttpStubs.query(ex);
            if (!"client_credential".equals(p.get("grant_type"))) {
                HttpStubs.json(ex, "{\"errcode\":40002,\"errmsg\":\"invalid grant_type\"}");
            } else if (p.getOrDefault("appid", "").isEmpty() || p.getOrDefault("secret", "").isEmpty()) {
                HttpStubs.json(ex, "{\"errcode\":41002,\"errmsg\":\"appid or secret missing\"}");
            } else {
                String token = UUID.randomUUID().toString().replace("-", "");
                // Tokens are never removed from the set, so one stays valid here long after the
                // 7200 seconds it announces.
                TOKENS.add(token);
                HttpStubs.json(ex, "{\"access_token\":\"" + token + "\",\"expires_in\":7200}");
            }
        });
        server.createContext("/wxa/getwxacodeunlimit", WeChatShareStub::code);
    }

    static void code(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String scene = value(body, "scene");
        if (!TOKENS.contains(HttpStubs.query(ex).getOrDefault("access_token", ""))) {
            HttpStubs.json(ex, "{\"errcode\":40001,\"errmsg\":\"invalid credential, access_token is invalid\"}");
            return;
        }
        if (scene == null || scene.isEmpty() || scene.length() > 32) {
            HttpStubs.json(ex, "{\"errcode\":40169,\"errmsg\":\"invalid length for scene\"}");
            return;
        }
        String width = value(body, "width");
        int size = width == null ? 430 : Math.max(280, Math.min(1280, Integer.parseInt(width)));
        Color line = Color.BLACK;
        Matcher rgb = Pattern.compile("\"line_color\"\\s*:\\s*\\{([^}]*)}").matcher(body);
        if (!"true".equals(value(body, "auto_color")) && rgb.find()) {
            String c = "{" + rgb.group(1) + "}";
            line = new Color(Integer.parseInt(value(c, "r")), Integer.parseInt(value(c, "g")), Integer.parseInt(value(c, "b")));
        }
        boolean hyaline = "true".equals(value(body, "is_hyaline"));
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        if (!hyaline) {
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, size, size);
        }
        g.setColor(line);
        int cell = size / 21;
        byte[] seed = (scene + "|" + value(body, "page")).getBytes(StandardCharsets.UTF_8);
        // The square pattern depends only on scene and page. Unlike WeChat's code, the image holds
        // nothing a WeChat client can scan.
        for (int i = 0; i < 21 * 21; i++) {
            int b = seed[i % seed.length] * 31 + i * 17;
            if (((b >> (i % 5)) & 1) == 1) {
                g.fillRect((i % 21) * cell, (i / 21) * cell, cell, cell);
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream out = ex.getResponseBody()) {
            out.write(png.toByteArray());
        }
    }

    /** A flat JSON member's value (string, number or boolean), or null. */
    static String value(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|[-\\w.]+)").matcher(json);
        return m.find() ? (m.group(2) != null ? m.group(2) : m.group(1)) : null;
    }
}
