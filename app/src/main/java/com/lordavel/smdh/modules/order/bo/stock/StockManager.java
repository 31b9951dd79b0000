/*
 * Allocates stock from a goods batch to an order item and undoes such allocations. loadingGoods
 * checks the requested quantity against the item's remaining unstocked count and fills the
 * OrderStock from the item, batch and stock rows. It then takes the quantity out of inventory,
 * saves the row, and appends the row's millisecond timestamp to the item's and the order's
 * partition strings before recomputing both. The reset paths delete stock rows and their stock
 * records, put the quantity back through storeIn, remove the timestamps from the partition
 * strings, and recompute the item before the order. The non-deprecated public entry points carry
 * @RedisLock, take a Lock argument and are transactional with rollbackFor RuntimeException.
 */
package com.lordavel.smdh.modules.order.bo.stock;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.lordavel.smdh.admin.shiro.erp.ErpPrincipalChannel;
import com.lordavel.smdh.api.entity.Bill;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.components.core.contants.BillType;
import com.lordavel.smdh.components.core.utils.time.PartitionUtil;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.goods.SubGoodsStatistics;
import com.lordavel.smdh.entity.goods.stock.GoodsStock;
import com.lordavel.smdh.entity.goods.stock.GoodsStockBatchno;
import com.lordavel.smdh.entity.goods.stock.StockRecord;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderItem;
import com.lordavel.smdh.entity.order.OrderStock;
import com.lordavel.smdh.modules.api.order.IOrderItemService;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.api.order.IOrderStockService;
import com.lordavel.smdh.modules.goods.service.ISubGoodsStatisticsService;
import com.lordavel.smdh.modules.goods.stock.service.IGoodsStockBatchnoService;
import com.lordavel.smdh.modules.goods.stock.service.IGoodsStockService;
import com.lordavel.smdh.modules.goods.stock.service.IStockRecordService;
import com.lordavel.smdh.modules.goods.stock.store.StandardStoreManager;
import com.lordavel.smdh.modules.goods.stock.store.builder.StoreRecordBuilder;
import com.lordavel.smdh.modules.goods.stock.store.dto.StoreDTO;
import com.lordavel.smdh.modules.log.service.ILogService;
import com.lordavel.smdh.modules.order.bo.creator.calculator.OrderCalculator;
import com.lordavel.smdh.modules.order.bo.creator.calculator.OrderItemCalculator;
import com.lordavel.smdh.modules.order.bo.workflow.action.OrderCostAction;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订单备货操作管理器
 */
@Service("stockManager")
public class StockManager {

    private static Logger logger = LoggerFactory.getLogger(StockManager.class);

    @Autowired
    @Qualifier("orderService")
    private IOrderService orderService;

    @Autowired
    @Qualifier("orderItemService")
    private IOrderItemService orderItemService;

    @Autowired
    @Qualifier("orderStockService")
    private IOrderStockService orderStockService;

    @Autowired
    @Qualifier("goodsStockBatchnoService")
    private IGoodsStockBatchnoService goodsStockBatchnoService;

    @Autowired
    @Qualifier("goodsStockService")
    private IGoodsStockService goodsStockService;

    @Autowired
    @Qualifier("subGoodsStatisticsService")
    private ISubGoodsStatisticsService subGoodsStatisticsService;

    @Autowired
    @Qualifier("stockRecordService")
    private IStockRecordService stockRecordService;

    @Autowired
    @Qualifier("standardStoreManager")
    private StandardStoreManager standardStoreManager;

    @Autowired
    @Qualifier("storeRecordBuilder")
    protected StoreRecordBuilder storeRecordBuilder;

    @Autowired
    @Qualifier("orderCalculator")
    private OrderCalculator orderCalculator;

    @Autowired
    @Qualifier("orderItemCalculator")
    private OrderItemCalculator orderItemCalculator;

    @Autowired
    @Qualifier("orderCostAction")
    private OrderCostAction orderCostAction;

    @Autowired
    @Qualifier("logService")
    protected ILogService logService;

    @Autowired
    private ErpPrincipalChannel erpPrincipalChannel;

