/*
 * Checks four behaviours of the provider program. A held Redis order lock turns a payment away.
 * The operation-log aspect sends a log only when an ERP principal is set. The ERP counters client
 * talks to its service and falls back when it is unreachable. The pending order and customer
 * counters are seeded from the database and published on Redis channels. stub() reads what the log
 * and ERP services recorded for the test's enterprise, and down() points a service at a closed
 * port for the length of one call.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.admin.shiro.erp.ErpPrincipalChannel;
import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.api.entity.BillInfo;
import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.api.oplog.annotation.OpLogging;
import com.lordavel.smdh.cloud.consumer.erp.pub.ErpPubFeign;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.oplog.aop.OpLogAop;
import com.lordavel.smdh.dubbo.provider.api.order.MerchantOrderServiceProvider;
import com.lordavel.smdh.dubbo.provider.api.order.PaymentProvider;
import com.lordavel.smdh.entity.vo.order.request.drawer.DrawerChangeRequest;
import com.lordavel.smdh.entity.vo.pay.OrderPayVo;
import com.lordavel.smdh.modules.erp.pub.PendingCustomerPub;

import org.junit.jupiter.api.Test;
import org.springframework.aop.aspectj.annotation.AspectJProxyFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.MapPropertySource;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.listener.ChannelTopic;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;
import org.springframework.web.client.RestTemplate;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * The @RedisLock aspect, the operation log (OpLogAop → OpLogFeign), the ErpPubFeign client and the
 * pending counters of 117, on the provider program; the Feign services are the stand-in of stubs/.
 */
class LockLogPubJobsTest extends ProviderTestSupport {

    @Autowired
    private StringRedisTemplate redis;
    /**
     * Changed at run time by down() to redirect one service.
     */
    @Autowired
    private ConfigurableEnvironment environment;
    @Autowired
    private RedisConnectionFactory redisConnectionFactory;
    @Autowired
    private OpLogAop opLogAop;
    @Autowired
    private ErpPrincipalChannel erpPrincipalChannel;
    @Autowired
    private ErpPubFeign erpPubFeign;
    @Autowired
    private PendingCustomerPub pendingCustomerPub;

    /**
     * Set by each test, either through enterprise() or directly; stub() and the channel listeners
     * read it.
     */
    private String ent;

    private long customer;
    private long sku;

    /**
     * Registers an enterprise and gives it a customer and a stocked SKU, which order() needs.
     */
    private void enterprise() {
        ent = registeredEnterprise("1394");
        customer = orderCustomer(ent);
        sku = stockedSku(ent);
    }

    /**
     * The returned order time identifies the order in the lock key and in payment and drawer
     * requests.
     */
    private long order() {
        return placeOrder(ent, customer, sku);
    }

    /**
     * The path must end with the enterprise parameter name, since ent is appended right after it.
     */
    private String stub(String service, String path) {
        return new RestTemplate().getForObject(environment.getProperty("smdh.services." + service) + path + ent, String.class);
    }

    /** Runs with the service's address on a closed port. */
    private void down(String service, Runnable call) {
        // addFirst makes this source take precedence for the property; nothing listens on port 1,
        // so calls fail to connect.
        environment.getPropertySources().addFirst(new MapPropertySource("down", Map.of("smdh.services." + service, "http://127.0.0.1:1")));
        try {
            call.run();
        } finally {
            // Removed in finally so later calls see the configured address again even if the call
            // throws.
            environment.getPropertySources().remove("down");
        }
    }

    @Test
    void aHeldOrderLockRefusesThePaymentAndACallFreesItsLock() {
        enterprise();
        long orderTime = order();
        PaymentProvider payment = dubbo(PaymentProvider.class, "6.94");
        OrderPayVo vo = new OrderPayVo();
        vo.setEnterpriseId(ent);
        vo.setOrderTime(orderTime);
        vo.setPaymentMethod(6);
        vo.setPaymentAmount(new BigDecimal("30"));
        // The payment locks on this key, built from the order time.
        String key = "LOCK:ORDER:" + orderTime;

        // With the lock held beforehand, the payment answers BUSY; the refused call neither
        // removes the holder's key nor records a payment.
        redis.opsForValue().set(key, "1");
        assertThat(payment.pay(vo)).isEqualTo(ErrorCode.BUSY.getMessage());
        assertThat(redis.hasKey(key)).isTrue();
        assertThat(jdbc.queryForObject("select count(*) from pf_order_pay_record where enterprise_id = ?", Integer.class, ent)).isZero();

        redis.delete(key);
        // Once the key is free the payment goes through, and the call releases its own lock
        // afterwards.
        assertThat(payment.pay(vo)).isEqualTo("OK");
        assertThat(redis.hasKey(key)).isFalse();
        assertThat(jdbc.queryForObject("select count(*) from pf_order_pay_record where enterprise_id = ?", Integer.class, ent)).isEqualTo(1);
    }

