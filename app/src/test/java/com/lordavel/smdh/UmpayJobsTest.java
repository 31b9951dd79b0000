/*
 * Integration tests for the UMPay account flows: registration with an SMS code, card binding and
 * deletion, balance and withdrawals, payments, refunds and notification callbacks. Provider calls
 * go through Dubbo, while payment, refund and withdrawal callbacks are run by calling the managers
 * directly with a built request. The test reaches the /stub endpoints with its own RestTemplate to
 * read sent SMS text, set a user's balance and mark an order paid, then checks the pf_umpay_*
 * rows. Steps depend on order: register before bindCard, bindCard before withdraw, and a payment
 * before its refund.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.dubbo.provider.api.base.ProviderResult;
import com.lordavel.smdh.dubbo.provider.api.umpay.UmpayServiceProvider;
import com.lordavel.smdh.entity.umpay.bindcard.BindcardPersonal;
import com.lordavel.smdh.entity.umpay.member.BindCardConfirmReq;
import com.lordavel.smdh.entity.umpay.member.BindCardReq;
import com.lordavel.smdh.entity.umpay.member.CardPageReq;
import com.lordavel.smdh.entity.umpay.member.RegisterReq;
import com.lordavel.smdh.entity.umpay.member.rtn.BalanceRtn;
import com.lordavel.smdh.entity.umpay.member.rtn.PersionalAccountRtn;
import com.lordavel.smdh.entity.umpay.payment.PaymentPageReq;
import com.lordavel.smdh.entity.umpay.payment.PaymentRtn;
import com.lordavel.smdh.entity.umpay.payment.UmpayPaymentReq;
import com.lordavel.smdh.entity.umpay.withdraw.WithdrawReq;
import com.lordavel.smdh.entity.vo.page.PageOut;
import com.lordavel.smdh.modules.umpay.bo.UmpayOrderManager;
import com.lordavel.smdh.modules.umpay.bo.UmpayRefundManager;
import com.lordavel.smdh.modules.umpay.bo.UmpayWithdrawManager;
import com.lordavel.smdh.modules.umpay.constants.UmpayConstant.UmpayLock;
import com.lordavel.smdh.starter.umpay.model.pay.PaymentWechatPlatformPay;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.client.RestTemplate;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

class UmpayJobsTest extends ProviderTestSupport {

    /**
     * Plain RestTemplate created outside Spring, used only for the stub endpoints.
     */
    private final RestTemplate http = new RestTemplate();
    private UmpayServiceProvider provider;

    @Autowired
    private StringRedisTemplate redis;
    @Value("${umpay.url}")
    private String umpayUrl;
    @Value("${aliyun.sms.endpoint}")
    private String smsEndpoint;
    @Value("${wechat.api.url}")
    private String wechatApi;
    @Autowired
    private UmpayOrderManager orderManager;
    @Autowired
    private UmpayRefundManager refundManager;
    @Autowired
    private UmpayWithdrawManager withdrawManager;

    @BeforeEach
    void provider() {
        provider = dubbo(UmpayServiceProvider.class, null);
    }

    /**
     * Ten-digit ids from [1000000000, 9999999999), a range wider than the other tests' ids.
     */
    private static String enterpriseId() {
        return String.valueOf(ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_999_999_999L));
    }

    private String umpayStub(String path) {
        return http.postForObject(umpayUrl.replace("/umpay", "") + path, null, String.class);
    }

    /**
     * Returns the first column of a single-row query; queryForMap throws unless exactly one row
     * matches.
     */
    private Object value(String sql, Object... args) {
        return jdbc.queryForMap(sql, args).values().iterator().next();
    }

    private RegisterReq registerReq(String ent, String mobile, String code) {
        RegisterReq req = new RegisterReq();
        req.setEnterpriseId(ent);
        req.setCustName("张三");
        req.setIdentityCode("11010119900307123X");
        req.setMobileId(mobile);
        req.setMobileCode(code);
        return req;
    }

    /** mobileCode + register; returns the mobile. */
    private String register(String ent) {
        // mobileCode stores the code in Redis under BIND_CARD_MOBILE_CODE:<mobile>, and the SMS
        // stub must show that same code, so the code sent and the code stored are checked to
        // match.
        String mobile = randomMobile("135");
        assertThat(provider.mobileCode(mobile).getCode()).isEqualTo("ok");
        String code = redis.opsForValue().get("BIND_CARD_MOBILE_CODE:" + mobile);
        assertThat(http.getForObject("http://" + smsEndpoint + "/stub/sms?mobile=" + mobile, String.class)).contains(code);
        assertThat(provider.register(registerReq(ent, mobile, code)).getCode()).isEqualTo("ok");
        return mobile;
    }

    /** bindCard + bindCardConfirm with the code the bank sent; returns the card row id. */
    private BindcardPersonal bindCard(String ent, String mobile, String cardId) {
        BindCardReq req = new BindCardReq();
        req.setEnterpriseId(ent);
        req.setCardId(cardId);
        ProviderResult applied = provider.bindCard(req);
        assertThat(applied.getCode()).isEqualTo("ok");
        // The applied card is still in APPLY; its trade number links the confirm call to it.
        BindcardPersonal card = (BindcardPersonal) applied.getData();
        assertThat(card.getState()).isEqualTo("APPLY");
        // The stub reply can hold several messages for the mobile, so the loop keeps the last
        // six-digit match.
        Matcher m = Pattern.compile("绑卡验证码(\\d{6})").matcher(http.getForObject(umpayUrl.replace("/umpay", "") + "/stub/sms?mobile=" + mobile, String.class));
        String code = null;
        while (m.find()) code = m.group(1);
        BindCardConfirmReq confirm = new BindCardConfirmReq();
        confirm.setEnterpriseId(ent);
        confirm.setTradeNo(card.getTradeNo());
        // Picks a six-digit code that differs from the real one, so the rejection path is checked
        // before the real confirm.
        confirm.setVerifyCode(code.equals("000000") ? "111111" : "000000");
        assertThat(provider.bindCardConfirm(confirm).getMsg()).isEqualTo("验证码格式或值不正确");
        confirm.setVerifyCode(code);
        assertThat(provider.bindCardConfirm(confirm).getCode()).isEqualTo("ok");
        return card;
    }

    private CardPageReq page(String ent) {
        CardPageReq req = new CardPageReq();
        req.setEnterpriseId(ent);
        req.setPageNo(1);
        req.setPageSize(10);
        return req;
    }

    @Test
    void registerOpensTheAccountWithTheSmsCodeAndAccountReadsTheBalance() {
        String ent = enterpriseId();
        String mobile = randomMobile("135");
        assertThat(provider.mobileCode(mobile).getCode()).isEqualTo("ok");
        String code = redis.opsForValue().get("BIND_CARD_MOBILE_CODE:" + mobile);
        // code + "1" is one digit longer than the stored code, so it can never match.
        assertThat(provider.register(registerReq(ent, mobile, code + "1")).getMsg()).isEqualTo("验证码不正确");
        RegisterReq badId = registerReq(ent, mobile, code);
        badId.setIdentityCode("1234");
        assertThat(provider.register(badId).getMsg()).isEqualTo("身份证格式或值不正确");
        // Neither rejected call wrote an account row.
        assertThat(jdbc.queryForList("select 1 from pf_umpay_personal_account where enterprise_id = ?", ent)).isEmpty();

        assertThat(provider.register(registerReq(ent, mobile, code)).getCode()).isEqualTo("ok");
        // sub_mer_id is "test_" followed by the enterprise id.
        assertThat(jdbc.queryForMap("select sub_mer_id, mer_id, mobile_id from pf_umpay_personal_account where enterprise_id = ?", ent))
                .containsEntry("sub_mer_id", "test_" + ent).containsEntry("mer_id", "90000002").containsEntry("mobile_id", mobile);
        // A second register for the same enterprise is refused.
        assertThat(provider.register(registerReq(ent, mobile, code)).getMsg()).isEqualTo("已绑定");

        String userId = (String) value("select user_id from pf_umpay_personal_account where enterprise_id = ?", ent);
        // The stub takes amounts in cents: 12345 reads back as 123.45.
        umpayStub("/stub/umpay/balance?user_id=" + userId + "&amount=12345");
        PersionalAccountRtn account = (PersionalAccountRtn) provider.account(ent).getData();
        assertThat(account.getCustName()).isEqualTo("张三");
        assertThat(account.getBalance()).isEqualTo("123.45");
        assertThat(account.getAvl_bal()).isEqualTo("123.45");
        // An unknown enterprise gets null account data, while balance below returns 0.00 for one.
        assertThat(provider.account(enterpriseId()).getData()).isNull();
        assertThat((BalanceRtn) provider.balance(ent).getData()).extracting(BalanceRtn::getBalance, BalanceRtn::getAvl_bal)
                .containsExactly("123.45", "123.45");
        assertThat(((BalanceRtn) provider.balance(enterpriseId()).getData()).getBalance()).isEqualTo("0.00");
    }

    @Test
    void cardFlowBindsConfirmsListsAndDeletesACard() {
        String ent = enterpriseId();
        String mobile = register(ent);
        BindcardPersonal card = bindCard(ent, mobile, "6222020200112233445");
        // The confirmed state is stored as spelled, "CONIFRM"; last_four_card_id holds the card's
        // last four digits, 3445.
        assertThat(jdbc.queryForMap("select state, last_four_card_id, p_agreement_id, bank_account_name from pf_umpay_bindcard_personal where order_id = ?", card.getOrderId()))
                .containsEntry("state", "CONIFRM").containsEntry("last_four_card_id", "3445").containsEntry("bank_account_name", "张三")
                .extractingByKey("p_agreement_id").isNotNull();

        BindCardReq again = new BindCardReq();
        again.setEnterpriseId(ent);
        again.setCardId("6222020200112233445");
        // Rebinding the same card for the same enterprise is refused.
        assertThat(provider.bindCard(again).getMsg()).isEqualTo("已绑定该银行卡");
        again.setCardId("62220202");
        assertThat(provider.bindCard(again).getMsg()).isEqualTo("银行卡格式或值不正确");
        // The card number is still malformed, yet the reply is about the missing account, so
        // registration is checked before card format.
        again.setEnterpriseId(enterpriseId());
        assertThat(provider.bindCard(again).getMsg()).isEqualTo("未注册账号");

        List<?> rows = ((PageOut) provider.cardList(page(ent)).getData()).getRows();
        assertThat(rows).hasSize(1);
        assertThat(((BindcardPersonal) provider.getCard(card.getOrderId()).getData()).getCardId()).isEqualTo("6222020200112233445");
        // Deletion only sets the row's state to DELETE, and cardList then leaves the card out.
        assertThat(provider.delCard(card.getOrderId()).getCode()).isEqualTo("ok");
        assertThat(value("select state from pf_umpay_bindcard_personal where order_id = ?", card.getOrderId())).isEqualTo("DELETE");
        assertThat(((PageOut) provider.cardList(page(ent)).getData()).getRows()).isEmpty();
    }

    @Test
    void withdrawTakesTheBalanceAndTheListsShowWithdrawalsPaidOrdersAndRemarks() {
        String ent = enterpriseId();
        BindcardPersonal card = bindCard(ent, register(ent), "6217000010001234567");
        // The request carries only the card's order id and the amount; the enterprise comes from
        // the card.
        WithdrawReq draw = new WithdrawReq();
        draw.setCardId(card.getOrderId());
        draw.setAmount("19.99");
        // No balance has been set yet, so 19.99 is refused.
        assertThat(provider.withdraw(draw).getMsg()).isEqualTo("余额不足");
        umpayStub("/stub/umpay/balance?user_id=" + card.getUserId() + "&amount=10000");
        // 10000 cents is 100.00; after 19.99 is withdrawn, the account reads 80.01.
        assertThat(provider.withdraw(draw).getCode()).isEqualTo("ok");
        // Amounts are stored as cent strings: 19.99 becomes "1999".
        assertThat(jdbc.queryForMap("select amount, trade_state, com_amt from pf_umpay_withdraw where enterprise_id = ?", ent))
                .containsEntry("amount", "1999").containsEntry("trade_state", "CREATE").containsEntry("com_amt", "0");
        assertThat(((PersionalAccountRtn) provider.account(ent).getData()).getBalance()).isEqualTo("80.01");
        assertThat(((PageOut) provider.withdrawList(page(ent)).getData()).getRows()).hasSize(1);

        // One SUCCESS order of 500 and one CREATE order of 700; paymentList must return only the
        // successful one.
        jdbc.update("insert into pf_umpay_order (order_id, enterprise_id, order_time, amount, trade_state, create_time) values (?, ?, 1, '500', 'SUCCESS', now()), (?, ?, 2, '700', 'CREATE', now())",
                "PAY" + ent, ent, "PAYC" + ent, ent);
        PaymentPageReq payments = new PaymentPageReq();
        payments.setEnterpriseId(ent);
        payments.setPageNo(1);
        payments.setPageSize(10);
        List<?> paid = ((PageOut) provider.paymentList(payments).getData()).getRows();
        assertThat(paid).hasSize(1);
        assertThat(((PaymentRtn) paid.get(0)).getAmount()).isEqualTo("500");

        // drawRemarks reads the draw_remarks column of the pf_umpay_base row with id '1'.
        jdbc.update("update pf_umpay_base set draw_remarks = '1-3 个工作日到账' where id = '1'");
        assertThat(provider.drawRemarks().getData()).isEqualTo("1-3 个工作日到账");
    }

    /** A notification as UMPay posts it to the notify_url (no controller takes it: the managers' callbacks read it). */
    private static MockHttpServletRequest notify(String orderId, String retCode, String tradeState) {
        // The body is built by concatenation without escaping, so ids and codes must not contain
        // quotes or backslashes.
        MockHttpServletRequest request = new MockHttpServletRequest("POST", "/umpay/callback");
        request.setContent(("{\"meta\":{\"ret_code\":\"" + retCode + "\",\"ret_msg\":\"\"},\"data\":{\"order_id\":\"" + orderId
                + "\",\"trade_state\":\"" + tradeState + "\"}}").getBytes(StandardCharsets.UTF_8));
        return request;
    }

    /** An enterprise with its UMPay account, an order of 100 it placed and a WeChat payment of it; returns {ent, orderTime, UMPay order id}. */
    private String[] umpayPayment() {
        String ent = registeredEnterprise("1393");
        long orderTime = placeOrder(ent, orderCustomer(ent), stockedSku(ent));
        register(ent);
        // Ensures a platform account row for enterprise 00000 exists; insert ignore keeps an
        // existing one, so reruns do not fail on a duplicate key.
        jdbc.update("insert ignore into pf_umpay_personal_account (enterprise_id, user_id, sub_mer_type) values ('00000', 'U-platform', '2')");

        UmpayPaymentReq req = new UmpayPaymentReq();
        req.setEnterpriseId(ent);
        req.setOrderTime(orderTime);
        // Fetches a login code from the WeChat stub for this app id and an openid built from the
        // enterprise id.
        req.setCode((String) http.postForObject(wechatApi + "/stub/wxlogin/code?appid=umpay-local-app-id&openid=o-" + ent, null, Map.class).get("code"));
        // The payment lock is keyed on the enterprise; the returned order id is the UMPay order
        // used by the tests.
        PaymentWechatPlatformPay pay = orderManager.payment(RedisLockUtil.prepareLock(UmpayLock.PAYMENT, ent), req);
        return new String[]{ent, String.valueOf(orderTime), pay.getOrder_id()};
    }

    @Test
    void paymentCreatesTheUmpayOrderAndItsCallbackRecordsTheWechatPaymentOnceUmpayHasIt() {
        String[] p = umpayPayment();
        // The order of 100 is stored in cents as 10000, with the whole amount as sub_amount and,
        // below, as the item's split_amount.
        assertThat(jdbc.queryForMap("select enterprise_id, order_time, amount, sub_amount, trade_state, trade_no from pf_umpay_order where order_id = ?", p[2]))
                .containsEntry("enterprise_id", p[0]).containsEntry("order_time", Long.valueOf(p[1])).containsEntry("amount", "10000")
                .containsEntry("sub_amount", "10000").containsEntry("trade_state", "CREATE").extractingByKey("trade_no").isNotNull();
        assertThat(value("select split_amount from pf_umpay_order_item where order_id = ?", p[2])).isEqualTo("10000");
        UmpayPaymentReq again = new UmpayPaymentReq();
        again.setEnterpriseId(p[0]);
        again.setOrderTime(Long.valueOf(p[1]));
        // A second payment for the same order is refused.
        assertThatThrownBy(() -> orderManager.payment(RedisLockUtil.prepareLock(UmpayLock.PAYMENT, p[0]), again)).isInstanceOf(BusinessException.class);

        // Not paid at UMPay yet: the query leaves it created.
        orderManager.paymentQuery(p[2]);
        assertThat(value("select trade_state from pf_umpay_order where order_id = ?", p[2])).isEqualTo("CREATE");
        umpayStub("/stub/umpay/paid?order_id=" + p[2]);
        // Once the stub has the order as paid, the callback returns 0000, marks the order SUCCESS,
        // adds a pay record of 100 and clears the order's arrearage.
        assertThat(orderManager.paymentCallback(notify(p[2], "0000", "1"))).isEqualTo("0000");
        assertThat(value("select trade_state from pf_umpay_order where order_id = ?", p[2])).isEqualTo("SUCCESS");
        Map<String, Object> record = jdbc.queryForMap("select * from pf_order_pay_record where enterprise_id = ? and order_time = ?", p[0], Long.valueOf(p[1]));
        // record_status 1 here; the refund test shows it becoming 2.
        assertThat(record).containsEntry("pay_type", 4).containsEntry("online_pay_order", p[2]).containsEntry("record_status", 1);
        assertThat((BigDecimal) record.get("record_payment")).isEqualByComparingTo("100");
        assertThat((BigDecimal) value("select order_arrearage from pf_order where enterprise_id = ? and order_time = ?", p[0], Long.valueOf(p[1])))
                .isEqualByComparingTo("0");
    }

    @Test
    void refundOfAPaidUmpayOrderWaitsForItsCallback() {
        String[] p = umpayPayment();
        // The order is still CREATE, so refund is refused.
        assertThatThrownBy(() -> refundManager.refund(RedisLockUtil.prepareLock(UmpayLock.REFUND, p[2]), p[2])).hasMessage("订单状态错误");
        umpayStub("/stub/umpay/paid?order_id=" + p[2]);
        // Here the query, not a callback, brings the order to a state that refund accepts.
        orderManager.paymentQuery(p[2]);

        // Refund creates a pf_umpay_refund row for the full 10000 and sets the order to
        // REFUND_CREATE; only the callback finishes it.
        refundManager.refund(RedisLockUtil.prepareLock(UmpayLock.REFUND, p[2]), p[2]);
        Map<String, Object> refund = jdbc.queryForMap("select * from pf_umpay_refund where ori_order_id = ?", p[2]);
        assertThat(refund).containsEntry("amount", "10000").containsEntry("refund_state", "CREATE").extractingByKey("ori_mer_date").isNotNull();
        assertThat(value("select trade_state from pf_umpay_order where order_id = ?", p[2])).isEqualTo("REFUND_CREATE");

        // The callback is matched by the refund row's own order id, not by the payment's.
        refundManager.refundCallback(notify((String) refund.get("order_id"), "0000", "1"));
        assertThat(value("select refund_state from pf_umpay_refund where order_id = ?", refund.get("order_id"))).isEqualTo("SUCCESS");
        assertThat(value("select trade_state from pf_umpay_order where order_id = ?", p[2])).isEqualTo("REFUND_SUCCESS");
        // The pay record's status moves from 1 to 2 with the refund.
        assertThat(value("select record_status from pf_order_pay_record where online_pay_order = ?", p[2])).isEqualTo(2);
    }

    @Test
    void withdrawalCallbackSetsItsStateOnce() {
        String ent = enterpriseId();
        BindcardPersonal card = bindCard(ent, register(ent), "6217000010001239999");
        // 5000 cents is 50.00, enough for the 20 drawn below.
        umpayStub("/stub/umpay/balance?user_id=" + card.getUserId() + "&amount=5000");
        WithdrawReq draw = new WithdrawReq();
        draw.setCardId(card.getOrderId());
        draw.setAmount("20");
        assertThat(provider.withdraw(draw).getCode()).isEqualTo("ok");
        String orderId = (String) value("select order_id from pf_umpay_withdraw where enterprise_id = ?", ent);

        // A notification with trade_state "1" gives SUCCESS, and the callback answers 0000.
        assertThat(withdrawManager.withdrawCallback(notify(orderId, "0000", "1"))).isEqualTo("0000");
        assertThat(value("select trade_state from pf_umpay_withdraw where order_id = ?", orderId)).isEqualTo("SUCCESS");
        // A later notification with another trade_state leaves SUCCESS in place, so the state is
        // set only once.
        withdrawManager.withdrawCallback(notify(orderId, "0000", "2"));
        assertThat(value("select trade_state from pf_umpay_withdraw where order_id = ?", orderId)).isEqualTo("SUCCESS");
    }
}
