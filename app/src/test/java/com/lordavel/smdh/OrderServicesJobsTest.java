/*
 * Calls the order query, stock lookup, delivery, shop cart and terminal-order services directly as
 * Spring beans, on rows inserted by jdbc under a random enterprise id. Delivery and its reset run
 * with an ErpPrincipal set on ErpPrincipalChannel, so each such call is wrapped in a set and
 * remove pair. The cart test adds the same SKU twice, then pages, lists and collects the merged
 * row. The terminal test pages orders by terminal code and filters them by member name.
 */
package com.lordavel.smdh;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.lordavel.smdh.admin.shiro.erp.ErpPrincipalChannel;
import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.components.core.utils.DateUtils;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderDeliverRecord;
import com.lordavel.smdh.entity.order.OrderStock;
import com.lordavel.smdh.entity.order.ShopCar;
import com.lordavel.smdh.entity.vo.order.request.query.OrderInStockQuery;
import com.lordavel.smdh.entity.vo.order.request.query.OrderQuery;
import com.lordavel.smdh.entity.vo.order.terminal.TerminalOrder;
import com.lordavel.smdh.modules.api.order.IOrderStockService;
import com.lordavel.smdh.modules.api.order.sub.IMerchantOrderService;
import com.lordavel.smdh.modules.order.bo.deliver.OrderDeliverManager;
import com.lordavel.smdh.modules.order.service.cart.OrderDeliverRecordService;
import com.lordavel.smdh.modules.order.service.cart.ShopCartService;
import com.lordavel.smdh.modules.order.wyeth.service.ITerminalOrderService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

class OrderServicesJobsTest extends ProviderTestSupport {

    @Autowired
    private OrderDeliverManager orderDeliverManager;
    @Autowired
    private OrderDeliverRecordService orderDeliverRecordService;
    @Autowired
    private ErpPrincipalChannel erpPrincipalChannel;
    @Autowired
    private IMerchantOrderService merchantOrderService;
    @Autowired
    private IOrderStockService orderStockService;
    @Autowired
    private ShopCartService shopCartService;
    @Autowired
    private ITerminalOrderService terminalOrderService;

    /** Delivers num of commodity 9 of item 1 of the order, as user 3 of the enterprise. */
    private OrderDeliverRecord deliver(String ent, long orderTime, String num) {
        // Object 1 and commodity 9 match the single item row the test inserts; status and delFlag
        // start at 0.
        OrderDeliverRecord record = new OrderDeliverRecord();
        record.setEnterpriseId(ent);
        record.setOrderTime(orderTime);
        record.setObjectId(1L);
        record.setCommodityId(9L);
        record.setNum(new BigDecimal(num));
        record.setStatus(0);
        record.setDelFlag(0);
        // The principal is removed in finally so a failing delivery does not leave it on the
        // channel for later calls.
        erpPrincipalChannel.setDubboPrincipal(new ErpPrincipal(ent, 3));
        try {
            orderDeliverManager.orderDeliver(record);
        } finally {
            erpPrincipalChannel.removeDubboPrincipal();
        }
        return record;
    }

    @Test
    void ordersAreListedStockedDeliveredAndCounted() {
        String ent = randomMobile("5");
        // Seconds × 1,000,000 + 1 gives a 16-digit order_time: 1700000000 seconds gives
        // 1700000000000001. The second order uses this value plus 1.
        long stocked = System.currentTimeMillis() / 1000 * 1_000_000L + 1;
        // D1 carries stock_status 2 and stock partition '111', and D2 neither; D1's item also
        // names stock milli 111.
        jdbc.update("insert into pf_order (enterprise_id, order_time, order_number, customer_id, order_count, order_amount, stock_status, stock_partitions, order_date, del_flag) values (?, ?, 'D1', 'c1', 5, 50, 2, '111', now(), 0)", ent, stocked);
        jdbc.update("insert into pf_order (enterprise_id, order_time, order_number, customer_id, order_count, order_amount, order_date, del_flag) values (?, ?, 'D2', 'c2', 1, 7, now(), 0)", ent, stocked + 1);
        jdbc.update("insert into pf_order_item (enterprise_id, order_time, object_id, commodity_id, commodity_count, item_stock_millis, del_flag) values (?, ?, 1, 9, 5, '111', 0)", ent, stocked);
        // Two stock rows sit on item 1: milli 111 with 5 units, which D1's partitions and item
        // name, and milli 333 with 1 unit, which nothing names. The second row's id is stocked +
        // 1.
        jdbc.update("insert into pf_order_stock (order_stock_id, enterprise_id, order_time, object_id, stock_milli, stock_num, del_flag) values (?, ?, ?, 1, 111, 5, 0), (?, ?, ?, 1, 333, 1, 0)",
                stocked, ent, stocked, stocked + 1, ent, stocked);

        // Orders are listed with the newer order_time first, and only D1 appears among stock
        // orders.
        assertThat(merchantOrderService.listMerchantOrders(new Page<>(1, 10), ent, new OrderQuery()).getRecords())
                .extracting(Order::getOrderNumber).containsExactly("D2", "D1");
        assertThat(merchantOrderService.listStockOrders(new Page<>(1, 10), ent, new OrderInStockQuery()).getRecords())
                .extracting(Order::getOrderNumber).containsExactly("D1");
        Order shop = new Order();
        shop.setEnterpriseId(ent);
        shop.setCustomerId("c1");
        // Filtering by customer c1 finds D1 with its one item attached.
        List<Order> shopOrders = merchantOrderService.listShopOrder(new Page<>(1, 10), shop).getRecords();
        assertThat(shopOrders).extracting(Order::getOrderNumber).containsExactly("D1");
        assertThat(shopOrders.get(0).getOrderItems()).hasSize(1);
        String today = DateUtils.formatDate(new java.util.Date());
        // Both orders fall on today, giving one report row of 50 + 7 = 57.
        List<Map<String, Object>> report = merchantOrderService.countOrderReport(today, today, ent);
        assertThat(report).hasSize(1);
        assertThat((BigDecimal) report.get(0).get("orderAmount")).isEqualByComparingTo("57");
        // Only the row named by the partitions and by the item's millis comes back, so the 333 row
        // is skipped in both lookups.
        assertThat(orderStockService.listStocksRelatedByOrderId(ent, stocked)).extracting(OrderStock::getStockMilli).containsExactly(111L);
        assertThat(orderStockService.listStocksRelatedByOrderItemId(ent, stocked, 1L)).extracting(OrderStock::getStockNum)
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("5"));

