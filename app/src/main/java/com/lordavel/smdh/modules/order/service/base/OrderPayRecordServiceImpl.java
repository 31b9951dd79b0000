/*
 * Payment record service: records are keyed by enterpriseId, orderTime and recordId, and ids for
 * new records come from RedisIdGenerator. getEntityByOrder also restricts the pay timestamp to the
 * order's payPartitions. getEntityRelated returns the same row as getEntity.
 */
package com.lordavel.smdh.modules.order.service.base;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.generator.document.service.RedisIdGenerator;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderPayRecord;
import com.lordavel.smdh.modules.api.order.IOrderPayRecordService;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.order.mapper.OrderPayRecordMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 订单支付记录 服务实现类
 */
@Service("orderPayRecordService")
public class OrderPayRecordServiceImpl extends ServiceImpl<OrderPayRecordMapper, OrderPayRecord> implements IOrderPayRecordService {

    @Autowired
    @Qualifier("redisIdGenerator")
    private RedisIdGenerator redisIdGenerator;

    @Autowired
    @Qualifier("orderService")
    private IOrderService orderService;

    @Override
    public Order listOrderPayments(String enterpriseId, Long orderTime) {
        // Returns the order itself, looked up by its enterpriseId and orderTime through
        // IOrderService, not a list of records.
        return orderService.getEntity(new Order(enterpriseId, orderTime));
    }

    @Override
    public long getMaxId() {
        // Uses its own counter key, separate from the order item counter.
        return redisIdGenerator.getIdByRedis(baseMapper, "payRecord_AutoIncrementId");
    }

    /**
     * 订单的支付记录（支付时间戳在订单的 payPartitions 中）
     */
    @Override
    public OrderPayRecord getEntityByOrder(Order order, OrderPayRecord payRecord) {
        // No query runs when payPartitions is null or blank; null is returned instead.
        if (order.getPayPartitions() == null || order.getPayPartitions().trim().isEmpty()) {
            return null;
        }
        // payPartitions is inserted as SQL text into the pay timestamp IN (...) condition, so it
        // must hold a comma-separated list of values or a subquery. For example, "1001,1002"
        // limits the match to those two timestamps.
        return getOne(new QueryWrapper<OrderPayRecord>().lambda()
                .eq(OrderPayRecord::getEnterpriseId, order.getEnterpriseId())
                .eq(OrderPayRecord::getOrderTime, order.getOrderTime())
                .eq(OrderPayRecord::getRecordId, payRecord.getRecordId())
                .inSql(OrderPayRecord::getPayTimestamp, order.getPayPartitions()));
    }

    @Override
    public Long countPendingUnconfirmedPayment(String enterpriseId) {
        return baseMapper.countPendingUnconfirmedPayment(enterpriseId);
    }

    @Override
    public OrderPayRecord getEntity(OrderPayRecord payRecord) {
        return getOne(new QueryWrapper<OrderPayRecord>().lambda()
                .eq(OrderPayRecord::getEnterpriseId, payRecord.getEnterpriseId())
                .eq(OrderPayRecord::getOrderTime, payRecord.getOrderTime())
                .eq(OrderPayRecord::getRecordId, payRecord.getRecordId()));
    }

    @Override
    public OrderPayRecord getEntityRelated(OrderPayRecord payRecord) {
        // Adds nothing beyond getEntity.
        return getEntity(payRecord);
    }
}