    /**
     * billInfo gives the bill id, bill type and bill number in that order, as seen in the log's
     * billId, billType and logDesc; toString also appears in logDesc.
     */
    static class Bill implements BillInfo {
        public Object entity() {
            return this;
        }

        public String[] billInfo() {
            return new String[]{"77", "ORDER", "DD77"};
        }

        public String toString() {
            return "bill 77";
        }
    }

    public static class Bills {
        @OpLogging("订单-新增")
        public String save(Bill bill) {
            return "saved";
        }
    }

    @Test
    void anOpLoggingCallWithAnErpPrincipalSendsItsLogToTheLogServiceAndFallsBackWhenItIsDown() {
        ent = "E" + System.nanoTime();
        // Wraps a plain Bills in a proxy that carries the log aspect, so @OpLogging on save
        // applies without a Spring bean.
        AspectJProxyFactory factory = new AspectJProxyFactory(new Bills());
        factory.addAspect(opLogAop);
        Bills bills = factory.getProxy();

        // With no principal set, the call still returns but no log reaches the service.
        assertThat(bills.save(new Bill())).isEqualTo("saved");
        assertThat(stub("smdh-logservice", "/stub/oplog?enterpriseId=")).isEqualTo("[]");

        // The principal supplies the enterprise and the creator 3 written into the log.
        erpPrincipalChannel.setDubboPrincipal(new ErpPrincipal(ent, 3));
        try {
            assertThat(bills.save(new Bill())).isEqualTo("saved");
            assertThat(stub("smdh-logservice", "/stub/oplog?enterpriseId="))
                    .contains("\"title\":\"订单-新增\"", "\"billId\":\"77\"", "\"billType\":\"ORDER\"", "\"createBy\":3", "\"type\":\"1\"",
                            "\"logDesc\":\"单据编号：DD77  [ bill 77 ]\"");
            // The service down: OpLogFeignHystric answers, the call still returns.
            down("smdh-logservice", () -> assertThat(bills.save(new Bill())).isEqualTo("saved"));
        } finally {
            // Removed in finally so the principal does not stay on the thread for other tests.
            erpPrincipalChannel.removeDubboPrincipal();
        }
        // Splitting on "title" gives two parts, so exactly one log was recorded and the call made
        // while the service was down added none.
        assertThat(stub("smdh-logservice", "/stub/oplog?enterpriseId=").split("\"title\"")).hasSize(2);
    }

    @Test
    void erpPubFeignSendsTheCountsToTheErpServiceAndAnswersErrorWhenItIsDown() {
        ent = "E" + System.nanoTime();
        // Counts are kept per enterprise: two orders give 2, and a decrement brings the count back
        // to 1.
        assertThat(erpPubFeign.pendingOrderIncr(ent, "DD1", "C")).isEqualTo("1");
        assertThat(erpPubFeign.pendingOrderIncr(ent, "DD2", "C")).isEqualTo("2");
        assertThat(erpPubFeign.pendingCustomerIncr(ent, "C")).isEqualTo("1");
        assertThat(erpPubFeign.pendingOrderDecr(ent)).isEqualTo("1");
        assertThat(stub("smdh-erp", "/stub/erp/pub?enterpriseId=")).contains("\"pendingOrder\":1", "\"pendingCustomer\":1");
        // With the service unreachable, the client answers ERROR instead of throwing.
        down("smdh-erp", () -> assertThat(erpPubFeign.pendingUnconfirmedPaymentIncr(ent)).isEqualTo("ERROR"));
    }

