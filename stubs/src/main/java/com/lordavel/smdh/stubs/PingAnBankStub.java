// Stand-in for the PingAn bank's open API used for dealers' sub-accounts (pingan.bank.url): JSON POSTs
// to /pingan/<api> (OpenCustAcctId open a sub-account, QueryCustAcctId balance, BindRelateAcctUnionPay
// bind a withdrawal card and send an SMS code, BindRelateAccReUnionPay check that code,
// MemberWithdrawCash withdraw, QueryBankSingleTransactionStatus a withdrawal's status). Answers carry
// TxnReturnCode "000000" on success, else an error code and TxnReturnMsg. The SMS code goes to SmsStubs
// (GET /stub/sms?mobile=). No money is ever received or paid out here: a sub-account's balance stays 0
// and a withdrawal stays "6" (processing) unless a test calls POST /stub/pingan/balance?subAcctNo=&amount=
// or POST /stub/pingan/draw?seqNo=&status=.
package com.lordavel.smdh.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;

class PingAnBankStub {

    static class Account {
        String memberCode;
        BigDecimal balance = BigDecimal.ZERO;
        String pendingCard, code, card;
    }

    record Draw(String subAcctNo, String amount, Date time, String[] status) {
    }

    static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();
    static final Map<String, Draw> DRAWS = new ConcurrentHashMap<>();
    static final AtomicLong NEXT = new AtomicLong(System.currentTimeMillis() % 100_000_000L * 1000);

    static void register(HttpServer server) {
        server.createContext("/pingan/", PingAnBankStub::api);
        server.createContext("/stub/pingan/balance", ex -> {
            Map<String, String> p = HttpStubs.query(ex);
            Account account = ACCOUNTS.get(p.getOrDefault("subAcctNo", ""));
            if (account != null) account.balance = account.balance.add(new BigDecimal(p.getOrDefault("amount", "0")));
            HttpStubs.json(ex, "{}");
        });
        server.createContext("/stub/pingan/draw", ex -> {
            Map<String, String> p = HttpStubs.query(ex);
            Draw draw = DRAWS.get(p.getOrDefault("seqNo", ""));
            if (draw != null) draw.status()[0] = p.getOrDefault("status", draw.status()[0]);
            HttpStubs.json(ex, "{}");
        });
    }

    static void api(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/pingan/".length());
        Map<String, String> req = ShowMoneyStub.parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Map<String, String> rtn = new LinkedHashMap<>();
        rtn.put("CnsmrSeqNo", req.get("CnsmrSeqNo"));
        String error = req.get("CnsmrSeqNo") == null || req.get("FundSummaryAcctNo") == null ? "缺少请求流水号或资金汇总账号"
                : handle(name, req, rtn);
        rtn.put("TxnReturnCode", error == null ? "000000" : "ERR020");
        rtn.put("TxnReturnMsg", error == null ? "交易成功" : error);
        StringBuilder json = new StringBuilder("{");
        rtn.forEach((k, v) -> json.append(json.length() > 1 ? "," : "").append(ShowMoneyStub.quote(k)).append(':')
                .append(v == null ? "null" : ShowMoneyStub.quote(v)));
        HttpStubs.json(ex, json.append('}').toString());
    }

    /** Fills the answer; returns an error message, or null on success. */
    static String handle(String name, Map<String, String> req, Map<String, String> rtn) {
        String member = req.getOrDefault("TranNetMemberCode", "");
        if (name.equals("OpenCustAcctId")) {
            if (member.isEmpty()) return "交易网会员代码不能为空";
            if (ACCOUNTS.values().stream().anyMatch(a -> a.memberCode.equals(member))) return "会员已开立子账户";
            Account account = new Account();
            account.memberCode = member;
            String subAcctNo = "888" + NEXT.incrementAndGet();
            ACCOUNTS.put(subAcctNo, account);
            rtn.put("SubAcctNo", subAcctNo);
            return null;
        }
        Account account = ACCOUNTS.get(req.getOrDefault("SubAcctNo", ""));
        if (account == null) return "子账户不存在";
        if (!member.isEmpty() && !member.equals(account.memberCode)) return "子账户与会员不匹配";
        switch (name) {
            case "QueryCustAcctId":
                rtn.put("AcctAvailBal", account.balance.setScale(2).toPlainString());
                rtn.put("CashAmt", account.balance.setScale(2).toPlainString());
                return null;
            case "BindRelateAcctUnionPay":
                if (req.getOrDefault("MemberAcctNo", "").isEmpty() || req.getOrDefault("Mobile", "").isEmpty()) return "银行卡号与手机号不能为空";
                account.pendingCard = req.get("MemberAcctNo");
                account.code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
                SmsStubs.RECEIVED.add(new SmsStubs.Sms(req.get("Mobile"), "平安银行", null,
                        "您正在绑定银行卡，验证码：" + account.code + "，请勿泄露。"));
                return null;
            case "BindRelateAccReUnionPay":
                if (account.code == null || !account.pendingCard.equals(req.get("MemberAcctNo"))
                        || !account.code.equals(req.get("MessageCheckCode"))) return "短信验证码错误";
                account.card = account.pendingCard;
                account.code = null;
                return null;
            case "MemberWithdrawCash":
                if (account.card == null || !account.card.equals(req.get("TakeCashAcctNo"))) return "提现账户未绑定";
                BigDecimal amount;
                try {
                    amount = new BigDecimal(req.getOrDefault("CashAmt", ""));
                } catch (NumberFormatException e) {
                    return "提现金额不正确";
                }
                if (amount.signum() <= 0) return "提现金额不正确";
                if (amount.compareTo(account.balance) > 0) return "可提现余额不足";
                account.balance = account.balance.subtract(amount);
                DRAWS.put(req.get("CnsmrSeqNo"), new Draw(req.get("SubAcctNo"), amount.toPlainString(), new Date(), new String[]{"6"}));
                rtn.put("FrontSeqNo", "F" + NEXT.incrementAndGet());
                return null;
            case "QueryBankSingleTransactionStatus":
                Draw draw = DRAWS.get(req.getOrDefault("TranNetSeqNo", ""));
                if (draw == null || !draw.subAcctNo().equals(req.get("SubAcctNo"))) return "交易不存在";
                rtn.put("BookingFlag", "2");
                rtn.put("TranStatus", draw.status()[0]);
                rtn.put("TranAmt", draw.amount());
                rtn.put("OutSubAcctNo", draw.subAcctNo());
                rtn.put("TranDate", new SimpleDateFormat("yyyyMMdd").format(draw.time()));
                rtn.put("TranTime", new SimpleDateFormat("HHmmss").format(draw.time()));
                return null;
            default:
                return "不支持的接口";
        }
    }
}
