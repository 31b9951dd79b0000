/*
 * Drives the merchant order service over Dubbo through an order's life: placing, updating and
 * splitting orders, moving them through the workflow, cancelling and deleting, and loading stock
 * against an item. Each test first calls enterprise(), which fills the provider, enterprise id and
 * customer fields that the other helpers read, so it must run before any of them. Results are read
 * straight from the pf_order, pf_order_item, pf_log and stock tables through jdbc. The workflow
 * switches the service reads are written into Redis by flags().
 */
package com.lordavel.smdh;

import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.api.entity.workflow.OrderWorkFlowCustom;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.dubbo.provider.api.order.MerchantOrderServiceProvider;
import com.lordavel.smdh.entity.vo.order.request.OrderItemRequest;
import com.lordavel.smdh.entity.vo.order.request.OrderRequest;
import com.lordavel.smdh.entity.vo.order.request.drawer.DrawerChangeRequest;
import com.lordavel.smdh.entity.vo.order.request.pickup.LoadedCancelRequest;
import com.lordavel.smdh.entity.vo.order.request.pickup.LoadingRequest;
import com.lordavel.smdh.entity.vo.order.request.split.SplitOrderRequest;
import com.lordavel.smdh.entity.vo.order.request.workflow.*;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.order.bo.workflow.util.OrderWorkFlowUtil;

import org.apache.dubbo.rpc.RpcContext;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.RedisTemplate;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * MerchantOrderServiceProvider (6.70) over Dubbo, on an enterprise made by registration and goods,
 * stock and a customer inserted here.
 */
class OrderJobsTest extends ProviderTestSupport {

    /**
     * Dubbo reference at version 6.70, set by enterprise() rather than injected.
     */
    private MerchantOrderServiceProvider provider;

    @Autowired
    @Qualifier("redisTemplate")
    private RedisTemplate<Object, Object> redisTemplate;

    @Autowired
    @Qualifier("orderService")
    private IOrderService orderService;

    /**
     * Enterprise and customer ids shared by every helper; enterprise() sets both again at the
     * start of each test.
     */
    private String ent;
    private long customer;

    private void enterprise() {
        provider = dubbo(MerchantOrderServiceProvider.class, "6.70");
        ent = registeredEnterprise("1392");
        customer = orderCustomer(ent);
    }

    private long sku() {
        return stockedSku(ent);
    }

    /**
     * Price and tax-inclusive price are both 10, so an item's amount is its count times 10.
     * placeAnOrder gets a null objectId, and updateOrder gets the object_id of the item to
     * rewrite.
     */
    private OrderItemRequest item(long sku, String count, Long objectId) {
        return new OrderItemRequest().setCommodityId(sku).setCommodityCount(new BigDecimal(count)).setUnitPrice(BigDecimal.TEN)
                .setPriceIncTax(BigDecimal.TEN).setActivityCommodity(0).setObjectId(objectId);
    }

    private OrderRequest order(OrderItemRequest... items) {
        // order_amount is summed from count × tax-inclusive price; for example, items of 2 and 1
        // give 20 + 10 = 30.
        BigDecimal amount = BigDecimal.ZERO;
        for (OrderItemRequest item : items) {
            amount = amount.add(item.getCommodityCount().multiply(item.getPriceIncTax()));
        }
        // List.of alone gives an immutable list, so the items are copied into an ArrayList that
        // can be changed.
        OrderRequest request = new OrderRequest().setCustomerId(customer).setOrderAmount(amount).setOrderItems(new ArrayList<>(List.of(items)));
        request.setEnterpriseId(ent);
        // Operator 5 turns up as the drawer of the derived order in the split test.
        request.setOperatorId(5);
        return request;
    }

    private Map<String, Object> row(long orderTime) {
        // An order row is found by enterprise and order_time; queryForMap throws unless exactly
        // one row matches.
        return jdbc.queryForMap("select * from pf_order where enterprise_id = ? and order_time = ?", ent, orderTime);
    }

    private List<Map<String, Object>> items(long orderTime) {
        // Sorted by object_id so positions line up with the ids list read in the update test.
        return jdbc.queryForList("select * from pf_order_item where enterprise_id = ? and order_time = ? order by object_id", ent, orderTime);
    }