    /**
     * 备货
     *
     * @param orderStock 备货信息
     */
    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public void loadingGoods(Lock lock, OrderStock orderStock) {

        // Null, zero and negative quantities are rejected before any lookup, so 0 or -1 never
        // reaches the inventory call.
        if (orderStock.getStockNum() == null || orderStock.getStockNum().compareTo(BigDecimal.ZERO) <= 0) {
            throw new BusinessException();
        }

        // Both rows are found by enterprise id and order time, and the item also by object id, all
        // taken from the incoming request.
        OrderItem orderItemInDb = orderItemService.getEntity(new OrderItem(orderStock.getEnterpriseId(), orderStock.getOrderTime(), orderStock.getObjectId()));
        Order orderInDb = orderService.getEntity(new Order(orderStock.getEnterpriseId(), orderStock.getOrderTime()));

        // 订单被锁定不允许被修改
        if (orderInDb.getLocked() == 1) throw new BusinessException(ErrorCode.ORDER_LOCKED);

        // compareTo == 1 rejects only a total that exceeds the ordered count, so reaching it
        // exactly is allowed. With 10 ordered and 7 stocked, a request of 4 gives 11 and throws
        // with the message value 3.00, while a request of 3 gives 10 and passes.
        if (orderItemInDb.getStockCount().add(orderStock.getStockNum()).compareTo(orderItemInDb.getCommodityCount()) == 1) {
            throw new BusinessException(ErrorCode.VERSION_EXCEPTION, "当前待备货数量为：" + orderItemInDb.getCommodityCount().subtract(orderItemInDb.getStockCount()).setScale(2, BigDecimal.ROUND_HALF_UP));
        }

        // One timestamp serves as the row's stockMilli and as the partition entry added to the
        // item and the order. The reset paths look rows up with stock_milli in the partition
        // string and remove that same value, so the two must match.
        Date createTime = new Date();
        orderStock.setStockMilli(createTime.getTime());
        // The id is set before the record is built from orderStock, and reset later matches stock
        // records whose detail_id equals this id.
        orderStock.setOrderStockId(orderStockService.getMaxId());
        // Key and identity fields are copied from the stored item, so the saved row carries the
        // item's values rather than whatever the request held.
        orderStock.setEnterpriseId(orderItemInDb.getEnterpriseId());
        orderStock.setOrderTime(orderItemInDb.getOrderTime());
        orderStock.setObjectId(orderItemInDb.getObjectId());
        orderStock.setOrderNumber(orderItemInDb.getOrderNumber());
        orderStock.setCustomerId(orderItemInDb.getCustomerId());
        orderStock.setCommodityId(orderItemInDb.getCommodityId());
        // The batch gives the stock row, which supplies the stock id and warehouse id, and the
        // batch price becomes the cost price used later in cost calculation.
        GoodsStockBatchno goodsStockBatchno = goodsStockBatchnoService.getById(orderStock.getBatchId());
        orderStock.setGoodsStockBatchno(goodsStockBatchno);
        GoodsStock goodsStock = goodsStockService.getById(goodsStockBatchno.getStockId());
        orderStock.setStockId(goodsStock.getId());
        orderStock.setWarehouseId(goodsStock.getWarehouseId().toString());
        orderStock.setCostPrice(goodsStockBatchno.getPrice());

        // 备货占用子商品库存
        StoreDTO store = new StoreDTO();
        // Inventory is taken from the sub-goods identified by the item's commodity id, limited to
        // the chosen batch, with sale-store syncing turned off.
        store.setSubGoodsId(orderItemInDb.getCommodityId());
        store.setBatchId(goodsStockBatchno.getId());
        store.setNumber(orderStock.getStockNum());
        store.setSyncSaleStore(Boolean.FALSE);
        // Inventory is reduced before the OrderStock row is saved, and a false result from save
        // throws.
        standardStoreManager.storeOut(store, storeRecordBuilder.buildRecord(orderStock));

        if (!orderStockService.save(orderStock)) {
            throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
        }

        // addPartition folds the new timestamp into the item's partition string before
        // recalculation, so orderItemStockInfo works from the updated value.
        orderItemInDb.setItemStockPartitions(PartitionUtil.addPartition(String.valueOf(createTime.getTime()), orderItemInDb.getItemStockPartitions()));
        orderItemStockInfo(orderItemInDb); // 重新计算备货信息

        // The order is recomputed after the item because orderStockInfo reloads the order's items
        // from storage and needs the item's updated stock figures.
        orderInDb.setStockPartitions(PartitionUtil.addPartition(String.valueOf(createTime.getTime()), orderInDb.getStockPartitions()));
        orderStockInfo(orderInDb); // 重新统计信息

        // One business log entry per stocking, holding the operator's principal id, the serialized
        // OrderStock and a bill reference to the order.
        logService.enterpriseBusinessLog(orderInDb.getEnterpriseId(), erpPrincipalChannel.getPrincipal().getId(), "订单-备货", orderStock.toString(), new Bill(orderInDb.getOrderTime(), BillType.ORDER, orderInDb.getOrderNumber()));
    }

