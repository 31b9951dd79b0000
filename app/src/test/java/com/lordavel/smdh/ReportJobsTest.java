/*
 * Calls report services in-process as beans of the provider context rather than over Dubbo. Each
 * test instance draws a random enterprise id, so its rows do not mix with those of other tests or
 * runs. The counter test moves pf_report_enterprise_history and pf_report_customer_history through
 * the services. The query test inserts orders and an item by hand on a day of its own and checks
 * the sums the report queries return.
 */
package com.lordavel.smdh;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.report.ReportData;
import com.lordavel.smdh.modules.report.service.IReportCustomerHistoryService;
import com.lordavel.smdh.modules.report.service.IReportEnterpriseHistoryService;
import com.lordavel.smdh.modules.report.service.IReportService;
import com.lordavel.smdh.modules.report.service.IReportWyethService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * Report counters and report queries (139, 140) as beans of the provider program.
 */
class ReportJobsTest extends ProviderTestSupport {

    @Autowired IReportEnterpriseHistoryService enterpriseHistoryService;
    @Autowired IReportCustomerHistoryService customerHistoryService;
    @Autowired IReportService reportService;
    @Autowired IReportWyethService reportWyethService;

    /**
     * A nine-digit random id, drawn again for each test method because JUnit builds a new instance
     * per test by default.
     */
    private final String ent = String.valueOf(ThreadLocalRandom.current().nextInt(500_000_000, 900_000_000));

    /**
     * Amount 100, invoice 100, tax 13 and invoice type 1; only the state differs between the
     * orders the tests pass.
     */
    private Order order(int state) {
        Order order = new Order();
        order.setEnterpriseId(ent);
        order.setCustomerId("7");
        order.setOrderState((byte) state);
        order.setOrderAmount(new BigDecimal("100"));
        order.setOrderInvoice(new BigDecimal("100"));
        order.setOrderTax(new BigDecimal("13"));
        order.setInvoiceType(1);
        return order;
    }

    @Test
    void enterpriseAndCustomerCountersMoveAndRefuseMissingRowsAndNegativeDebt() {
        // With no history row for the enterprise yet, the balance update throws instead of
        // creating one.
        assertThatThrownBy(() -> enterpriseHistoryService.enterpriseTotalBalanceAmount(ent, BigDecimal.ONE)).isInstanceOf(BusinessException.class);
        jdbc.update("insert into pf_report_enterprise_history (enterprise_id, wait_for_audit, customer_debt) values (?, 1, 10)", ent);

        // Going from state 0 to state 1 moves one order from wait_for_audit (1 to 0) to
        // wait_for_payment (0 to 1).
        enterpriseHistoryService.orderStatusStatistics(order(1), order(0));
        enterpriseHistoryService.enterpriseTotalBalanceAmount(ent, new BigDecimal("25"));
        // Lowering a debt of 10 by 11 would leave it negative, so the call throws and the debt
        // stays 10.
        assertThatThrownBy(() -> enterpriseHistoryService.enterpriseTotalCustomerDebt(ent, new BigDecimal("-11"))).isInstanceOf(BusinessException.class);
        Map<String, Object> e = jdbc.queryForMap("select * from pf_report_enterprise_history where enterprise_id = ?", ent);
        assertThat(e.get("wait_for_audit")).isEqualTo(0);
        assertThat(e.get("wait_for_payment")).isEqualTo(1);
        assertThat((BigDecimal) e.get("balance_amount")).isEqualByComparingTo("25");
        assertThat((BigDecimal) e.get("customer_debt")).isEqualByComparingTo("10");

        // the customer's row is the one that saving the customer made
        Order approved = order(1);
        approved.setEnterpriseId(registeredEnterprise("1399"));
        approved.setCustomerId(String.valueOf(orderCustomer(approved.getEnterpriseId())));
        // Approval counts one order and adds the 13 tax to total_common_invoices_tax; the reset
        // afterwards brings total_sales back to 0.
        customerHistoryService.orderWhenApprove(approved);
        Map<String, Object> c = jdbc.queryForMap("select * from pf_report_customer_history where customer_id = ?", approved.getCustomerId());
        assertThat(c.get("total_orders")).isEqualTo(1);
        assertThat((BigDecimal) c.get("total_common_invoices_tax")).isEqualByComparingTo("13");
        customerHistoryService.orderWhenReset(approved);
        assertThat(jdbc.queryForObject("select total_sales from pf_report_customer_history where customer_id = ?", BigDecimal.class, approved.getCustomerId())).isEqualByComparingTo("0");
    }

