/*
 * Exercises the refund order provider over Dubbo. Each test first builds a fresh enterprise,
 * customer, stocked SKU and 10 x 10 order, then places refunds against that order and checks the
 * rows the provider writes. Refunds and workflow requests are keyed by enterprise and refund time,
 * the value placeRefundOrder returns, and row() reads pf_refund, pf_refund_item and
 * pf_refund_storage back by the same pair. The workflow test moves refund_state from 0 after
 * placing, to 1 on approve and 2 on complete, back to 0 on reset and -1 on cancel, and checks
 * which transitions are refused at each point.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.dubbo.provider.api.order.MerchantOrderServiceProvider;
import com.lordavel.smdh.dubbo.provider.api.order.RefundOrderServiceProvider;
import com.lordavel.smdh.entity.vo.order.refund.RefundOrderItemRequest;
import com.lordavel.smdh.entity.vo.order.refund.RefundOrderRequest;
import com.lordavel.smdh.entity.vo.order.refund.storage.ReturnStorageRequest;
import com.lordavel.smdh.entity.vo.order.refund.storage.ReturnStorageResetRequest;
import com.lordavel.smdh.entity.vo.order.refund.workflow.*;
import com.lordavel.smdh.modules.api.order.IOrderService;
import org.apache.dubbo.rpc.RpcContext;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * RefundOrderServiceProvider (6.95) over Dubbo, on an order of 10 x 10 placed through MerchantOrderServiceProvider.
 */
class RefundJobsTest extends ProviderTestSupport {

    /**
     * Assigned in order(), so each test must call order() before using it.
     */
    private RefundOrderServiceProvider provider;

    /**
     * Called in-process, not over Dubbo, to read the customer's order counters.
     */
    @Autowired
    @Qualifier("orderService")
    private IOrderService orderService;
    private String ent;
    private long customer;
    private long sku;
    private long orderTime;
    private long objectId;

    /**
     * Builds the fixture in dependency order: the customer and SKU need the enterprise id, and the
     * order needs both. The object_id of the order's one item is then read so that refund items
     * can point at it.
     */
    private void order() {
        provider = dubbo(RefundOrderServiceProvider.class, "6.95");
        ent = registeredEnterprise("1394");
        customer = orderCustomer(ent);
        sku = stockedSku(ent);
        orderTime = placeOrder(ent, customer, sku);
        objectId = jdbc.queryForObject("select object_id from pf_order_item where enterprise_id = ? and order_time = ?", Long.class, ent, orderTime);
    }

    /** A refund of 2 of the order's goods for 20. */
    private RefundOrderRequest refund(String number, Long refundItemId) {
        // The refund count and the item's return number come from the same string, while the
        // amount stays at 20 and the price at 10. A null refundItemId adds a new item; an existing
        // id targets that row, as the update test shows.
        RefundOrderRequest request = new RefundOrderRequest().setCustomerId((int) customer).setOrderTime(orderTime)
                .setRefundAmount(new BigDecimal("20")).setRefundCount(new BigDecimal(number))
                .setItemList(new ArrayList<>(List.of(new RefundOrderItemRequest().setCommodityId(sku).setObjectId(objectId).setOrderTime(orderTime)
                        .setReturnNumber(new BigDecimal(number)).setReturnPrice(BigDecimal.TEN).setRefundItemId(refundItemId))));
        request.setEnterpriseId(ent);
        return request;
    }

    /**
     * Fills the fields every workflow request shares and hands back the same object typed as its
     * subclass, so it can go straight into the matching provider method.
     */
    private <T extends RefundOrderWorkflow> T step(T request, long refundTime) {
        request.setEnterpriseId(ent);
        request.setRefundTime(refundTime);
        return request;
    }

    private Map<String, Object> row(String table, long refundTime) {
        // Expects exactly one row; queryForMap throws if there are none or several.
        return jdbc.queryForMap("select * from " + table + " where enterprise_id = ? and refund_time = ?", ent, refundTime);
    }

    /**
     * Reads return_hold from the order's item: approve raises it by the refunded count and reset
     * takes that count back.
     */
    private BigDecimal returned() {
        return jdbc.queryForObject("select return_hold from pf_order_item where enterprise_id = ? and order_time = ?", BigDecimal.class, ent, orderTime);
    }

    private BigDecimal orderValue(String column) {
        return jdbc.queryForObject("select " + column + " from pf_order where enterprise_id = ? and order_time = ?", BigDecimal.class, ent, orderTime);
    }