    /**
     * Stores the workflow switches under OrderWorkFlowUtil.KEY plus the enterprise id, with the
     * three later steps always on. The value is replaced whole, so each call overrides the last,
     * as the workflow test does when it turns the pay check off between two loading calls.
     */
    private void flags(int audit, int financialAudit, int financialAuditCheckPay) {
        OrderWorkFlowCustom custom = new OrderWorkFlowCustom();
        custom.setAudit(audit);
        custom.setFinancialAudit(financialAudit);
        custom.setFinancialAuditCheckPay(financialAuditCheckPay);
        custom.setExWarehouseAudit(1);
        custom.setDeliveryConfirm(1);
        custom.setReceiveConfirm(1);
        redisTemplate.opsForValue().set(OrderWorkFlowUtil.KEY + ent, custom);
    }

    private void asErpUser() {
        // Attaches an ErpPrincipal for the enterprise and user 3. Dubbo clears such attachments
        // after an invocation, so tests attach it again before every call that needs it.
        RpcContext.getContext().setObjectAttachment("erpPrincipal", new ErpPrincipal(ent, 3));
    }

    /**
     * Fills the fields every workflow request shares. A version that does not match the row makes
     * the service return the version error message instead of throwing.
     */
    private <T extends OrderWorkflow> T step(T request, long orderTime, int version) {
        request.setEnterpriseId(ent);
        request.setOperatorId(5);
        request.setOrderTime(orderTime);
        request.setVersion(version);
        return request;
    }

    @Test
    void placeAnOrderStoresOrderItemsAndLogAndRefusesAMissingCustomer() {
        enterprise();
        long sku = sku();

        // Placed without calling flags(), the order stays at state 0.
        Long orderTime = provider.placeAnOrder(order(item(sku, "2", null)));

        // order_time is a 16-digit key, and its last three digits end the order number: a key
        // ending in 123 gives XSD-<today>-123.
        assertThat(orderTime.toString()).hasSize(16);
        Map<String, Object> order = row(orderTime);
        assertThat(order.get("order_number")).isEqualTo("XSD-" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "-" + orderTime.toString().substring(13));
        assertThat(order).containsEntry("order_state", 0).containsEntry("order_type", 1).containsEntry("customer_id", String.valueOf(customer));
        // One item of 2 × 10 gives an amount of 20, and with nothing paid the arrearage equals it.
        assertThat((BigDecimal) order.get("order_amount")).isEqualByComparingTo("20");
        assertThat((BigDecimal) order.get("order_arrearage")).isEqualByComparingTo("20");
        assertThat(items(orderTime)).singleElement().satisfies(i -> assertThat((BigDecimal) i.get("item_amount")).isEqualByComparingTo("20"));
        assertThat(jdbc.queryForList("select title from pf_log where enterprise_id = ? and bill_id = ?", String.class, ent, orderTime.toString()))
                .containsExactly("订单-新增");

        // A null and a zero customer id are both refused with an exception, and the row count
        // staying at 1 shows neither left an order behind.
        OrderRequest noCustomer = order(item(sku, "1", null)).setCustomerId(null);
        assertThatThrownBy(() -> provider.placeAnOrder(noCustomer)).isInstanceOf(RuntimeException.class);
        OrderRequest customerZero = order(item(sku, "1", null)).setCustomerId(0L);
        assertThatThrownBy(() -> provider.placeAnOrder(customerZero)).isInstanceOf(RuntimeException.class);
        assertThat(jdbc.queryForObject("select count(*) from pf_order where enterprise_id = ?", Integer.class, ent)).isEqualTo(1);
    }

    @Test
    void agreedPricesAreSavedOncePerSkuAndTheNextOrderOfTheSkuStillGoesThrough() {
        enterprise();
        long sku = sku();
        // Turns on the enterprise preference that lets items flagged with autoSaveSpecifiedPrice 1
        // store a customer price.
        jdbc.update("update pf_enterprise_preference set auto_save_specified_price = 1 where enterprise_id = ?", ent);
        // The same SKU twice in one order and again in a second order still yields a single price
        // row of 10, and the second placement must not fail on the existing row.
        provider.placeAnOrder(order(item(sku, "1", null).setAutoSaveSpecifiedPrice((byte) 1), item(sku, "2", null).setAutoSaveSpecifiedPrice((byte) 1)));
        provider.placeAnOrder(order(item(sku, "1", null).setAutoSaveSpecifiedPrice((byte) 1)));
        assertThat(jdbc.queryForList("select price from pf_goods_customer_price where enterprise_id = ? and commodity_id = ?", BigDecimal.class, ent, sku))
                .singleElement().satisfies(p -> assertThat(p).isEqualByComparingTo("10"));
    }