    @Test
    void reportQueriesSumApprovedOrdersByTimeGoodsTypeAndCustomerType() {
        // Adding a whole number of days keeps the value on a UTC midnight, since 1_893_456_000 is
        // itself one.
        long day = 1_893_456_000L + ThreadLocalRandom.current().nextInt(1000) * 86_400L; // a day in 2030-2032, own to this run
        long customer = insert("insert into pf_customer (enterprise_id, customer_name, parent_type_id) values (?, 'C', 9)", ent);
        long goods = insert("insert into pf_goods_info (name, type_ids, enterprise_id) values ('G', '3,5', ?)", ent);
        long sku = insert("insert into pf_goods_commodity_list (goods_id, enterprise_id) values (?, ?)", goods, ent);
        String order = "insert into pf_order (enterprise_id, order_time, customer_id, order_state, order_amount) values (?, ?, ?, ?, ?)";
        // order_time here is the day's seconds times 1_000_000 plus a sequence. The three orders
        // are 100 in state 1 on the day, 50 in state 5 the next day, and 999 in state 0 on the
        // day.
        jdbc.update(order, ent, day * 1_000_000 + 1, String.valueOf(customer), 1, 100);
        jdbc.update(order, ent, (day + 86_400) * 1_000_000 + 1, String.valueOf(customer), 5, 50);
        jdbc.update(order, ent, day * 1_000_000 + 2, String.valueOf(customer), 0, 999);
        jdbc.update("insert into pf_order_item (enterprise_id, order_time, object_id, commodity_id, commodity_count, item_amount) values (?, ?, 1, ?, 4, 80)",
                ent, day * 1_000_000 + 1, sku);
        // The window runs from the day to two days later in the same encoding and covers all three
        // orders.
        long start = day * 1_000_000, end = (day + 2 * 86_400) * 1_000_000;

        ReportData bulletin = reportService.getOrderBulletinReportByTime(ent, start, end);
        // A total of 150 over 2 orders: the state-0 order of 999 is left out.
        assertThat(bulletin.getAmount()).isEqualByComparingTo("150");
        assertThat(bulletin.getCount()).isEqualByComparingTo("2");
        // The goods has type ids 3,5, so type 5 sees the item's count of 4 and type 4 sees
        // nothing.
        assertThat(reportService.commoditySalesByGoodsType(ent, start, end, 5L).getCount()).isEqualByComparingTo("4");
        assertThat(reportService.commoditySalesByGoodsType(ent, start, end, 4L).getAmount()).isEqualByComparingTo("0");
        // Customer type 9 is the customer's parent type, so both counted orders add up to 150.
        assertThat(reportService.salesByCustomerType(ent, start, end, 9L).getAmount()).isEqualByComparingTo("150");
        // Mode 1 returns the two days in order, 100 then 50, while mode 3 returns a single entry
        // for the window.
        assertThat(reportService.orderSalesTrend(ent, start, end, 1)).extracting(d -> d.getAmount().intValue()).containsExactly(100, 50);
        assertThat(reportService.orderSalesTrend(ent, start, end, 3)).hasSize(1);

        // These queries span all enterprises, so the checks look only for this enterprise's entry
        // or a lower bound.
        assertThat(reportWyethService.getEnterpriseSalesRankDetails(new Page<>(1, 10), start, end).getRecords())
                .extracting(d -> ((ReportData) d).getName()).contains(ent);
        // Filtered to this enterprise, state 0 yields just the 999 order.
        assertThat(reportWyethService.getOrderStateStatistic(BigDecimal.ZERO, start, end)).filteredOn(d -> ent.equals(d.getName()))
                .extracting(d -> d.getAmount().intValue()).containsExactly(999);
        assertThat(reportWyethService.commoditySalesByGoodsType(start, end, 3L).getAmount()).isGreaterThanOrEqualTo(new BigDecimal("80"));
    }
}