    @Test
    void placeStoresTheRefundWithItsItemsAndUpdateRewritesThem() {
        order();
        // With no refund item id, placing creates the item; the returned refund time keys every
        // lookup below.
        long refundTime = provider.placeRefundOrder(refund("2", null));

        Map<String, Object> refund = row("pf_refund", refundTime);
        assertThat(refund).containsEntry("refund_state", 0).containsEntry("item_count", 1).containsEntry("customer_id", (int) customer);
        // Refund numbers are THD-, then eight digits, a dash, and one or more digits.
        assertThat((String) refund.get("refund_number")).matches("THD-\\d{8}-\\d+");
        Map<String, Object> item = row("pf_refund_item", refundTime);
        assertThat((BigDecimal) item.get("return_num")).isEqualByComparingTo("2");
        assertThat(item).containsEntry("refund_number", refund.get("refund_number")).containsEntry("object_id", objectId);

        // Passing the existing refund_item_id and refund time makes this an update of the same
        // item, and the count goes from 2 to 3.
        RefundOrderRequest update = refund("3", (Long) item.get("refund_item_id")).setRefundTime(refundTime);
        assertThat(provider.updateRefundOrder(update)).isEqualTo(refundTime);
        // singleElement shows the update rewrote the item instead of adding a second one, and
        // storage_status stays 0.
        assertThat(jdbc.queryForList("select * from pf_refund_item where enterprise_id = ? and refund_time = ?", ent, refundTime))
                .singleElement().satisfies(i -> {
                    assertThat((BigDecimal) i.get("return_num")).isEqualByComparingTo("3");
                    assertThat(i).containsEntry("refund_item_id", item.get("refund_item_id")).containsEntry("storage_status", 0);
                });
        assertThat((BigDecimal) row("pf_refund", refundTime).get("refund_count")).isEqualByComparingTo("3");
    }

    @Test
    void approveCompleteAndResetMoveReturnsAndBalanceCancelOnlyANewRefund() {
        order();
        long refundTime = provider.placeRefundOrder(refund("2", null));
        // Before approval, the new refund counts once in the customer's refundGoods.
        assertThat(orderService.countCustomer(ent, (int) customer)).containsEntry("refundGoods", 1);

        // Completing before approval is refused with the generic business error message.
        assertThat(provider.refundOrderComplete(step(new RefundOrderCompleteRequest(), refundTime))).isEqualTo(ErrorCode.BUSINESS_UNKNOWN_ERROR.getMessage());
        assertThat(provider.refundOrderApprove(step(new RefundOrderApproveRequest(), refundTime))).isEqualTo("OK");
        assertThat(row("pf_refund", refundTime)).containsEntry("refund_state", 1);
        // Approval applies the refund to the order: the item's return_hold and the order's
        // refund_count both rise by 2.
        assertThat(returned()).isEqualByComparingTo("2");
        assertThat(orderValue("refund_count")).isEqualByComparingTo("2");

        assertThat(provider.refundOrderComplete(step(new RefundOrderCompleteRequest(), refundTime))).isEqualTo("OK");
        assertThat(row("pf_refund", refundTime)).containsEntry("refund_state", 2);
        assertThat(orderService.countCustomer(ent, (int) customer)).containsEntry("refundGoods", 0);
        // Completion credits the refund amount of 20 to the balance, which starts at 0 as the
        // reset check shows. It also writes one deposit detail of 20 whose bill id is the refund
        // time, and it drops refundGoods to 0.
        assertThat(jdbc.queryForObject("select customer_balance from pf_customer where id = ?", BigDecimal.class, customer)).isEqualByComparingTo("20");
        assertThat(jdbc.queryForList("select payment from pf_deposit_details where enterprise_id = ? and bill_id = ?", BigDecimal.class, ent, refundTime))
                .singleElement().satisfies(p -> assertThat(p).isEqualByComparingTo("20"));
        // A completed refund cannot be cancelled; the status error message comes back.
        assertThat(provider.refundOrderCancel(step(new RefundOrderCancelRequest(), refundTime))).isEqualTo(ErrorCode.STATUS_ERROR.getMessage());

        // Reset undoes completion and approval together: the state returns to 0, and the balance,
        // return_hold and refund_count all return to 0.
        assertThat(provider.refundOrderReset(step(new RefundOrderResetRequest(), refundTime))).isEqualTo("OK");
        assertThat(row("pf_refund", refundTime)).containsEntry("refund_state", 0);
        assertThat(jdbc.queryForObject("select customer_balance from pf_customer where id = ?", BigDecimal.class, customer)).isEqualByComparingTo("0");
        assertThat(returned()).isEqualByComparingTo("0");
        assertThat(orderValue("refund_count")).isEqualByComparingTo("0");

        // Cancel succeeds only now that the refund is back at state 0; a cancelled refund at -1
        // then refuses reset.
        assertThat(provider.refundOrderCancel(step(new RefundOrderCancelRequest(), refundTime))).isEqualTo("OK");
        assertThat(row("pf_refund", refundTime)).containsEntry("refund_state", -1);
        assertThat(provider.refundOrderReset(step(new RefundOrderResetRequest(), refundTime))).isEqualTo(ErrorCode.BUSINESS_UNKNOWN_ERROR.getMessage());
    }