    /**
     * 根据订单备货信息重置备货，并重新统计订单项信息
     *
     * @param orderStock
     */
    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public void loadedReset(Lock lock, OrderStock orderStock, List<Long> orderStockIds) {

        // A null or empty id list is rejected, so this method never falls through to resetting
        // every row of the item.
        if (orderStockIds == null || orderStockIds.size() == 0) {
            throw new BusinessException();
        }
        // The order and item are loaded from the key fields carried by the passed OrderStock.
        Order orderInDb = orderService.getEntity(new Order(orderStock));

        // 订单被锁定不允许被修改
        if (orderInDb.getLocked() == 1) throw new BusinessException(ErrorCode.ORDER_LOCKED);

        OrderItem orderItemInDb = orderItemService.getEntity(new OrderItem(orderStock));

        // With no partition string the inSql filter below would have nothing to match, so an empty
        // value is reported as a version conflict.
        if (orderInDb.getStockPartitions() == null || orderInDb.getStockPartitions().trim().isEmpty()) {
            throw new BusinessException(ErrorCode.VERSION_EXCEPTION);
        }

        QueryWrapper<OrderStock> qw = new QueryWrapper<>();
        qw.eq("enterprise_id", orderInDb.getEnterpriseId());
        // The stored partition string is placed verbatim inside stock_milli IN (...), so only rows
        // whose timestamp was recorded on the order are found.
        qw.inSql("stock_milli", orderInDb.getStockPartitions());
        qw.eq("order_time", orderInDb.getOrderTime());
        // Limits the reset to the requested ids; ids not belonging to this order item or already
        // deleted are silently skipped.
        qw.in("order_stock_id", orderStockIds);
        qw.eq("object_id", orderStock.getObjectId());
        // Only rows whose del_flag is "0" are selected, which excludes rows already marked
        // deleted.
        qw.eq("del_flag", "0");
        List<OrderStock> orderStockList = orderStockService.list(qw);
        // Each matching row is reset and its timestamp removed from both partition strings, and
        // each row gets its own log entry. The null guards mean a missing item or partition string
        // only skips that removal.
        for (int i = 0; i < orderStockList.size(); i++) {
            OrderStock os = orderStockList.get(i);
            reset(os);
            if (orderInDb != null && orderInDb.getStockPartitions() != null) {
                orderInDb.setStockPartitions(PartitionUtil.removePartition(os.getStockMilli().toString(), orderInDb.getStockPartitions()));
            }
            if (orderItemInDb != null && orderItemInDb.getItemStockPartitions() != null) {
                orderItemInDb.setItemStockPartitions(PartitionUtil.removePartition(os.getStockMilli().toString(), orderItemInDb.getItemStockPartitions()));
            }
            logService.enterpriseBusinessLog(orderInDb.getEnterpriseId(), erpPrincipalChannel.getPrincipal().getId(), "订单-重置备货", os.toString(), new Bill(orderInDb.getOrderTime(), BillType.ORDER, orderInDb.getOrderNumber()));
        }

        // The item is recomputed before the order, as in loadingGoods, because order totals come
        // from the stored items.
        if (orderItemInDb != null) orderItemStockInfo(orderItemInDb); // 重新计算备货信息
        orderStockInfo(orderInDb); // 重新统计信息
    }

    /**
     * Undoes a single stocking row. It deletes the row by its full key, deletes the stock records
     * matched on order number, detail id and enterprise, and returns the quantity to the sub-goods
     * and batch inventory. It leaves partition strings and statistics untouched, so callers must
     * remove stockMilli and recompute afterwards.
     */
    public void reset(OrderStock orderStock) {
        // The sub-goods id for the inventory return comes from this statistics lookup by commodity
        // id.
        SubGoodsStatistics subGoods = subGoodsStatisticsService.getById(orderStock.getCommodityId());
        // 删除备货明细数据
        UpdateWrapper<OrderStock> uw = new UpdateWrapper<>();
        uw.eq("enterprise_id", orderStock.getEnterpriseId());
        uw.eq("stock_milli", orderStock.getStockMilli());
        uw.eq("order_stock_id", orderStock.getOrderStockId());
        uw.eq("order_time", orderStock.getOrderTime());
        uw.eq("object_id", orderStock.getObjectId());
        orderStockService.remove(uw);
        // 删除备货流水数据
        UpdateWrapper<StockRecord> uw2 = new UpdateWrapper<>();
        uw2.eq("bills_Number", orderStock.getOrderNumber());
        uw2.eq("detail_id", orderStock.getOrderStockId());
        uw2.eq("enterprise_id", orderStock.getEnterpriseId());
        stockRecordService.remove(uw2);
        // 子商品和批次库存回退
        StoreDTO store = new StoreDTO();
        store.setEnterpriseId(orderStock.getEnterpriseId());
        store.setSubGoodsId(subGoods.getId());
        store.setBatchId(orderStock.getBatchId());
        store.setNumber(orderStock.getStockNum());
        store.setPrice(orderStock.getPrice());
        store.setSyncSaleStore(Boolean.FALSE);
        // A null record is passed, so returning the quantity builds no new stock record here.
        standardStoreManager.storeIn(store, null);
    }

