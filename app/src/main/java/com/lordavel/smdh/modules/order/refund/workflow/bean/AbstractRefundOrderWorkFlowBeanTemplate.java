/*
 * Template shared by the refund workflow beans. entry and reset fix the sequence: load the stored
 * order with its related data, let the subclass validate the stored state, record enterprise
 * statistics, let the subclass run its business step, then write the request's fields back.
 * Subclasses supply only businessVerification and execute. processingOrder and processingSubGoods
 * are helpers they can call to push returned quantities onto the original orders and the sub-goods
 * totals.
 */
package com.lordavel.smdh.modules.order.refund.workflow.bean;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.redis.lua.RedisLock;
import com.lordavel.smdh.components.redis.wrapper.RedisTemplateWrapper;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderItem;
import com.lordavel.smdh.entity.order.refund.RefundOrder;
import com.lordavel.smdh.entity.order.refund.RefundOrderItem;
import com.lordavel.smdh.entity.order.refund.constant.RefundOrderStatus;
import com.lordavel.smdh.modules.api.order.IOrderItemService;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.goods.service.ISubGoodsStatisticsService;
import com.lordavel.smdh.modules.order.bo.creator.calculator.OrderCalculator;
import com.lordavel.smdh.modules.order.bo.creator.calculator.OrderItemCalculator;
import com.lordavel.smdh.modules.order.refund.service.IRefundOrderService;
import com.lordavel.smdh.modules.report.service.IReportCustomerHistoryService;
import com.lordavel.smdh.modules.report.service.IReportEnterpriseHistoryService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public abstract class AbstractRefundOrderWorkFlowBeanTemplate {

    @Autowired
    @Qualifier("refundOrderService")
    protected IRefundOrderService refundOrderService;

    @Autowired
    @Qualifier("reportEnterpriseHistoryService")
    protected IReportEnterpriseHistoryService reportEnterpriseHistoryService;

    @Autowired
    @Qualifier("reportCustomerHistoryService")
    protected IReportCustomerHistoryService reportCustomerHistoryService;

    @Autowired
    @Qualifier("orderService")
    protected IOrderService orderService;

    @Autowired
    @Qualifier("orderItemService")
    protected IOrderItemService orderItemService;

    @Autowired
    @Qualifier("subGoodsStatisticsService")
    protected ISubGoodsStatisticsService subGoodsStatisticsService;

    @Autowired
    @Qualifier("redisTemplateWrapper")
    protected RedisTemplateWrapper redisTemplateWrapper;

    @Autowired
    @Qualifier("orderCalculator")
    protected OrderCalculator orderCalculator;

    @Autowired
    @Qualifier("orderItemCalculator")
    protected OrderItemCalculator orderItemCalculator;

    @Autowired
    @Qualifier("redisLock")
    private RedisLock redisLock;

    /**
     * Validation runs on the stored row, so the check sees the persisted state rather than what
     * the caller sent.
     */
    public void entry(RefundOrder refundOrder) {
        RefundOrder refundOrderInDb = refundOrderService.getEntityRelated(refundOrder);
        businessVerification(refundOrderInDb);
        // The stored copy takes the requested state before statistics and execute run, so both see
        // the target state; the helpers read this copy's item list.
        refundOrderInDb.setRefundState(refundOrder.getRefundState());
        //统计
        reportEnterpriseHistoryService.refundOrderStatistics(refundOrderInDb);
        //调用业务
        execute(refundOrderInDb);
        // The values written come from the request object; the wrapper built from the stored copy
        // selects the row.
        refundOrderService.update(refundOrder,new UpdateWrapper(new RefundOrder(refundOrderInDb)));
    }

    public void reset(RefundOrder refundOrder) {
        RefundOrder refundOrderInDb = refundOrderService.getEntityRelated(refundOrder);
        businessVerification(refundOrderInDb);
        //修改状态
        refundOrder.setRefundState(RefundOrderStatus.NEW);
        //统计
        reportEnterpriseHistoryService.refundOrderStatisticsWhenReset(refundOrder, refundOrderInDb);
        //调用业务
        execute(refundOrderInDb);
        refundOrderService.update(refundOrder,new UpdateWrapper(new RefundOrder(refundOrderInDb)));
    }

    protected abstract void businessVerification(RefundOrder refundOrderInDb);

    protected abstract void execute(RefundOrder refundOrderInDb);

    /**
     * Adds each refund line's return quantity to its original order line (returnHold) and order
     * (refundCount), and recomputes both return statuses. Each distinct order, keyed by orderTime,
     * is loaded and Redis-locked once. Each distinct order line, keyed by objectId, is loaded
     * once. Several refund lines on the same order or line therefore accumulate in memory and are
     * written once. Example: lines of 2 and 3 on one order raise its refundCount by 5, with one
     * lock and one update.
     */
    protected void processingOrder(RefundOrder refundOrderInDb) {
        Map<Long, Order> ordersMap = new HashMap<>(10);
        Map<Long, OrderItem> orderItemsMap = new HashMap<>(20);
        try {
            for (RefundOrderItem refundOrderItem : refundOrderInDb.getItemList()) {
                if (ordersMap.get(refundOrderItem.getOrderTime()) == null) {
                    Order order = orderService.getEntity(new Order(refundOrderItem.getEnterpriseId(), refundOrderItem.getOrderTime()));
                    // A missing order aborts the loop; locks already taken are still released in
                    // finally.
                    if (order == null) throw new BusinessException();
                    Lock lock = RedisLockUtil.prepareLock(LockEnum.ORDER, order.getOrderTime().toString());
                    // Failing to get the lock throws ErrorCode.BUSY. The order goes into the map
                    // only after its lock is held, so finally releases only the locks this call
                    // acquired.
                    if (!redisLock.lock(lock, 5000L, 0L)) {
                        throw new BusinessException(ErrorCode.BUSY);
                    }
                    ordersMap.put(order.getOrderTime(), order);
                }
                if (orderItemsMap.get(refundOrderItem.getObjectId()) == null) {
                    OrderItem orderItem = orderItemService.getEntity(new OrderItem(refundOrderItem.getEnterpriseId(), refundOrderItem.getOrderTime(), refundOrderItem.getObjectId()));
                    if (orderItem == null) throw new BusinessException();
                    orderItemsMap.put(orderItem.getObjectId(), orderItem);
                }
                OrderItem orderItem = orderItemsMap.get(refundOrderItem.getObjectId());
                orderItem.setReturnHold(orderItem.getReturnHold().add(refundOrderItem.getReturnNumber()));
                orderItemCalculator.calcOrderItemReturnStatus(orderItem);
                Order order = ordersMap.get(refundOrderItem.getOrderTime());
                order.setRefundCount(order.getRefundCount().add(refundOrderItem.getReturnNumber()));
                orderCalculator.calcOrderReturnStatus(order);
            }
            // All order lines are written before any order, and only after every refund line has
            // been added up.
            for (Long objectId : orderItemsMap.keySet()) {
                OrderItem orderItem = orderItemsMap.get(objectId);
                orderItemService.update(orderItem, new UpdateWrapper(new OrderItem(orderItem)));
            }
            for (Long orderTime : ordersMap.keySet()) {
                Order order = ordersMap.get(orderTime);
                orderService.update(order, new UpdateWrapper(new Order(order)));
            }
        }finally {
            // Rebuilds each lock from the order's orderTime, the same key used to take it, and
            // releases it whether the body finished or threw.
            for (Long orderTime : ordersMap.keySet()) {
                Order order = ordersMap.get(orderTime);
                Lock lock = RedisLockUtil.prepareLock(LockEnum.ORDER, order.getOrderTime().toString());
                redisLock.releaseLock(lock);
            }
        }
    }

    /**
     * Sums return quantities per sub-goods id across all refund lines, then calls totalReturns
     * once per id. Example: lines A 2, A 3 and B 1 give A 5 and B 1, so two calls.
     */
    protected void processingSubGoods(RefundOrder refundOrderInDb) {
        Map<Long, BigDecimal> subGoodsMap = new HashMap<>(20);
        for (RefundOrderItem refundOrderItem : refundOrderInDb.getItemList()) {
            if (subGoodsMap.get(refundOrderItem.getCommodityId()) == null){
                subGoodsMap.put(refundOrderItem.getCommodityId(), BigDecimal.ZERO);
            }
            BigDecimal totalReturns = subGoodsMap.get(refundOrderItem.getCommodityId()).add(refundOrderItem.getReturnNumber());
            subGoodsMap.put(refundOrderItem.getCommodityId(), totalReturns);
        }
        //按子货品退货数量批量更新
        for (Long subGoodsId : subGoodsMap.keySet()) {
            BigDecimal returnNumber = subGoodsMap.get(subGoodsId);
            subGoodsStatisticsService.totalReturns(subGoodsId,returnNumber);
        }
    }
}