    @Test
    void withoutAuditTheOrderGoesOnToStockingAndCountsItsSales() {
        enterprise();
        long sku = sku();
        // With all three audit switches off, the order skips approval and is at state 2 right
        // after placement.
        flags(0, 0, 0);

        Long orderTime = provider.placeAnOrder(order(item(sku, "2", null)));

        assertThat(row(orderTime)).containsEntry("order_state", 2);
        assertThat(items(orderTime)).singleElement().satisfies(i -> assertThat(i.get("order_state")).isEqualTo(2));
        Map<String, Object> goods = jdbc.queryForMap("select total_sales, sell_total_stock from pf_goods_commodity_list where id = ?", sku);
        // Placing 2 adds 2 to total_sales and takes 2 from the sellable stock, leaving 98.
        assertThat((BigDecimal) goods.get("total_sales")).isEqualByComparingTo("2");
        assertThat((BigDecimal) goods.get("sell_total_stock")).isEqualByComparingTo("98");
    }

    @Test
    void updateRewritesItemsAndSplitMovesItemsIntoADerivedOrder() {
        enterprise();
        long sku = sku();
        long other = sku();
        Long orderTime = provider.placeAnOrder(order(item(sku, "2", null), item(other, "1", null)));
        List<Long> ids = jdbc.queryForList("select object_id from pf_order_item where enterprise_id = ? and order_time = ? order by object_id", Long.class, ent, orderTime);

        // Reusing both object_ids rewrites the same two items: 3 × 10 + 1 × 10 = 40.
        OrderRequest update = order(item(sku, "3", ids.get(0)), item(other, "1", ids.get(1))).setOrderTime(orderTime);
        assertThat(provider.updateOrder(update)).isEqualTo(orderTime);
        assertThat((BigDecimal) row(orderTime).get("order_amount")).isEqualByComparingTo("40");
        assertThat(items(orderTime)).extracting(i -> ((BigDecimal) i.get("commodity_count")).intValue()).containsExactly(3, 1);

        SplitOrderRequest split = new SplitOrderRequest();
        split.setEnterpriseId(ent);
        split.setOperatorId(5);
        // The origin keeps only the first item, at 3. The second goes to the derived order, whose
        // null customer is filled from the origin.
        split.setOriginOrder(order(item(sku, "3", ids.get(0))).setOrderTime(orderTime));
        split.setDeriveOrder(order(item(other, "1", null)).setCustomerId(null));
        assertThat(provider.splitOrder(split)).isEqualTo("OK");

        // 3 × 10 = 30 stays on the origin and 10 goes to the derived order; the derived drawer 5
        // is the operator id the order() helper sets.
        assertThat((BigDecimal) row(orderTime).get("order_amount")).isEqualByComparingTo("30");
        assertThat(items(orderTime)).extracting(i -> i.get("commodity_id")).containsExactly(sku);
        Map<String, Object> derived = jdbc.queryForMap("select * from pf_order where enterprise_id = ? and order_time <> ?", ent, orderTime);
        assertThat(derived).containsEntry("customer_id", String.valueOf(customer)).containsEntry("drawer_id", 5);
        assertThat((BigDecimal) derived.get("order_amount")).isEqualByComparingTo("10");
        assertThat(items((Long) derived.get("order_time"))).extracting(i -> i.get("commodity_id")).containsExactly(other);
    }