    /**
     * Listeners are added before the container starts. The body filter on ent drops messages for
     * other enterprises published on the same channel.
     */
    private BlockingQueue<String> listen(RedisMessageListenerContainer container, String channel) throws InterruptedException {
        BlockingQueue<String> messages = new LinkedBlockingQueue<>();
        container.addMessageListener((message, pattern) -> {
            String body = new String(message.getBody(), StandardCharsets.UTF_8);
            if (body.contains(ent)) {
                messages.add(body);
            }
        }, new ChannelTopic(channel));
        return messages;
    }

    @Test
    void pendingCountersStartFromTheDatabaseCountAndPublishEachNewCount() throws Exception {
        enterprise();
        long first = order();
        long second = order();
        // Clearing the hash entries forces both counters to be seeded from the tables.
        redis.opsForHash().delete("PENDING_ORDERS", ent);
        redis.opsForHash().delete("PENDING_CUSTOMERS", ent);
        // Two mall orders nobody has drawn up yet; two customers waiting for approval.
        jdbc.update("update pf_order set order_type = 0, order_state = 0, drawer_id = 0 where enterprise_id = ?", ent);
        // Two customers in status 2, counted as pending below.
        jdbc.update("insert into pf_customer (enterprise_id, customer_name, customer_status) values (?, 'P1', 2), (?, 'P2', 2)", ent, ent);

        RedisMessageListenerContainer container = new RedisMessageListenerContainer();
        container.setConnectionFactory(redisConnectionFactory);
        BlockingQueue<String> orders = listen(container, "pendingOrderChannel");
        BlockingQueue<String> customers = listen(container, "pendingCustomerChannel");
        // afterPropertiesSet sets the container up and must come before start.
        container.afterPropertiesSet();
        container.start();
        try {
            MerchantOrderServiceProvider provider = dubbo(MerchantOrderServiceProvider.class, "6.70");
            DrawerChangeRequest drawer = new DrawerChangeRequest();
            drawer.setEnterpriseId(ent);
            drawer.setOrderTime(first);
            drawer.setDrawerId(7);
            // Assigning a drawer to the first order leaves one unassigned, so the seeded counter
            // reads 1 and the published message has bubble false.
            assertThat(provider.chanageDrawer(drawer)).isEqualTo("OK");
            // Seeded from the database: one mall order left without a drawer.
            assertThat(redis.opsForHash().get("PENDING_ORDERS", ent)).isEqualTo("1");
            assertThat(orders.poll(5, TimeUnit.SECONDS)).contains("\"pendingOrders\":\"1\"", "\"bubble\":false");
            drawer.setOrderTime(second);
            // The second assignment brings the counter to 0.
            assertThat(provider.chanageDrawer(drawer)).isEqualTo("OK");
            assertThat(redis.opsForHash().get("PENDING_ORDERS", ent)).isEqualTo("0");
            assertThat(orders.poll(5, TimeUnit.SECONDS)).contains("\"pendingOrders\":\"0\"");

            // With the hash cleared and two pending customers in the table, incr reports 2 and
            // publishes the nickname with bubble true.
            pendingCustomerPub.incr(ent, "P3");
            assertThat(redis.opsForHash().get("PENDING_CUSTOMERS", ent)).isEqualTo("2");
            assertThat(customers.poll(5, TimeUnit.SECONDS)).contains("\"pendingCustomers\":\"2\"", "\"nickname\":\"P3\"", "\"bubble\":true");
            // decr lowers the counter to 1.
            pendingCustomerPub.decr(ent);
            assertThat(redis.opsForHash().get("PENDING_CUSTOMERS", ent)).isEqualTo("1");

            // A caller that finds the counter locked gives up and leaves the holder's lock alone.
            String lock = RedisLockUtil.prepareLock(LockEnum.PENDING_CUSTOMERS_LOCK, ent).getKey();
            // With the counter's lock held, decr throws, and the holder's key stays in place.
            redis.opsForValue().set(lock, "1");
            assertThatThrownBy(() -> pendingCustomerPub.decr(ent)).isInstanceOf(BusinessException.class);
            assertThat(redis.hasKey(lock)).isTrue();
            redis.delete(lock);
        } finally {
            // Stopping and destroying the container releases its Redis connection and listener
            // threads.
            container.stop();
            container.destroy();
        }
    }
}
