/*
 * Pays an order of 100 through the payment provider over Dubbo and checks each method's
 * bookkeeping. WeChat, Alipay and cash pay into their own accounts, balance and credit draw on the
 * customer, and a prepay waits unconfirmed until it is confirmed. Each test first calls order(),
 * which fills the provider, enterprise, customer and orderTime fields every helper reads. Reset,
 * refund, confirm and cancel are then given a request built from the live pay record of one
 * method, and the order's totals are read back through assertAmounts.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.dubbo.provider.api.order.MerchantOrderServiceProvider;
import com.lordavel.smdh.dubbo.provider.api.order.PaymentProvider;
import com.lordavel.smdh.entity.vo.pay.OrderPayVo;
import com.lordavel.smdh.entity.vo.pay.PayRecordOpsVo;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * PaymentProvider (6.94) over Dubbo, on an order of 100 placed through MerchantOrderServiceProvider.
 */
class PaymentJobsTest extends ProviderTestSupport {

    private PaymentProvider payment;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Set by order() for each test and read by every helper.
     */
    private String ent;
    private long customer;
    private long orderTime;

    /** Enterprise (registration makes its wx/ali/cash accounts), customer (balance 50, credit 60), an order of 100. */
    private void order() {
        payment = dubbo(PaymentProvider.class, "6.94");
        ent = registeredEnterprise("1393");
        customer = orderCustomer(ent);
        // A balance of 50 and credit of 60 together exceed the order's 100; the balance-and-credit
        // test pays 40 and 60 from them.
        jdbc.update("update pf_customer set customer_balance = 50, customer_credit = 60 where id = ?", customer);
        jdbc.update("update pf_report_enterprise_history set balance_amount = 50 where enterprise_id = ?", ent);
        orderTime = placeOrder(ent, customer, stockedSku(ent));
    }

    private String pay(int method, String amount) {
        return pay(method, amount, null);
    }

    /**
     * Methods 4, 5 and 6 are paid with no account id yet land in account types 1, 2 and 3; the
     * prepay passes the type-3 id.
     */
    private String pay(int method, String amount, Integer accountId) {
        OrderPayVo vo = new OrderPayVo();
        vo.setAccountId(accountId);
        vo.setEnterpriseId(ent);
        vo.setOrderTime(orderTime);
        vo.setPaymentMethod(method);
        vo.setPaymentAmount(new BigDecimal(amount));
        return payment.pay(vo);
    }

    /** The op request for the live pay record of this method. */
    private PayRecordOpsVo record(int method) {
        // del_flag '0' picks the live record, and queryForMap throws unless exactly one live
        // record of the method exists, so each method is paid only once at a time.
        Map<String, Object> r = jdbc.queryForMap("select * from pf_order_pay_record where enterprise_id = ? and order_time = ? and pay_type = ? and del_flag = '0'",
                ent, orderTime, method);
        // The record id and pay_milli identify the record to the provider.
        PayRecordOpsVo vo = new PayRecordOpsVo().setOrderTime(orderTime).setRecordId((Long) r.get("record_id")).setPayTimestamp((Long) r.get("pay_milli"));
        vo.setEnterpriseId(ent);
        return vo;
    }

    private Map<String, Object> order(String columns) {
        return jdbc.queryForMap("select " + columns + " from pf_order where enterprise_id = ? and order_time = ?", ent, orderTime);
    }

    /**
     * Arguments follow the column order: paid, credit, unconfirmed, arrearage, then pay state.
     */
    private void assertAmounts(String payment, String credit, String unconfirmed, String arrearage, int payState) {
        Map<String, Object> o = order("order_payment, order_credit, unconfirmed, order_arrearage, order_pay_state");
        assertThat((BigDecimal) o.get("order_payment")).isEqualByComparingTo(payment);
        assertThat((BigDecimal) o.get("order_credit")).isEqualByComparingTo(credit);
        assertThat((BigDecimal) o.get("unconfirmed")).isEqualByComparingTo(unconfirmed);
        assertThat((BigDecimal) o.get("order_arrearage")).isEqualByComparingTo(arrearage);
        assertThat(((Number) o.get("order_pay_state")).intValue()).isEqualTo(payState);
    }

    private Integer accountId(int type) {
        return jdbc.queryForObject("select id from pf_financing_accounts where enterprise_id = ? and account_type = ?", Integer.class, ent, type);
    }