    @Test
    void returnStorageBooksGoodsIntoStockWithinTheReturnAndResetTakesThemOut() {
        order();
        // An empty stock row for warehouse 1; the storage row written later is expected to
        // reference its generated id as stock_id.
        long stock = insert("insert into pf_goods_stock (commodity_id, warehouse_id, fact_stock, enterprise_id) values (?, 1, 0, ?)", String.valueOf(sku), ent);
        long refundTime = provider.placeRefundOrder(refund("2", null));
        long itemId = (Long) row("pf_refund_item", refundTime).get("refund_item_id");
        // returnStorage reads the principal from the attachments, and it is set afresh before
        // every storage call below.
        RpcContext.getContext().setObjectAttachment("erpPrincipal", new ErpPrincipal(ent, 3));
        ReturnStorageRequest request = new ReturnStorageRequest().setRefundTime(refundTime).setRefundItemId(itemId)
                .setStorageNumber(BigDecimal.ONE).setWarehouseId(1).setExecutor(3);
        request.setEnterpriseId(ent);
        // Books 1 of the 2 returned goods into warehouse 1.
        assertThat(provider.returnStorage(request)).isEqualTo("OK");

        Map<String, Object> storage = row("pf_refund_storage", refundTime);
        assertThat(storage).containsEntry("stock_id", stock).containsEntry("commodity_id", sku);
        assertThat(row("pf_refund_item", refundTime)).containsEntry("storage_status", 1)
                .satisfies(i -> assertThat((BigDecimal) i.get("storage_count")).isEqualByComparingTo("1"));
        // Storage marks the item, with storage count 1, and the refund with storage_status 1, and
        // it writes a stock batch holding 1.
        assertThat(row("pf_refund", refundTime)).containsEntry("storage_status", 1);
        assertThat(jdbc.queryForObject("select number from pf_goods_stock_batchno where id = ?", BigDecimal.class, storage.get("batch_id"))).isEqualByComparingTo("1");
        // Once goods are booked into stock, the refund cannot be cancelled until the storage is
        // undone; the storage-settle error message comes back.
        assertThat(provider.refundOrderCancel(step(new RefundOrderCancelRequest(), refundTime))).isEqualTo(ErrorCode.REFUND_ORDER_STORAGE_NEED_SETTLE.getMessage());

        RpcContext.getContext().setObjectAttachment("erpPrincipal", new ErpPrincipal(ent, 3));
        // Booking 2 more would put 3 into stock against a return of 2, so the provider refuses
        // with its quantity error message.
        assertThat(provider.returnStorage(request.setStorageNumber(new BigDecimal("2")))).isEqualTo("退货入库数量出错");

        // The reset names the storage row to undo by its id, along with the refund time and the
        // item.
        ReturnStorageResetRequest reset = new ReturnStorageResetRequest().setRefundTime(refundTime).setRefundItemId(itemId)
                .setRefundStorageId((Long) storage.get("refund_storage_id"));
        reset.setEnterpriseId(ent);
        RpcContext.getContext().setObjectAttachment("erpPrincipal", new ErpPrincipal(ent, 3));
        // Undoing deletes the storage row, sets the refund's storage_status back to 0 and brings
        // the batch number from 1 to 0.
        assertThat(provider.resetReturnStorage(reset)).isEqualTo("OK");
        assertThat(jdbc.queryForObject("select count(*) from pf_refund_storage where enterprise_id = ? and refund_time = ?", Integer.class, ent, refundTime)).isZero();
        assertThat(row("pf_refund", refundTime)).containsEntry("storage_status", 0);
        assertThat(jdbc.queryForObject("select number from pf_goods_stock_batchno where id = ?", BigDecimal.class, storage.get("batch_id"))).isEqualByComparingTo("0");
    }
}