    @Test
    void workflowMovesOneStepEachAndRefusesStaleLockedWrongStateAndUnpaid() {
        enterprise();
        Long orderTime = provider.placeAnOrder(order(item(sku(), "2", null)));
        // Reads order_state afresh on each call so each step's effect is seen.
        Function<Long, Object> state = t -> row(t).get("order_state");

        // The row is at version 0, so version 1 is stale. Loading straight from state 0 skips
        // approval and is refused with the state error.
        assertThat(provider.orderApprove(step(new OrderApproveRequest(), orderTime, 1))).isEqualTo(ErrorCode.VERSION_EXCEPTION.getMessage());
        assertThat(provider.orderLoading(step(new OrderLoadingRequest(), orderTime, 0))).isEqualTo(ErrorCode.STATUS_ERROR.getMessage());
        // locked = 1 makes approval return the locked message even with a correct version. After
        // unlocking, the state is still 0, so none of the refused calls changed it.
        jdbc.update("update pf_order set locked = 1 where enterprise_id = ? and order_time = ?", ent, orderTime);
        assertThat(provider.orderApprove(step(new OrderApproveRequest(), orderTime, 0))).isEqualTo(ErrorCode.ORDER_LOCKED.getMessage());
        jdbc.update("update pf_order set locked = 0 where enterprise_id = ? and order_time = ?", ent, orderTime);
        assertThat(state.apply(orderTime)).isEqualTo(0);

        // Approval moves both the order and its item to 1, which the customer counts report as
        // waiting to pay and waiting to send.
        assertThat(provider.orderApprove(step(new OrderApproveRequest(), orderTime, 0))).isEqualTo("OK");
        assertThat(state.apply(orderTime)).isEqualTo(1);
        assertThat(items(orderTime)).singleElement().satisfies(i -> assertThat(i.get("order_state")).isEqualTo(1));
        assertThat(orderService.countCustomer(ent, (int) customer)).containsEntry("waitPay", 1).containsEntry("waitSend", 1)
                .containsEntry("waitGoods", 0).containsEntry("refundGoods", 0);

        // With the pay check on, loading an unpaid order returns the unpaid message; turning only
        // that switch off lets the same call through.
        flags(1, 1, 1);
        assertThat(provider.orderLoading(step(new OrderLoadingRequest(), orderTime, 0))).isEqualTo(ErrorCode.ORDER_UNPAID.getMessage());
        flags(1, 1, 0);
        assertThat(provider.orderLoading(step(new OrderLoadingRequest(), orderTime, 0))).isEqualTo("OK");
        // Loading and then loaded brings the order to 3; every step here passes version 0 and is
        // accepted.
        assertThat(provider.orderLoaded(step(new OrderLoadedRequest(), orderTime, 0))).isEqualTo("OK");
        assertThat(state.apply(orderTime)).isEqualTo(3);
        // Delivery with consignor 7 sets state 4, records the consignor and counts the item's 2
        // units as sent out.
        OrderDeliveryRequest delivery = step(new OrderDeliveryRequest(), orderTime, 0);
        delivery.setConsignorId("7");
        assertThat(provider.orderDelivery(delivery)).isEqualTo("OK");
        assertThat(row(orderTime)).containsEntry("order_state", 4).containsEntry("consignor_id", "7");
        assertThat((BigDecimal) row(orderTime).get("sent_out")).isEqualByComparingTo("2");
        assertThat(orderService.countCustomer(ent, (int) customer)).containsEntry("waitSend", 0).containsEntry("waitGoods", 1);
        assertThat(provider.orderComplete(step(new OrderCompleteRequest(), orderTime, 0))).isEqualTo("OK");
        assertThat(state.apply(orderTime)).isEqualTo(5);
        // Each transition writes its own log title, and the list must hold at least these five.
        assertThat(jdbc.queryForList("select title from pf_log where enterprise_id = ? and bill_id = ?", String.class, ent, orderTime.toString()))
                .contains("待财务审核", "待出库审核", "待发货确认", "待收货确认", "订单完结");

        // reset (as the ERP user) takes it back to NEW
        asErpUser();
        // Reset from state 5 also clears the consignor to "0". A second reset, now from state 0,
        // is refused with the state error.
        assertThat(provider.orderReset(step(new OrderResetRequest(), orderTime, 0))).isEqualTo("OK");
        assertThat(row(orderTime)).containsEntry("order_state", 0).containsEntry("consignor_id", "0");
        assertThat(provider.orderReset(step(new OrderResetRequest(), orderTime, 0))).isEqualTo(ErrorCode.STATUS_ERROR.getMessage());
    }

    @Test
    void cancelThenDeleteAndChangeTheDrawer() {
        enterprise();
        Long orderTime = provider.placeAnOrder(order(item(sku(), "2", null)));

        // Changing the drawer takes no version or operator, only enterprise, order time and the
        // new drawer id.
        DrawerChangeRequest drawer = new DrawerChangeRequest();
        drawer.setEnterpriseId(ent);
        drawer.setOrderTime(orderTime);
        drawer.setDrawerId(7);
        assertThat(provider.chanageDrawer(drawer)).isEqualTo("OK");
        assertThat(row(orderTime)).containsEntry("drawer_id", 7);

        // Delete is refused while the order is at state 0. Cancel moves both order and item to -1,
        // after which delete succeeds.
        assertThat(provider.orderDelete(step(new OrderDeleteRequest(), orderTime, 0))).isEqualTo(ErrorCode.STATUS_ERROR.getMessage());
        assertThat(provider.orderCancel(step(new OrderCancelRequest(), orderTime, 0))).isEqualTo("OK");
        assertThat(row(orderTime)).containsEntry("order_state", -1);
        assertThat(items(orderTime)).singleElement().satisfies(i -> assertThat(i.get("order_state")).isEqualTo(-1));

        // Delete removes the order row outright but only flags its item with del_flag 1.
        assertThat(provider.orderDelete(step(new OrderDeleteRequest(), orderTime, 0))).isEqualTo("OK");
        assertThat(jdbc.queryForObject("select count(*) from pf_order where enterprise_id = ? and order_time = ?", Integer.class, ent, orderTime)).isZero();
        assertThat(items(orderTime)).singleElement().satisfies(i -> assertThat(i.get("del_flag")).isEqualTo(1));
    }