    private BigDecimal account(int type) {
        return jdbc.queryForObject("select account_balance from pf_financing_accounts where enterprise_id = ? and account_type = ?", BigDecimal.class, ent, type);
    }

    private List<Map<String, Object>> capital() {
        return jdbc.queryForList("select * from pf_capital_details where enterprise_id = ? and bill_id = ? and del_flag = '0'", ent, orderTime);
    }

    private BigDecimal customer(String column) {
        return jdbc.queryForObject("select " + column + " from pf_customer where id = ?", BigDecimal.class, customer);
    }

    @Test
    void localMethodsPayIntoTheirAccountAndResetAndRefundUndoIt() {
        order();

        // 30 by WeChat lands in account type 1 as a record with status 1: paid 30, arrearage 70,
        // pay state 1 and one capital row of 30.
        assertThat(pay(4, "30")).isEqualTo("OK");
        Map<String, Object> rec = jdbc.queryForMap("select * from pf_order_pay_record where enterprise_id = ? and order_time = ?", ent, orderTime);
        assertThat(rec).containsEntry("record_status", 1).containsEntry("account_id", accountId(1)).containsEntry("platform_type", 2)
                .containsEntry("customer_id", String.valueOf(customer));
        // The order's pay_partitions string lists the record's pay_milli.
        assertThat(order("pay_partitions").get("pay_partitions").toString()).contains(rec.get("pay_milli").toString());
        assertAmounts("30", "0", "0", "70", 1);
        assertThat(capital()).singleElement().satisfies(c -> assertThat((BigDecimal) c.get("payment")).isEqualByComparingTo("30"));
        assertThat(account(1)).isEqualByComparingTo("30");
        assertThat(jdbc.queryForList("select title from pf_log where enterprise_id = ? and bill_id = ?", String.class, ent, String.valueOf(orderTime)))
                .contains("订单-付款");

        // Alipay and cash take the same path into their own accounts; paying it all checks the order out.
        assertThat(pay(5, "20")).isEqualTo("OK");
        assertThat(pay(6, "50")).isEqualTo("OK");
        assertThat(account(2)).isEqualByComparingTo("20");
        assertThat(account(3)).isEqualByComparingTo("50");
        // 30 + 20 + 50 = 100 clears the arrearage and moves the pay state to 2.
        assertAmounts("100", "0", "0", "0", 2);

        // Reset takes the WeChat payment back: record, capital row and account go.
        assertThat(payment.reset(record(4))).isEqualTo("OK");
        // Paid drops to 70, the arrearage is back to 30 and the WeChat account to 0, and two
        // capital rows remain.
        assertAmounts("70", "0", "0", "30", 1);
        assertThat(account(1)).isEqualByComparingTo("0");
        assertThat(capital()).hasSize(2);
        // Refund pays the cash back out of its account with an outgoing capital row.
        assertThat(payment.refund(record(6))).isEqualTo("OK");
        // The refund takes the 50 off, leaving 20 paid and 80 owed. Capital rows rise to 3, and
        // only the Alipay record stays live.
        assertAmounts("20", "0", "0", "80", 1);
        assertThat(account(3)).isEqualByComparingTo("0");
        assertThat(capital()).hasSize(3);
        assertThat(jdbc.queryForObject("select count(*) from pf_order_pay_record where enterprise_id = ? and order_time = ? and del_flag = '0'",
                Integer.class, ent, orderTime)).isEqualTo(1);
    }

