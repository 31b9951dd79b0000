package com.lordavel.smdh;

import com.lordavel.smdh.components.redis.wrapper.FastJsonRedisTemplateWrapper;
import com.lordavel.smdh.components.wechat.entity.WXPInfo;
import com.lordavel.smdh.dubbo.provider.api.enterprise.EnterpriseProvider;
import com.lordavel.smdh.dubbo.provider.api.order.MerchantOrderServiceProvider;
import com.lordavel.smdh.entity.vo.order.request.OrderItemRequest;
import com.lordavel.smdh.entity.vo.order.request.OrderRequest;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.client.RestTemplate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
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

    private WXPInfo entry(String ent, long orderTime, String totalFee) {
        WXPInfo info = new WXPInfo();
        info.setAppId("wx-local-pay-app-id");
        info.setMchId("1900000109");
        info.setMchKey(mchKey);
        info.setEnterpriseId(ent);
        info.setOrderTime(orderTime);
        info.setOrderId(ent + "-" + orderTime + "-" + ThreadLocalRandom.current().nextInt(100000, 999999));
        info.setTotalFee(totalFee);
        redis.put("HASH_ORDER_WX_PAY", info.getOrderId(), info);
        return info;
    }

    @Test
    void paidEntriesRecordTheOrdersPaymentAndClosedOnesLeaveTheHash() throws InterruptedException {
        String mobile = randomMobile("1394");
        assertThat(dubbo(EnterpriseProvider.class, null).register(mobile, "pw")).isEqualTo("ok");
        String ent = jdbc.queryForObject("select company_id from pf_enterprise_user where login_name = ?", String.class, mobile);
        long customer = insert("insert into pf_customer (enterprise_id, customer_name) values (?, 'C')", ent);
        jdbc.update("insert into pf_report_customer_history (enterprise_id, customer_id) values (?, ?)", ent, String.valueOf(customer));
        insert("insert into pf_enterprise_preference (enterprise_id, auto_save_specified_price) values (?, 0)", ent);
        long sku = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);
        jdbc.update("insert into pf_goods_commodity_list (id, item_no, sell_total_stock, enterprise_id) values (?, ?, 100, ?)", sku, "NO" + sku, ent);
        OrderRequest request = new OrderRequest().setCustomerId(customer).setOrderAmount(new BigDecimal("100"))
                .setOrderItems(new ArrayList<>(List.of(new OrderItemRequest().setCommodityId(sku).setCommodityCount(BigDecimal.TEN)
                        .setUnitPrice(BigDecimal.TEN).setPriceIncTax(BigDecimal.TEN).setActivityCommodity(0))));
        request.setEnterpriseId(ent);
        request.setOperatorId(5);
        long orderTime = dubbo(MerchantOrderServiceProvider.class, "6.70").placeAnOrder(request);

        WXPInfo paid = entry(ent, orderTime, "3000");
        WXPInfo closed = entry(ent, orderTime, "7000");
        WXPInfo unpaid = entry(ent, orderTime, "7000");
        RestTemplate http = new RestTemplate();
        http.postForObject(wxpay + "/stub/wxpay/paid?out_trade_no=" + paid.getOrderId(), null, String.class);
        http.postForObject(wxpay + "/stub/wxpay/closed?out_trade_no=" + closed.getOrderId(), null, String.class);

        // the schedule (wechat.pay.query-delay) picks them up
        for (int i = 0; i < 100 && (redis.get("HASH_ORDER_WX_PAY", paid.getOrderId()) != null
                || redis.get("HASH_ORDER_WX_PAY", closed.getOrderId()) != null); i++) {
            Thread.sleep(200);
        }
        assertThat(redis.get("HASH_ORDER_WX_PAY", paid.getOrderId())).isNull();
        assertThat(redis.get("HASH_ORDER_WX_PAY", closed.getOrderId())).isNull();
        assertThat(redis.get("HASH_ORDER_WX_PAY", unpaid.getOrderId())).isNotNull();
        redis.del("HASH_ORDER_WX_PAY", unpaid.getOrderId());

        Map<String, Object> record = jdbc.queryForMap("select * from pf_order_pay_record where enterprise_id = ? and order_time = ?", ent, orderTime);
        assertThat(record).containsEntry("pay_type", 4).containsEntry("platform_type", 1).containsEntry("record_status", 1);
        assertThat((BigDecimal) record.get("record_payment")).isEqualByComparingTo("30");
        assertThat((BigDecimal) jdbc.queryForObject("select order_arrearage from pf_order where enterprise_id = ? and order_time = ?",
                BigDecimal.class, ent, orderTime)).isEqualByComparingTo("70");
    }
}
