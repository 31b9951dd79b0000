// Stand-in for the UMPay (UMF) merchant API (umpay.url, path /umpay/...), as the SDK stand-in in
// com.umpay sends to it: JSON fields in, {"meta":{"ret_code","ret_msg"},"data":{...}} out, ret_code
// "0000" on success. Sensitive fields arrive encrypted (CipherUtil). It opens personal members,
// binds a withdrawal card (SMS code to SmsStubs, GET /stub/sms?mobile=), reports balances (in fen),
// takes withdrawals, consume orders, WeChat pay requests and refunds of paid orders. No money arrives or
// leaves here: balances stay 0, orders stay "0" (created), withdrawals and refunds "3" (in progress) unless
// a test calls POST /stub/umpay/balance?user_id=&amount=, /stub/umpay/paid?order_id= or
// /stub/umpay/withdraw?order_id=&state= (withdrawals and refunds).
package com.lordavel.smdh.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.umpay.util.CipherUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;

class UmpayStub {

    static class Member {
        String custId, name, mobile;
        long balance;
    }

    static final Map<String, Member> MEMBERS = new ConcurrentHashMap<>(); // user_id
    static final Map<String, JSONObject> BINDS = new ConcurrentHashMap<>(); // trade_no -> user_id, card, mobile, code
    static final Map<String, String[]> CARDS = new ConcurrentHashMap<>(); // p_agreement_id -> user_id, card
    static final Map<String, JSONObject> ORDERS = new ConcurrentHashMap<>(); // order_id (consume or withdrawal)
    static final AtomicLong NEXT = new AtomicLong(System.currentTimeMillis() % 100_000_000L * 1000);

    static void register(HttpServer server) {
        server.createContext("/umpay/", UmpayStub::api);
        server.createContext("/stub/umpay/balance", ex -> {
            Map<String, String> p = HttpStubs.query(ex);
            Member m = MEMBERS.get(p.getOrDefault("user_id", ""));
            if (m != null) m.balance += Long.parseLong(p.getOrDefault("amount", "0"));
            HttpStubs.json(ex, "{}");
        });
        server.createContext("/stub/umpay/paid", ex -> state(ex, "1"));
        server.createContext("/stub/umpay/withdraw", ex -> state(ex, HttpStubs.query(ex).get("state")));
    }

    static void state(HttpExchange ex, String state) throws IOException {
        JSONObject order = ORDERS.get(HttpStubs.query(ex).getOrDefault("order_id", ""));
        if (order != null && state != null) order.put("trade_state", state);
        HttpStubs.json(ex, "{}");
    }

    static void api(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/umpay".length());
        JSONObject req = "GET".equals(ex.getRequestMethod()) ? new JSONObject(Map.copyOf(HttpStubs.query(ex)))
                : JSON.parseObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JSONObject data = new JSONObject();
        for (String k : new String[]{"mer_id", "order_id", "mer_date", "user_id", "mer_cust_id", "trade_no", "amount", "mer_trace"}) {
            if (req.containsKey(k)) data.put(k, req.get(k));
        }
        String error;
        try {
            error = req.getString("mer_id") == null ? "mer_id不能为空" : answer(path, req, data);
        } catch (Exception e) {
            // Every exception thrown in answer ends up here, so a missing encrypted field or a
            // non-numeric amount gets this same decryption-failure text and ret_code 00060700, not
            // a message of its own.
            error = "参数解密失败";
        }
        JSONObject meta = new JSONObject();
        meta.put("ret_code", error == null ? "0000" : "00060700");
        meta.put("ret_msg", error == null ? "成功" : error);
        JSONObject rtn = new JSONObject();
        rtn.put("meta", meta);
        rtn.put("data", data);
        HttpStubs.json(ex, rtn.toJSONString());
    }

