/*
 * Integration tests for the split-account (shar) flows. They cover the Dubbo provider's info,
 * application save, list and cancel calls, the payment helper's request building, and the chain
 * steps that advance an online payment. Provider tests seed or read pf_showmoney_shar and
 * pf_shar_check through jdbc. The chain test links the steps through the pf_order_online_payment
 * row, whose stored state each chain entry checks before it proceeds. Redis keys of the form
 * LOCK:SHAR_CHECK:<id> gate application saves.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.third.pay.showmoney.constants.SharContant;
import com.lordavel.smdh.components.third.pay.showmoney.helper.ShowMoneyPayHelper;
import com.lordavel.smdh.components.third.pay.showmoney.vo.req.PayReq;
import com.lordavel.smdh.components.third.pay.showmoney.vo.rtn.SmallOptionsPayRtn;
import com.lordavel.smdh.dubbo.provider.api.showmoney.shar.ShowmoneyServiceProvider;
import com.lordavel.smdh.entity.vo.showmoney.shar.SharCheckReq;
import com.lordavel.smdh.entity.vo.showmoney.shar.SharCheckStateReq;
import com.lordavel.smdh.entity.vo.showmoney.shar.payment.OrderPaymentVo;
import com.lordavel.smdh.entity.vo.showmoney.shar.rtn.SharInfoRtn;
import com.lordavel.smdh.modules.showmoney.shar.bo.ShareStateManager;
import com.lordavel.smdh.modules.showmoney.shar.bo.chain.PaymentChain;
import com.lordavel.smdh.modules.showmoney.shar.bo.chain.PaymentSuccessChain;
import com.lordavel.smdh.modules.showmoney.shar.bo.chain.ShareChain;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

class ShowmoneyJobsTest extends ProviderTestSupport {

    @Autowired
    private StringRedisTemplate redis;

    /**
     * Set before each test from dubbo(...) rather than injected, because the proxy does not come
     * from the Spring context.
     */
    private ShowmoneyServiceProvider provider;
    @Autowired
    private PaymentChain paymentChain;
    @Autowired
    private PaymentSuccessChain paymentSuccessChain;
    @Autowired
    private ShareChain shareChain;
    @Autowired
    private ShareStateManager shareStateManager;

    @BeforeEach
    void connect() {
        provider = dubbo(ShowmoneyServiceProvider.class, null);
    }

    /**
     * "SM" plus the first 12 characters of a random UUID, that is 8 hex digits, a hyphen and 3
     * more hex digits, giving a 14-character id.
     */
    private static String sharId() {
        return "SM" + UUID.randomUUID().toString().substring(0, 12);
    }

    /**
     * The request asks for state 1, yet the saved row has state 0, so save sets the pending state
     * itself.
     */
    private SharCheckReq application(String sharId) {
        SharCheckReq req = new SharCheckReq();
        req.setSharId(sharId);
        req.setSharType("MERCHANT_ID");
        req.setSharName("测试商户");
        req.setSharAccount("1900000109");
        req.setState(1);
        return req;
    }

    /**
     * Ordered by check_id, so index 0 is the oldest application for the id.
     */
    private List<Map<String, Object>> checks(String sharId) {
        return jdbc.queryForList("select * from pf_shar_check where shar_id = ? order by check_id", sharId);
    }

    @Test
    void infoReturnsTheEnterprisesSplitAccountOrAnEmptyResult() {
        String sharId = sharId();
        jdbc.update("insert into pf_showmoney_shar (shar_id, shar_type, shar_name, shar_account, shar_state, update_date)"
                + " values (?, 'MERCHANT_ID', '某商户', '1900000109', 1, '2024-03-05 10:20:30')", sharId);

        SharInfoRtn info = provider.info(sharId);
        assertThat(info.getSharType()).isEqualTo("MERCHANT_ID");
        assertThat(info.getSharName()).isEqualTo("某商户");
        assertThat(info.getSharAccount()).isEqualTo("1900000109");

        // An unknown id gives an empty result object, not null.
        SharInfoRtn none = provider.info(sharId());
        assertThat(none).isNotNull();
        assertThat(none.getSharAccount()).isNull();
    }

    @Test
    void sharCheckSaveStoresAPendingApplicationAndRefusesASecond() {
        String sharId = sharId();

        assertThat(provider.sharCheckSave(application(sharId))).isEqualTo("ok");
        // Only one pending application is allowed per id; the second call returns a message, and
        // the row count below shows it inserted nothing.
        assertThat(provider.sharCheckSave(application(sharId))).isEqualTo("有正在审核的信息");

        List<Map<String, Object>> rows = checks(sharId);
        assertThat(rows).hasSize(1);
        assertThat(rows.get(0).get("state")).isEqualTo(0);
        assertThat(rows.get(0).get("shar_account")).isEqualTo("1900000109");
        assertThat(rows.get(0).get("create_date")).isNotNull();
        // The save releases its lock key when it finishes.
        assertThat(redis.hasKey("LOCK:SHAR_CHECK:" + sharId)).isFalse();

        String busy = sharId();
        // With the lock key already held, save returns the busy message and inserts nothing, so
        // the lock is taken before any check or write.
        redis.opsForValue().set("LOCK:SHAR_CHECK:" + busy, "1");
        assertThat(provider.sharCheckSave(application(busy))).isEqualTo("系统忙");
        assertThat(checks(busy)).isEmpty();
    }

    @Test
    void checkReqListGivesTheLatestFiveNewestFirst() {
        String sharId = sharId();
        // Rows inserted in order get rising check ids, so n6 is the newest and n1 falls outside
        // the five returned.
        for (int i = 1; i <= 6; i++) {
            jdbc.update("insert into pf_shar_check (shar_id, shar_name, state) values (?, ?, -1)", sharId, "n" + i);
        }

        List<SharCheckReq> list = provider.checkReqList(sharId);

        assertThat(list).extracting(SharCheckReq::getSharName).containsExactly("n6", "n5", "n4", "n3", "n2");
        assertThat(list.get(0).getCheckId()).isGreaterThan(list.get(1).getCheckId());
        assertThat(list.get(0).getState()).isEqualTo(-1);
        assertThat(provider.checkReqList(sharId())).isEmpty();
    }

    @Test
    void sharCheckCancelCancelsOnlyAPendingApplication() {
        String sharId = sharId();
        provider.sharCheckSave(application(sharId));
        Long checkId = ((Number) checks(sharId).get(0).get("check_id")).longValue();
        SharCheckStateReq cancel = new SharCheckStateReq();
        cancel.setSharId(sharId);
        cancel.setCheckId(checkId);
        cancel.setState(-1);

        assertThat(provider.sharCheckCancel(cancel)).isEqualTo("ok");
        Map<String, Object> row = checks(sharId).get(0);
        assertThat(row.get("state")).isEqualTo(-1);
        assertThat(row.get("update_date")).isNotNull();

        // The row is no longer pending, so the same cancel is refused with the state-changed
        // message.
        assertThat(provider.sharCheckCancel(cancel)).isEqualTo("状态改变，请刷新");
        cancel.setState(5);
        // State 5 gets the invalid-state message even though the row is not pending, so the
        // requested state is checked before the stored one.
        assertThat(provider.sharCheckCancel(cancel)).isEqualTo("状态不正确");
        // A cancelled application does not block a new one; the rows are then -1 and 0 in check
        // order.
        assertThat(provider.sharCheckSave(application(sharId))).isEqualTo("ok");
        assertThat(checks(sharId)).extracting(r -> r.get("state")).containsExactly(-1, 0);
    }

    @Test
    void showMoneyPayBuildsTheMiniProgramPaymentAndQueriesTheApiWithCheckedSigns() {
        PayReq payReq = new PayReq();
        payReq.setOrderId("E1-1001-abcd");
        payReq.setAmount(new BigDecimal("12.34"));
        // The amount goes out in cents, zero-padded to 12 digits: 12.34 becomes 1234, then
        // 000000001234.
        assertThat(ShowMoneyPayHelper.smallOptionsPay(payReq).getTxamt()).isEqualTo("000000001234");

        String onlineId = "E1-" + System.nanoTime();
        // A fresh nanoTime-based id that was never paid; the query returns respcd 09 for it.
        assertThat(ShowMoneyPayHelper.InqyReq(onlineId).getRespcd()).isEqualTo("09");
        // Sharing with an empty receiver list for an unpaid id must not come back with 00.
        assertThat(ShowMoneyPayHelper.shareReq(List.of(), onlineId + "-s", onlineId).getRespcd()).isNotEqualTo("00");
    }

    @Test
    void shareChainIsEnteredOnlyAtTheStoredStateOfTheOnlinePayment() {
        String ent = registeredEnterprise("1396");
        long orderTime = placeOrder(ent, orderCustomer(ent), stockedSku(ent));
        OrderPaymentVo vo = new OrderPaymentVo();
        // No payment row exists for this id, so the chain refuses it.
        vo.setPayId(ent + "-" + orderTime + "-none");
        vo.setNextState("QUERY_PAYMENT");
        // One lock, built from the first id, is reused for every entry below, even after the pay
        // id changes.
        Lock lock = RedisLockUtil.prepareLock(SharContant.LockEnum.SHAR_CHECK, vo.getPayId());
        assertThatThrownBy(() -> paymentChain.entry(lock, vo)).hasMessage("状态异常");

        SmallOptionsPayRtn pay = shareStateManager.createShowMoneyPay(orderTime, ent);
        assertThat(pay.getOrderNum()).startsWith(ent + "-" + orderTime + "-");
        // The order placed above is charged as 10000 in cents.
        assertThat(pay.getTxamt()).isEqualTo("000000010000");
        String payId = pay.getOrderNum();
        vo.setPayId(payId);
        // Accepted because the new payment row is in the state this chain expects. The success
        // chain then refuses SHARE_ING because the row is not in that state yet.
        paymentChain.entry(lock, vo);
        vo.setNextState("SHARE_ING");
        assertThatThrownBy(() -> paymentSuccessChain.entry(lock, vo)).hasMessage("状态异常");

        // Moves the row by hand to the state the share chain accepts; afterwards the payment chain
        // refuses because the stored state no longer matches it.
        jdbc.update("update pf_order_online_payment set state = 'SHARE_ING' where pay_id = ?", payId);
        vo.setNextState("QUERY_SHARE");
        shareChain.entry(lock, vo);
        assertThatThrownBy(() -> paymentChain.entry(lock, vo)).hasMessage("状态异常");
    }
}
