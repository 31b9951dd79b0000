/*
 * Reads stock-out and stock-return records tied to an order or an order item. Each list method
 * first checks the partition text stored on the order or item. When that text is empty it returns
 * a new empty list without querying. Otherwise it limits stockMilli to those partitions, either
 * with a wrapper query or with a custom mapper query. The order and item are loaded through the
 * order and order-item services when only keys are given.
 */
package com.lordavel.smdh.modules.order.service.base;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.generator.document.service.RedisIdGenerator;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderItem;
import com.lordavel.smdh.entity.order.OrderStock;
import com.lordavel.smdh.modules.api.order.IOrderItemService;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.api.order.IOrderStockService;
import com.lordavel.smdh.modules.order.mapper.OrderStockMapper;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 库存 服务实现类
 * </p>
 *
 */
@Service("orderStockService")
public class OrderStockServiceImpl extends ServiceImpl<OrderStockMapper, OrderStock> implements IOrderStockService {
    @Autowired
    @Qualifier("orderService")
    private IOrderService orderService;
    @Autowired
    @Qualifier("orderItemService")
    private IOrderItemService orderItemService;

    @Autowired
    @Qualifier("redisIdGenerator")
    private RedisIdGenerator redisIdGenerator;

    @Override
    public long getMaxId() {
        // Delegates id allocation to the Redis-backed generator under this key, passing this
        // service's mapper.
        return redisIdGenerator.getIdByRedis(baseMapper, "refundStorage_autoIncrementId");
    }

    /**
     * 查询订单相关的出/退库存
     *
     * @param order
     * @return
     */
    @Override
    public List<OrderStock> listStocksByOrder(Order order) {
        // inSql places the partition text unchanged inside IN (...), so the text must already be a
        // valid SQL value list. Null or empty partitions skip the query.
        if (null != order.getStockPartitions() && !order.getStockPartitions().isEmpty()) {
            QueryWrapper<OrderStock> qw = new QueryWrapper<OrderStock>();
            qw.lambda().eq(OrderStock::getEnterpriseId, order.getEnterpriseId());
            qw.lambda().eq(OrderStock::getOrderTime, order.getOrderTime());
            qw.lambda().eq(OrderStock::getDelFlag, 0);
            qw.lambda().inSql(OrderStock::getStockMilli, order.getStockPartitions());
            return this.list(qw);
        }
        // A new empty list is returned, so callers can always iterate the result.
        return new ArrayList<OrderStock>();
    }

    public List<OrderStock> listStocksByOrderItemId(String enterpriseId, Long orderTime, Long objectId) {
        // The item is loaded first because the partition text lives on the stored item, not on the
        // keys.
        OrderItem orderItem = orderItemService.getEntity(new OrderItem(enterpriseId, orderTime, objectId));
        if (null != orderItem.getItemStockPartitions() && !orderItem.getItemStockPartitions().isEmpty()) {
            QueryWrapper<OrderStock> qw = new QueryWrapper<OrderStock>();
            qw.lambda().eq(OrderStock::getEnterpriseId, enterpriseId);
            qw.lambda().eq(OrderStock::getOrderTime, orderTime);
            qw.lambda().eq(OrderStock::getObjectId, objectId);
            qw.lambda().eq(OrderStock::getDelFlag, 0);
            qw.lambda().inSql(OrderStock::getStockMilli, orderItem.getItemStockPartitions());
            return this.list(qw);
        }
        return new ArrayList<OrderStock>();
    }

    @Override
    public List<OrderStock> listStocksByOrderItem(OrderItem orderItem) {
        if (null != orderItem.getItemStockPartitions() && !orderItem.getItemStockPartitions().isEmpty()) {
            QueryWrapper<OrderStock> qw = new QueryWrapper<OrderStock>();
            qw.lambda().eq(OrderStock::getEnterpriseId, orderItem.getEnterpriseId());
            qw.lambda().eq(OrderStock::getOrderTime, orderItem.getOrderTime());
            qw.lambda().eq(OrderStock::getObjectId, orderItem.getObjectId());
            qw.lambda().eq(OrderStock::getDelFlag, 0);
            qw.lambda().inSql(OrderStock::getStockMilli, orderItem.getItemStockPartitions());
            return this.list(qw);
        }
        return new ArrayList<OrderStock>();
    }

    /**
     * 根据出/退库存存储标志位，查订单项stockPartitions，再查询
     *
     * @param enterpriseId
     * @param orderTime
     * @param objectId
     * @return
     */
    public List<OrderStock> listStocksRelatedByOrderItemId(String enterpriseId, Long orderTime, Long objectId) {
        // The partition check matches the other methods, but the query itself is the mapper's
        // related query, which receives the whole item.
        OrderItem orderItem = orderItemService.getEntity(new OrderItem(enterpriseId, orderTime, objectId));
        if (null != orderItem.getItemStockPartitions() && !orderItem.getItemStockPartitions().isEmpty()) {
            return this.baseMapper.listStocksRelatedByOrderItemId(orderItem);
        }
        return new ArrayList<OrderStock>();
    }

    public List<OrderStock> listStocksRelatedByOrderId(String enterpriseId, Long orderTime) {
        // getEntity throws for a deleted order, so this method never queries stock for one.
        Order order = orderService.getEntity(new Order(enterpriseId, orderTime));
        if (null != order.getStockPartitions() && !order.getStockPartitions().isEmpty()) {
            return baseMapper.listStocksRelatedByOrderId(order);
        }
        return new ArrayList<OrderStock>();
    }

}
