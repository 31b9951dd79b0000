// Stand-in for WeChat Pay API v2 (api.mch.weixin.qq.com; wechat.pay.url): POST /pay/unifiedorder opens an
// order and answers its prepay_id, POST /pay/orderquery answers an order's trade_state. XML bodies signed
// with the merchant key (fields but sign sorted by name as k=v joined by &, "&key=<key>" appended, MD5 in
// upper-case hex); replies are signed the same way. No order is ever paid here: it stays NOTPAY unless a
// test sets it with POST /stub/wxpay/paid?out_trade_no= (or closes it with /stub/wxpay/closed?out_trade_no=).
package com.lordavel.smdh.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class WeChatPayStub {

    /** Merchant key of the local profile (wechat.pay.mch-key). */
    static final String KEY = System.getProperty("wxpay.key", "wxpay-local-mch-key");

    /** out_trade_no -> trade_state (NOTPAY, SUCCESS, CLOSED). */
    static final Map<String, String> STATES = new ConcurrentHashMap<>();

    static final Map<String, String> FEES = new ConcurrentHashMap<>();

    static void register(HttpServer server) {
        server.createContext("/pay/unifiedorder", ex -> answer(ex, WeChatPayStub::unifiedOrder));
        server.createContext("/pay/orderquery", ex -> answer(ex, WeChatPayStub::orderQuery));
        server.createContext("/stub/wxpay/paid", ex -> set(ex, "SUCCESS"));
        server.createContext("/stub/wxpay/closed", ex -> set(ex, "CLOSED"));
    }

    static void set(HttpExchange ex, String state) throws IOException {
        STATES.put(HttpStubs.query(ex).getOrDefault("out_trade_no", ""), state);
        HttpStubs.json(ex, "{}");
    }

    static void unifiedOrder(Map<String, String> req, Map<String, String> rtn) {
        String no = req.get("out_trade_no");
        String fee = req.getOrDefault("total_fee", "");
        // Only out_trade_no, total_fee and trade_type are checked here, while WeChat Pay's unified
        // order also requires body, nonce_str, notify_url and spbill_create_ip.
        if (no == null || !fee.matches("[1-9][0-9]*") || req.get("trade_type") == null) {
            fail(rtn, "PARAM_ERROR", "缺少参数或参数格式错误");
        } else if ("JSAPI".equals(req.get("trade_type")) && req.get("openid") == null) {
            fail(rtn, "PARAM_ERROR", "JSAPI支付必须传openid");
        } else if (STATES.putIfAbsent(no, "NOTPAY") != null) {
            fail(rtn, "INVALID_REQUEST", "201 商户订单号重复");
        } else {
            FEES.put(no, fee);
            rtn.put("result_code", "SUCCESS");
            rtn.put("trade_type", req.get("trade_type"));
            rtn.put("prepay_id", "wx" + UUID.randomUUID().toString().replace("-", ""));
        }
    }

    static void orderQuery(Map<String, String> req, Map<String, String> rtn) {
        // Orders are found only by out_trade_no, whereas WeChat Pay also lets a query name the
        // order by transaction_id.
        String no = req.getOrDefault("out_trade_no", "");
        String state = STATES.get(no);
        if (state == null) {
            fail(rtn, "ORDERNOTEXIST", "订单不存在");
            return;
        }
        rtn.put("result_code", "SUCCESS");
        rtn.put("out_trade_no", no);
        rtn.put("trade_state", state);
        if (FEES.containsKey(no)) rtn.put("total_fee", FEES.get(no));
        // Here transaction_id comes from the hash of out_trade_no, so each query for an order
        // gives the same id, instead of a number WeChat assigns.
        if ("SUCCESS".equals(state)) rtn.put("transaction_id", "42" + Math.abs(no.hashCode()));
    }

    static void fail(Map<String, String> rtn, String errCode, String errDes) {
        rtn.put("result_code", "FAIL");
        rtn.put("err_code", errCode);
        rtn.put("err_code_des", errDes);
    }

    interface Api {
        void call(Map<String, String> req, Map<String, String> rtn);
    }

    static void answer(HttpExchange ex, Api api) throws IOException {
        Map<String, String> req = parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Map<String, String> rtn = new LinkedHashMap<>();
        if (req.get("appid") == null || req.get("mch_id") == null) {
            rtn.put("return_code", "FAIL");
            rtn.put("return_msg", "appid和mch_id不能为空");
        } else if (!sign(req).equals(req.get("sign"))) {
            rtn.put("return_code", "FAIL");
            rtn.put("return_msg", "签名错误");
        } else {
            rtn.put("return_code", "SUCCESS");
            rtn.put("return_msg", "OK");
            rtn.put("appid", req.get("appid"));
            rtn.put("mch_id", req.get("mch_id"));
            rtn.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
            api.call(req, rtn);
            rtn.put("sign", sign(rtn));
        }
        StringBuilder xml = new StringBuilder("<xml>");
        rtn.forEach((k, v) -> xml.append('<').append(k).append("><![CDATA[").append(v).append("]]></").append(k).append('>'));
        byte[] bytes = xml.append("</xml>").toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml;charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static final Pattern FIELD = Pattern.compile("<(\\w+)>(?:<!\\[CDATA\\[(.*?)]]>|([^<]*))</\\1>", Pattern.DOTALL);

    static Map<String, String> parse(String xml) {
        Map<String, String> map = new LinkedHashMap<>();
        Matcher m = FIELD.matcher(xml);
        while (m.find()) {
            map.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3));
        }
        return map;
    }

    static String sign(Map<String, String> fields) {
        StringBuilder sb = new StringBuilder();
        new TreeMap<>(fields).forEach((k, v) -> {
            if (!k.equals("sign") && v != null && !v.isEmpty()) sb.append(k).append('=').append(v).append('&');
        });
        try {
            StringBuilder hex = new StringBuilder();
            // MD5 is used whatever sign_type says, whereas WeChat Pay v2 signs with HMAC-SHA256
            // when sign_type asks for it.
            for (byte b : MessageDigest.getInstance("MD5").digest((sb + "key=" + KEY).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
