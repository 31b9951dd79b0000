/*
 * Checks the integral exchange approval flow through the Dubbo provider, and the service's refusal
 * to save an exchange of goods already used up. Each test seeds goods, a customer and a pending
 * exchange with exchange(), drives operateFlow through operate(), and then reads the exchanged
 * count, audit state and customer points with state() and the point records with records().
 */
package com.lordavel.smdh;

import com.lordavel.smdh.dubbo.provider.api.mall.integral.IntegralExchangeProvider;
import com.lordavel.smdh.entity.mall.integral.IntegralExchange;
import com.lordavel.smdh.modules.mall.integral.service.IIntegralExchangeService;
import com.lordavel.smdh.entity.vo.mall.req.integral.IntegralExchangeRequest;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

class IntegralExchangeJobsTest extends ProviderTestSupport {

    @Autowired
    private StringRedisTemplate redis;
    @Autowired
    private IIntegralExchangeService exchangeService;

    /**
     * A random enterprise id for each test instance keeps the customers and point records of
     * different runs apart.
     */
    private final String ent = "i" + ThreadLocalRandom.current().nextInt(1_000_000, 9_999_999);

    /** goods {sum, remain(已兑换), 50 points}, a customer with the given points, a pending exchange of one. */
    private long[] exchange(int sum, int remain, int points, int integralNumber) {
        // The ids are returned as {goods, customer, exchange}; state() and the tests index them in
        // that order.
        long goods = insert("insert into pf_integral_goods (sum_number, remain_number, exchange_integral) values (?, ?, 50)", sum, remain);
        long customer = insert("insert into pf_customer (enterprise_id, customer_name, sum_integral) values (?, 'C', ?)", ent, points);
        long exchange = insert("insert into pf_integral_exchange (integral_goods_id, customer_id, enterprise_id, number, integral_number, audit)"
                + " values (?, ?, ?, 1, ?, 0)", goods, customer, ent, integralNumber);
        return new long[]{goods, customer, exchange};
    }

    /**
     * Audit 1 approves the exchange and 0 cancels it.
     */
    private String operate(long exchange, int audit) {
        IntegralExchangeRequest req = new IntegralExchangeRequest();
        req.setId(exchange);
        req.setAudit(audit);
        req.setOperatorId(5);
        return dubbo(IntegralExchangeProvider.class, "1.1").operateFlow(req);
    }

    /** [remain_number, audit, sum_integral] */
    private List<Object> state(long[] ids) {
        // The decimal columns are read as BigDecimal and cut to int, so the results compare to
        // plain integers.
        return List.of(
                jdbc.queryForObject("select remain_number from pf_integral_goods where id = ?", BigDecimal.class, ids[0]).intValue(),
                jdbc.queryForObject("select audit from pf_integral_exchange where id = ?", Integer.class, ids[2]),
                jdbc.queryForObject("select sum_integral from pf_customer where id = ?", BigDecimal.class, ids[1]).intValue());
    }

    private List<Map<String, Object>> records(long customer) {
        // customer_id is bound as a string.
        return jdbc.queryForList("select integral_number, integral_residue, integral_source, enterprise_id from pf_customer_integral"
                + " where customer_id = ? order by id", String.valueOf(customer));
    }

    @Test
    void approveTakesPointsAndCountsTheGoodsCancelGivesThemBack() {
        long[] ids = exchange(10, 0, 100, 50);

        // Approval counts one exchanged (0 to 1), marks audit 1 and takes 50 of the 100 points,
        // writing a -50 record with 50 left and source 1.
        assertThat(operate(ids[2], 1)).isEqualTo("OK");
        assertThat(state(ids)).containsExactly(1, 1, 50);
        assertThat(records(ids[1])).singleElement().satisfies(r -> assertThat(r)
                .containsEntry("integral_number", new BigDecimal("-50.00"))
                .containsEntry("integral_residue", new BigDecimal("50.00"))
                .containsEntry("integral_source", 1).containsEntry("enterprise_id", ent));

        // Cancelling the approved exchange reverses all three and writes a +50 record that brings
        // the balance back to 100.
        assertThat(operate(ids[2], 0)).isEqualTo("OK");
        assertThat(state(ids)).containsExactly(0, 0, 100);
        assertThat(records(ids[1])).hasSize(2).last().satisfies(r -> assertThat(r)
                .containsEntry("integral_number", new BigDecimal("50.00"))
                .containsEntry("integral_residue", new BigDecimal("100.00")));

        // 待审核的兑换未扣积分，取消时不退积分，也不减已兑换数
        long[] pending = exchange(10, 0, 100, 50);
        assertThat(operate(pending[2], 0)).isEqualTo("OK");
        assertThat(state(pending)).containsExactly(0, 0, 100);
        assertThat(records(pending[1])).isEmpty();
    }

    @Test
    void refusedApprovalsChangeNothing() {
        // 已兑换完：sum 1, remain 1
        long[] full = exchange(1, 1, 100, 50);
        // With the only unit already exchanged, approval is refused and nothing changes.
        assertThat(operate(full[2], 1)).isEqualTo("积分商品已领完");
        assertThat(state(full)).containsExactly(1, 0, 100);
        assertThat(records(full[1])).isEmpty();

        // 兑换积分为0时按商品的50积分扣，客户只有10积分
        long[] poor = exchange(10, 0, 10, 0);
        // 50 points are needed and 10 are held, so approval is refused: no points are taken and
        // the count does not rise.
        assertThat(operate(poor[2], 1)).isEqualTo("客户积分不足，扣除失败");
        assertThat(state(poor)).containsExactly(0, 0, 10);
        assertThat(records(poor[1])).isEmpty();

        // 同一积分商品正在兑换中
        long[] busy = exchange(10, 0, 100, 50);
        // Holding the goods lock in Redis makes approval answer busy; the finally block removes
        // the key so it never outlives the test.
        String key = "LOCK:INTEGRAL_GOODS:" + busy[0];
        redis.opsForValue().set(key, "1");
        try {
            assertThat(operate(busy[2], 1)).isEqualTo("系统忙");
        } finally {
            redis.delete(key);
        }
        assertThat(state(busy)).containsExactly(0, 0, 100);
    }

    @Test
    void anExchangeOfGoodsAllExchangedIsRefused() {
        // Goods whose single unit is already exchanged.
        long goods = insert("insert into pf_integral_goods (sum_number, remain_number, exchange_integral) values (1, 1, 50)");
        IntegralExchange exchange = new IntegralExchange();
        exchange.setIntegralGoodsId(goods);
        exchange.setEnterpriseId(ent);
        // The service throws before inserting, so no exchange row exists for these goods.
        assertThatThrownBy(() -> exchangeService.save(null, exchange)).hasMessage("积分商品已领完");
        assertThat(jdbc.queryForObject("select count(*) from pf_integral_exchange where integral_goods_id = ?", Integer.class, goods)).isZero();
    }
}