        // Delivering 2 of 5 sets delivery_status 1 and the item's delivery_quantity to 2, and
        // leaves one record of 2.
        OrderDeliverRecord record = deliver(ent, stocked, "2");
        assertThat(jdbc.queryForMap("select sent_out, delivery_status from pf_order where enterprise_id = ? and order_time = ?", ent, stocked))
                .containsEntry("delivery_status", 1);
        assertThat(jdbc.queryForObject("select delivery_quantity from pf_order_item where enterprise_id = ? and order_time = ?", BigDecimal.class, ent, stocked))
                .isEqualByComparingTo("2");
        assertThat(orderDeliverRecordService.listForOrder(record)).extracting(OrderDeliverRecord::getNum)
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("2"));

        erpPrincipalChannel.setDubboPrincipal(new ErpPrincipal(ent, 3));
        try {
            // Reset deletes the record; summing sent_out and delivery_status checks both are back
            // to 0 in one query.
            orderDeliverManager.resetOrderDeliverRecord(record);
        } finally {
            erpPrincipalChannel.removeDubboPrincipal();
        }
        assertThat(orderDeliverRecordService.listForOrder(record)).isEmpty();
        assertThat(jdbc.queryForObject("select sent_out + delivery_status from pf_order where enterprise_id = ? and order_time = ?", BigDecimal.class, ent, stocked))
                .isEqualByComparingTo("0");
        assertThat(jdbc.queryForObject("select delivery_quantity from pf_order_item where enterprise_id = ? and order_time = ?", BigDecimal.class, ent, stocked))
                .isEqualByComparingTo("0");

        // partial deliveries add up on the item as on the order
        deliver(ent, stocked, "2");
        // 2 + 1 = 3 on both the order and the item.
        deliver(ent, stocked, "1");
        assertThat(jdbc.queryForObject("select sent_out from pf_order where enterprise_id = ? and order_time = ?", BigDecimal.class, ent, stocked))
                .isEqualByComparingTo("3");
        assertThat(jdbc.queryForObject("select delivery_quantity from pf_order_item where enterprise_id = ? and order_time = ?", BigDecimal.class, ent, stocked))
                .isEqualByComparingTo("3");
    }

    @Test
    void shopCartMergesListsCollectsAndTerminalOrdersArePaged() {
        String ent = randomMobile("5");
        String customer = "cu" + ent;
        // A SKU priced 2.5; insert returns its generated id.
        long sku = insert("insert into pf_goods_commodity_list (item_no, enterprise_id, price) values ('SC', ?, 2.5)", ent);
        for (String n : new String[]{"2", "3"}) {
            ShopCar car = new ShopCar();
            car.setEnterpriseId(ent);
            car.setCustomerId(customer);
            car.setCommodityId(sku);
            car.setNum(new BigDecimal(n));
            // Adding the same commodity twice for one customer merges into one row of 2 + 3 = 5.
            shopCartService.addShopCar(car);
        }
        ShopCar query = new ShopCar();
        query.setCustomerId(customer);
        List<ShopCar> page = shopCartService.pageList(new Page<>(1, 10), query).getRecords();
        assertThat(page).hasSize(1);
        assertThat(page.get(0).getNum()).isEqualByComparingTo("5");
        ShopCar mine = new ShopCar();
        mine.setCustomerId(customer);
        // list() fills in the commodity with a subtotal of 5 × 2.5 = 12.5.
        assertThat(shopCartService.list(mine)).singleElement().satisfies(c -> assertThat(c.getCommodity().getSubtotal()).isEqualByComparingTo("12.5"));
        // Collecting the cart row sets its status to "2".
        shopCartService.saveToCollect(Collections.singletonList(page.get(0).getId()));
        assertThat(shopCartService.getById(page.get(0).getId()).getStatus()).isEqualTo("2");

        String terminal = "T" + ent;
        // Two orders for one terminal code, with statuses 10 and 50 on consecutive days.
        jdbc.update("insert into terminal_order (order_code, order_status, terminal_code, member_name, order_date) values ('O1', '10', ?, '张三', '2026-01-01'), ('O2', '50', ?, '李四', '2026-01-02')", terminal, terminal);
        TerminalOrder vo = new TerminalOrder();
        vo.setTerminalCode(terminal);
        // Orders are paged with the newer first. The compose condition then matches only O1's
        // member name, returning the description mapped from its status 10.
        assertThat(terminalOrderService.findOrderList(new Page<>(1, 10), vo).getRecords()).extracting(TerminalOrder::getOrderCode).containsExactly("O2", "O1");
        vo.setComposeCondition("张");
        assertThat(terminalOrderService.findOrderList(new Page<>(1, 10), vo).getRecords()).extracting(TerminalOrder::getOrderStatusDes).containsExactly("待付款");
    }
}