    /** Fills the reply data; returns the error message, or null on success. */
    static String answer(String path, JSONObject req, JSONObject data) throws Exception {
        Member member = MEMBERS.get(String.valueOf(req.getString("user_id")));
        switch (path) {
            case "/member/register/personal": {
                String identity = CipherUtil.decrypt(req.getString("identity_code"));
                // Only the shape of the identity number is checked here (17 digits, then a digit
                // or X). Neither its check digit nor its match with cust_name is tested.
                if (!identity.matches("\\d{17}[\\dXx]")) return "identity_code格式不正确";
                if (req.getString("mobile_id") == null || !req.getString("mobile_id").matches("1\\d{10}")) return "mobile_id格式不正确";
                for (Member m : MEMBERS.values()) if (m.custId.equals(req.getString("mer_cust_id"))) return "mer_cust_id已注册";
                Member m = new Member();
                m.custId = req.getString("mer_cust_id");
                m.name = CipherUtil.decrypt(req.getString("cust_name"));
                m.mobile = req.getString("mobile_id");
                String userId = "U" + NEXT.incrementAndGet();
                MEMBERS.put(userId, m);
                data.put("user_id", userId);
                data.put("reg_date", new SimpleDateFormat("yyyyMMdd").format(new Date()));
                return null;
            }
            case "/bindcard/order": {
                if (member == null) return "user_id不存在";
                String card = CipherUtil.decrypt(req.getString("card_id"));
                // The card is checked only as 12 to 19 digits plus the account-name match; no bank
                // is asked, so any such number binds once the SMS code is confirmed.
                if (!card.matches("\\d{12,19}")) return "card_id格式不正确";
                if (!member.name.equals(CipherUtil.decrypt(req.getString("bank_account_name")))) return "bank_account_name与会员不符";
                // The code is a fresh random number padded to six digits (4821 gives 004821), and
                // it reaches tests only through SmsStubs.RECEIVED.
                String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
                JSONObject bind = new JSONObject();
                bind.put("user_id", req.getString("user_id"));
                bind.put("card", card);
                bind.put("code", code);
                String tradeNo = "T" + NEXT.incrementAndGet();
                BINDS.put(tradeNo, bind);
                SmsStubs.RECEIVED.add(new SmsStubs.Sms(req.getString("bank_mobile_id"), "联动优势", null, "绑卡验证码" + code));
                data.put("trade_no", tradeNo);
                data.put("last_four_cardid", card.substring(card.length() - 4));
                return null;
            }
            case "/bindcard/confirm": {
                JSONObject bind = BINDS.get(String.valueOf(req.getString("trade_no")));
                if (bind == null || !bind.getString("user_id").equals(req.getString("user_id"))) return "trade_no不存在";
                if (!bind.getString("code").equals(req.getString("verify_code"))) return "verify_code不正确";
                BINDS.remove(req.getString("trade_no"));
                String agreement = "P" + NEXT.incrementAndGet();
                String card = bind.getString("card");
                CARDS.put(agreement, new String[]{bind.getString("user_id"), card});
                data.put("p_agreement_id", agreement);
                data.put("last_four_cardid", card.substring(card.length() - 4));
                return null;
            }
            case "/member/balance": {
                if (member == null) return "user_id不存在";
                JSONObject detail = new JSONObject();
                detail.put("balance", String.valueOf(member.balance));
                detail.put("avl_bal", String.valueOf(member.balance));
                detail.put("ass_bal", "0");
                detail.put("acc_state", "1");
                data.put("balance_detail", new Object[]{detail});
                return null;
            }
            case "/member/withdrawal": {
                String[] card = CARDS.get(String.valueOf(req.getString("p_agreement_id")));
                if (member == null || card == null || !card[0].equals(req.getString("user_id"))) return "p_agreement_id不存在";
                long amount = Long.parseLong(req.getString("amount"));
                if (amount <= 0) return "amount格式不正确";
                // The balance drops at once under the member's lock, and the order stays in state
                // 3 until a test moves it with /stub/umpay/withdraw; a later state change leaves
                // the balance as it is.
                synchronized (member) {
                    if (member.balance < amount) return "余额不足";
                    member.balance -= amount;
                }
                data.put("com_amt", "0");
                data.put("trade_state", "3");
                ORDERS.put(req.getString("order_id"), data);
                return null;
            }
            case "/consume/genaralOrder": {
                if (MEMBERS.get(String.valueOf(req.getString("out_user_id"))) == null) return "out_user_id不存在";
                data.put("trade_no", "T" + NEXT.incrementAndGet());
                data.put("trade_state", "0");
                ORDERS.put(req.getString("order_id"), data);
                return null;
            }
            case "/payment/wechat/platformPay": {
                JSONObject order = null;
                for (JSONObject o : ORDERS.values()) if (o.getString("trade_no") != null && o.getString("trade_no").equals(req.getString("trade_no"))) order = o;
                if (order == null) return "trade_no不存在";
                if (req.getString("openid") == null) return "openid不能为空";
                data.put("order_id", order.getString("order_id"));
                // pay_info here is only a prepay_id made from the shared counter, and no WeChat
                // order stands behind it.
                data.put("pay_info", "prepay_id=" + NEXT.incrementAndGet());
                return null;
            }
            case "/refund/refundOrder": {
                JSONObject paid = ORDERS.get(String.valueOf(req.getString("ori_order_id")));
                if (paid == null || !"1".equals(paid.getString("trade_state"))) return "ori_order_id不存在或未支付";
                if (Long.parseLong(req.getString("amount")) > Long.parseLong(paid.getString("amount"))) return "amount超过原订单金额";
                if (ORDERS.containsKey(req.getString("order_id"))) return "order_id重复";
                data.put("trade_state", "3");
                ORDERS.put(req.getString("order_id"), data);
                return null;
            }
            case "/consume/orderInfo":
            case "/refund/orderInfo":
            case "/member/withdrawal/info": {
                JSONObject order = ORDERS.get(String.valueOf(req.getString("order_id")));
                if (order == null) return "order_id不存在";
                data.put("trade_state", order.getString("trade_state"));
                return null;
            }
            default:
                return "不支持的接口" + path;
        }
    }
}