    @Test
    void balanceAndCreditPayWithinTheCustomersMeansAndResetGivesThemBack() {
        order();

        // 60 exceeds the balance of 50, so it is refused with the balance message and 40 goes
        // through.
        assertThat(pay(1, "60")).isEqualTo(ErrorCode.BALANCE_NOT_ENOUGH.getMessage());
        assertThat(pay(1, "40")).isEqualTo("OK");
        // 50 − 40 leaves 10 on the customer, and the deposit row records that remaining 10.
        assertThat(customer("customer_balance")).isEqualByComparingTo("10");
        assertThat(jdbc.queryForMap("select * from pf_deposit_details where enterprise_id = ? and bill_id = ?", ent, orderTime))
                .satisfies(d -> assertThat((BigDecimal) d.get("balance")).isEqualByComparingTo("10"));

        // 70 exceeds the credit of 60, so only 60 is accepted.
        assertThat(pay(2, "70")).isEqualTo(ErrorCode.CREDIT_NOT_ENOUGH.getMessage());
        assertThat(pay(2, "60")).isEqualTo("OK");
        // The credit used is booked as used_limit 60 and a receivable of 60.
        assertThat(customer("used_limit")).isEqualByComparingTo("60");
        assertThat(jdbc.queryForMap("select * from pf_accounts_receivable_details where enterprise_id = ? and bill_id = ?", ent, orderTime))
                .satisfies(d -> assertThat((BigDecimal) d.get("arrears")).isEqualByComparingTo("60"));
        // 40 + 60 = 100 settles the order, with 60 shown as credit, yet no capital row is written.
        assertAmounts("40", "60", "0", "0", 2);
        assertThat(capital()).isEmpty();

        // Resetting both restores the balance to 50 and the used credit to 0, leaves no live
        // deposit or receivable rows, and returns the order to 100 owed at state 0.
        assertThat(payment.reset(record(1))).isEqualTo("OK");
        assertThat(payment.reset(record(2))).isEqualTo("OK");
        assertThat(customer("customer_balance")).isEqualByComparingTo("50");
        assertThat(customer("used_limit")).isEqualByComparingTo("0");
        assertThat(jdbc.queryForObject("select count(*) from pf_deposit_details where enterprise_id = ? and del_flag = '0'", Integer.class, ent)
                + jdbc.queryForObject("select count(*) from pf_accounts_receivable_details where enterprise_id = ? and del_flag = '0'", Integer.class, ent))
                .isZero();
        assertAmounts("0", "0", "0", "100", 0);
    }

    @Test
    void prepayWaitsUnconfirmedUntilConfirmedAndCancelTakesItBack() {
        order();
        // Redis outlives the database: drop a count left by an earlier enterprise of this id.
        stringRedisTemplate.opsForHash().delete("PENDING_UNCONFIRMED_PAYMENT", ent);

        // A prepay of 50 into account type 3 is stored with record_status 0. It counts only under
        // unconfirmed, leaving paid 0 and arrearage 100, writes no capital row and raises the
        // enterprise's pending count in Redis to 1.
        assertThat(pay(3, "50", accountId(3))).isEqualTo("OK");
        assertThat(jdbc.queryForObject("select record_status from pf_order_pay_record where enterprise_id = ? and order_time = ?", Integer.class, ent, orderTime))
                .isZero();
        assertAmounts("0", "0", "50", "100", 0);
        assertThat(capital()).isEmpty();
        assertThat(stringRedisTemplate.opsForHash().get("PENDING_UNCONFIRMED_PAYMENT", ent)).isEqualTo("1");

        // Confirming moves the 50 from unconfirmed to paid, books a capital row and the account,
        // and drops the pending count to 0.
        assertThat(payment.confirm(record(3))).isEqualTo("OK");
        assertThat(jdbc.queryForObject("select record_status from pf_order_pay_record where enterprise_id = ? and order_time = ?", Integer.class, ent, orderTime))
                .isEqualTo(1);
        assertAmounts("50", "0", "0", "50", 1);
        assertThat(capital()).singleElement().satisfies(c -> assertThat((BigDecimal) c.get("payment")).isEqualByComparingTo("50"));
        assertThat(stringRedisTemplate.opsForHash().get("PENDING_UNCONFIRMED_PAYMENT", ent)).isEqualTo("0");
        assertThat(account(3)).isEqualByComparingTo("50");
        // A confirmed record can't be confirmed again.
        assertThat(payment.confirm(record(3))).isNotEqualTo("OK");

        // Cancel returns the record to unconfirmed: the 50 leaves paid and capital, and the
        // pending count is back at 1. The record stays live, so record(3) still finds it.
        assertThat(payment.cancel(record(3))).isEqualTo("OK");
        assertAmounts("0", "0", "50", "100", 0);
        assertThat(capital()).isEmpty();
        assertThat(stringRedisTemplate.opsForHash().get("PENDING_UNCONFIRMED_PAYMENT", ent)).isEqualTo("1");

        // A refund of a confirmed record undoes what confirm booked.
        assertThat(payment.confirm(record(3))).isEqualTo("OK");
        // Refunding after a second confirm also clears unconfirmed, leaving 100 owed, no capital
        // row and the account at 0.
        assertThat(payment.refund(record(3))).isEqualTo("OK");
        assertAmounts("0", "0", "0", "100", 0);
        assertThat(capital()).isEmpty();
        assertThat(account(3)).isEqualByComparingTo("0");
    }
}