    @Test
    void loadingGoodsTakesStockOutForAnItemAndLoadedResetPutsItBack() {
        enterprise();
        long sku = sku();
        // One warehouse stock row of 10 and one batch of 10 at cost 3 back an order for 10, so the
        // whole item can be loaded from this batch.
        long stock = insert("insert into pf_goods_stock (commodity_id, warehouse_id, fact_stock, enterprise_id) values (?, 1, 10, ?)", String.valueOf(sku), ent);
        long batch = insert("insert into pf_goods_stock_batchno (stock_id, number, price, enterprise_id) values (?, 10, 3, ?)", stock, ent);
        jdbc.update("update pf_goods_commodity_list set fact_total_stock = 10 where id = ?", sku);
        Long orderTime = provider.placeAnOrder(order(item(sku, "10", null)));
        long objectId = (Long) items(orderTime).get(0).get("object_id");

        LoadingRequest loading = new LoadingRequest();
        loading.setEnterpriseId(ent);
        loading.setOrderTime(orderTime);
        loading.setObjectId(objectId);
        loading.setBatchId(batch);
        // Loads 4 of the 10 from the batch, as holder 3.
        loading.setNumber(new BigDecimal("4"));
        loading.setHolderId(3);
        asErpUser();
        assertThat(provider.loadingGoods(loading)).isEqualTo("OK");

        // The order-stock row records the 4 units at the batch price of 3. Item and order
        // stock_count both rise to 4, item_state becomes 1, and the batch drops from 10 to 6.
        Map<String, Object> os = jdbc.queryForMap("select * from pf_order_stock where enterprise_id = ? and order_time = ?", ent, orderTime);
        assertThat((BigDecimal) os.get("stock_num")).isEqualByComparingTo("4");
        assertThat((BigDecimal) os.get("cost_price")).isEqualByComparingTo("3");
        assertThat(items(orderTime).get(0)).containsEntry("item_state", 1);
        assertThat((BigDecimal) items(orderTime).get(0).get("stock_count")).isEqualByComparingTo("4");
        assertThat((BigDecimal) row(orderTime).get("stock_count")).isEqualByComparingTo("4");
        assertThat(jdbc.queryForObject("select number from pf_goods_stock_batchno where id = ?", BigDecimal.class, batch)).isEqualByComparingTo("6");
        // more than the item still needs
        loading.setNumber(new BigDecimal("7"));
        asErpUser();
        // 10 ordered minus 4 loaded leaves 6, so asking for 7 returns a message quoting 6.00
        // instead of OK.
        assertThat(provider.loadingGoods(loading)).isEqualTo("当前待备货数量为：6.00");

        LoadedCancelRequest reset = new LoadedCancelRequest();
        reset.setEnterpriseId(ent);
        reset.setOrderTime(orderTime);
        reset.setObjectId(objectId);
        // Reset names by id the order-stock rows whose loading it undoes.
        reset.setOrderStockIds(Collections.singletonList((Long) os.get("order_stock_id")));
        asErpUser();
        assertThat(provider.loadedReset(reset)).isEqualTo("OK");

        // Undoing the load deletes the order-stock row, puts item_state and stock_count back to 0
        // and returns the 4 units to the batch, which is back at 10.
        assertThat(jdbc.queryForObject("select count(*) from pf_order_stock where enterprise_id = ? and order_time = ?", Integer.class, ent, orderTime)).isZero();
        assertThat(items(orderTime).get(0)).containsEntry("item_state", 0);
        assertThat((BigDecimal) row(orderTime).get("stock_count")).isEqualByComparingTo("0");
        assertThat(jdbc.queryForObject("select number from pf_goods_stock_batchno where id = ?", BigDecimal.class, batch)).isEqualByComparingTo("10");
    }
}
