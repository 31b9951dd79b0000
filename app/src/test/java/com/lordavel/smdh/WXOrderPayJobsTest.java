/*
 * Checks that the scheduled pay-status job settles WeChat pay entries kept in the Redis hash
 * HASH_ORDER_WX_PAY. Three entries are stored for one placed order, the pay service is told that
 * one is paid and one is closed, and the test then polls Redis until the job has removed both. The
 * untouched entry must still be there. The paid entry must also have written a payment record and
 * lowered the order's arrearage in the database.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.components.redis.wrapper.FastJsonRedisTemplateWrapper;
import com.lordavel.smdh.components.wechat.entity.WXPInfo;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.client.RestTemplate;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The provider's scheduled WXOrderPayStatusTask on the entries of HASH_ORDER_WX_PAY, against the WeChat pay stand-in.
 */
class WXOrderPayJobsTest extends ProviderTestSupport {

    @Autowired
    private FastJsonRedisTemplateWrapper redis;

    @Value("${wechat.pay.url}")
    private String wxpay;

    @Value("${wechat.pay.mch-key}")
    private String mchKey;

    /**
     * Builds a pay entry for the order identified by enterprise and order time, then stores it in
     * the hash under its own order id, which is the key the job and the assertions look it up by.
     */
    private WXPInfo entry(String ent, long orderTime, String totalFee) {
        WXPInfo info = new WXPInfo();
        info.setAppId("wx-local-pay-app-id");
        info.setMchId("1900000109");
        info.setMchKey(mchKey);
        info.setEnterpriseId(ent);
        info.setOrderTime(orderTime);
        // The random six-digit suffix keeps the three entries of one order on separate hash keys,
        // so none overwrites another.
        info.setOrderId(ent + "-" + orderTime + "-" + ThreadLocalRandom.current().nextInt(100000, 999999));
        info.setTotalFee(totalFee);
        redis.put("HASH_ORDER_WX_PAY", info.getOrderId(), info);
        return info;
    }

    @Test
    void paidEntriesRecordTheOrdersPaymentAndClosedOnesLeaveTheHash() throws InterruptedException {
        String ent = registeredEnterprise("1394");
        long orderTime = placeOrder(ent, orderCustomer(ent), stockedSku(ent));

        WXPInfo paid = entry(ent, orderTime, "3000");
        WXPInfo closed = entry(ent, orderTime, "7000");
        WXPInfo unpaid = entry(ent, orderTime, "7000");
        RestTemplate http = new RestTemplate();
        // These calls set the paid and closed states on the pay service's side for these trade
        // numbers; the third entry is left unpaid there.
        http.postForObject(wxpay + "/stub/wxpay/paid?out_trade_no=" + paid.getOrderId(), null, String.class);
        http.postForObject(wxpay + "/stub/wxpay/closed?out_trade_no=" + closed.getOrderId(), null, String.class);

        // the schedule (wechat.pay.query-delay) picks them up
        for (int i = 0; i < 100 && (redis.get("HASH_ORDER_WX_PAY", paid.getOrderId()) != null
                || redis.get("HASH_ORDER_WX_PAY", closed.getOrderId()) != null); i++) {
            // Polling stops once both entries are gone, or after 100 waits of 200 ms, about 20
            // seconds; the assertions below then report whichever entry is still present.
            Thread.sleep(200);
        }
        assertThat(redis.get("HASH_ORDER_WX_PAY", paid.getOrderId())).isNull();
        assertThat(redis.get("HASH_ORDER_WX_PAY", closed.getOrderId())).isNull();
        // An entry that is neither paid nor closed stays in the hash, and it is removed here so
        // that later runs of the job do not keep querying it.
        assertThat(redis.get("HASH_ORDER_WX_PAY", unpaid.getOrderId())).isNotNull();
        redis.del("HASH_ORDER_WX_PAY", unpaid.getOrderId());

        Map<String, Object> record = jdbc.queryForMap("select * from pf_order_pay_record where enterprise_id = ? and order_time = ?", ent, orderTime);
        assertThat(record).containsEntry("pay_type", 4).containsEntry("platform_type", 1).containsEntry("record_status", 1);
        // The fee "3000" becomes a recorded payment of 30, one hundredth of the fee, and the order
        // is then expected to show 70 still owed.
        assertThat((BigDecimal) record.get("record_payment")).isEqualByComparingTo("30");
        assertThat((BigDecimal) jdbc.queryForObject("select order_arrearage from pf_order where enterprise_id = ? and order_time = ?",
                BigDecimal.class, ent, orderTime)).isEqualByComparingTo("70");
    }
}