    /**
     * 统计订单项信息（依据订单项备货列表）
     *
     * @param orderItemInDb 订单项信息
     */
    public void orderItemStockInfo(OrderItem orderItemInDb) {

        // Recomputes an item from all of its current stock rows. Cost comes first and stock status
        // second, and the result is written back with a wrapper built from the item's own key.
        List<OrderStock> orderStocks = orderStockService.listStocksByOrderItem(orderItemInDb);

        // 统计成本信息
        orderCostAction.stockCostOfOrderItem(orderItemInDb, orderStocks);

        // 统计订单项备货信息
        orderItemCalculator.calcOrderItemStockStatus(orderItemInDb);

        // A false update result throws, which the transactional callers turn into a rollback of
        // the whole operation.
        if (!orderItemService.update(orderItemInDb, new UpdateWrapper<>(new OrderItem(orderItemInDb)))) {
            throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
        }
    }

    /**
     * 统计订单信息（依据订单项和订单备货信息）
     *
     * @param orderInDb 订单信息
     */
    public void orderStockInfo(Order orderInDb) {

        // Works like orderItemStockInfo one level up. It reads every item of the order, aggregates
        // their cost into the order, then derives the order's stock status from the same list.
        List<OrderItem> orderItems = orderItemService.listItemsByOrderId(orderInDb.getEnterpriseId(), orderInDb.getOrderTime());

        // 统计成本信息
        orderCostAction.costOfOrder(orderInDb, orderItems);

        // 统计订单备货信息
        orderCalculator.calcOrderStockStatus(orderInDb, orderItems);

        if (!orderService.update(orderInDb, new UpdateWrapper<>(new Order(orderInDb))))
            throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
    }

    /**
     * 备货重置
     *
     * @param order 订单信息
     */
    @Deprecated
    @Transactional(rollbackFor = RuntimeException.class)
    public void loadedReset(Order order) {

        // Resets every live stock row of the order regardless of item. It then clears every item's
        // partition string and the order's own, and recomputes each item before the order.
        Order orderInDb = orderService.getEntity(order);

        QueryWrapper<OrderStock> qw = new QueryWrapper<>();
        qw.eq("enterprise_id", orderInDb.getEnterpriseId());
        qw.inSql("stock_milli", orderInDb.getStockPartitions());
        qw.eq("order_time", orderInDb.getOrderTime());
        qw.eq("del_flag", "0");
        List<OrderStock> orderStockList = orderStockService.list(qw);
        for (int i = 0; i < orderStockList.size(); i++) {
            OrderStock orderStock = orderStockList.get(i);
            reset(orderStock);
        }
        List<OrderItem> orderItemList = orderItemService.listItemsByOrderId(orderInDb.getEnterpriseId(), orderInDb.getOrderTime());
        for (int i = 0; i < orderItemList.size(); i++) {
            OrderItem orderItemInDb = orderItemList.get(i);
            // An empty string replaces the partition list because every row of the order was reset
            // above.
            orderItemInDb.setItemStockPartitions("");
            orderItemStockInfo(orderItemInDb); // 重新计算备货信息
        }
        orderInDb.setStockPartitions("");
        orderStockInfo(orderInDb); // 重新统计信息
    }

    /**
     * 根据订单备货信息重置备货，并重新统计订单项信息
     *
     * @param orderStock
     */
    @Deprecated
    @Transactional(rollbackFor = RuntimeException.class)
    public void loadedReset(OrderStock orderStock) {
        // Only the id is checked, and every other field used by reset, such as stockMilli, batch
        // id and quantity, is taken from the caller's object rather than reloaded.
        if (orderStock.getOrderStockId() == null) throw new BusinessException();
        // The row is deleted and inventory returned before the item and order are reloaded, so the
        // recalculations no longer see this row.
        reset(orderStock);
        OrderItem orderItemInDb = orderItemService.getEntity(new OrderItem(orderStock));
        orderItemInDb.setItemStockPartitions(PartitionUtil.removePartition(orderStock.getStockMilli().toString(), orderItemInDb.getItemStockPartitions()));
        orderItemStockInfo(orderItemInDb); // 重新计算备货信息
        Order orderInDb = orderService.getEntity(new Order(orderStock));
        orderInDb.setStockPartitions(PartitionUtil.removePartition(orderStock.getStockMilli().toString(), orderInDb.getStockPartitions()));
        orderStockInfo(orderInDb); // 重新统计信息

    }
}
