/*
 * Saves and resets delivery records and keeps the order and its items' delivery figures in step
 * with them. Records, orders and items are matched on enterprise id plus order time, and items
 * additionally on commodity id or object id. Saving stores the record under a Redis-issued id,
 * adds its quantity to the order's sentOut and to the matching items, and lets the two calculators
 * recompute delivery status. Resetting zeroes those figures instead. Both writes run in one
 * transaction that rolls back on runtime exceptions.
 */
package com.lordavel.smdh.modules.order.service.cart.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderDeliverRecord;
import com.lordavel.smdh.entity.order.OrderItem;
import com.lordavel.smdh.entity.order.constants.status.order.OrderDeliveryStatus;
import com.lordavel.smdh.modules.api.order.IOrderItemService;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.order.bo.creator.calculator.OrderCalculator;
import com.lordavel.smdh.modules.order.bo.creator.calculator.OrderItemCalculator;
import com.lordavel.smdh.modules.order.mapper.OrderDeliverRecordMapper;
import com.lordavel.smdh.modules.order.service.cart.OrderDeliverRecordService;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.support.atomic.RedisAtomicLong;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("orderDeliverRecordService")
public class OrderDeliverRecordServiceImpl extends
		ServiceImpl<OrderDeliverRecordMapper, OrderDeliverRecord> implements OrderDeliverRecordService {
	@Autowired
	@Qualifier("orderService")
	private IOrderService orderService;
	@Autowired
	@Qualifier("orderItemService")
	private IOrderItemService orderItemService;
	@Autowired
	@Qualifier("redisTemplate")
	protected RedisTemplate redisTemplate;
	@Autowired
	@Qualifier("orderItemCalculator")
	private OrderItemCalculator orderItemCalculator;
	@Autowired
	@Qualifier("orderCalculator")
	private OrderCalculator orderCalculator;

	/**
	 * Matches on enterprise id, order time and object id, with no status or delFlag filter, unlike
	 * listForOrder.
	 */
	@Override
	public List<OrderDeliverRecord> list(OrderDeliverRecord entity) {
		QueryWrapper<OrderDeliverRecord> qw = new QueryWrapper<>();
		qw.lambda()
				.eq(OrderDeliverRecord::getEnterpriseId, entity.getEnterpriseId())
				.eq(OrderDeliverRecord::getOrderTime, entity.getOrderTime())
				.eq(OrderDeliverRecord::getObjectId, entity.getObjectId());
		List<OrderDeliverRecord> recordList = list(qw);

		return recordList;
	}

	@Override
	@Transactional(rollbackFor = RuntimeException.class)
	public void saveOrderDeliverRecord(OrderDeliverRecord entity) {
		/* 保存发货记录 */
		QueryWrapper<Order> qw = new QueryWrapper<>();
		qw.lambda().eq(Order::getEnterpriseId, entity.getEnterpriseId()).eq(Order::getOrderTime, entity.getOrderTime());
		// If no order matches, reading its sentOut below throws, and the transaction rolls back,
		// including the record saved next.
		Order order = orderService.getOne(qw);
		// Ids come from an atomic Redis increment on one shared key, so concurrent saves, even
		// across instances, get distinct ids; a database rollback does not give the id back.
		Long autoIncrementIds = new RedisAtomicLong("deliverRecord_AutoIncrementId",redisTemplate.getConnectionFactory()).incrementAndGet();
		entity.setOrderDeliverId(autoIncrementIds);
		save(entity);
		/* 更新订单已发货数量 */
		order.setSentOut(order.getSentOut().add(entity.getNum()));
		QueryWrapper<OrderItem> qwitem = new QueryWrapper<>();
		qwitem.lambda().eq(OrderItem::getEnterpriseId, entity.getEnterpriseId()).eq(OrderItem::getOrderTime, entity.getOrderTime());
		// These items reach calcDeliveryStatus before the loop below adds this record's quantity
		// to them, so the order status is worked out from the items' quantities as they stood
		// before this delivery.
		List<OrderItem> orderItemList = orderItemService.list(qwitem);
		/* 更新订单、订单明细发货状态 */
		orderCalculator.calcDeliveryStatus(order, orderItemList);
		orderService.update(order, new UpdateWrapper<>(new Order(order)));
		if(null != orderItemList && orderItemList.size() > 0){
			for(OrderItem orderItem : orderItemList){
				// Every item with the record's commodity id is updated, not only the first. A null
				// delivered quantity counts as none: null plus 5 gives 5, while 3 plus 5 gives 8.
				if(orderItem.getCommodityId().equals(entity.getCommodityId())){
					/* 更新订单明细发货数量 */
					orderItem.setDeliveryQuantity(null == orderItem.getDeliveryQuantity() ? entity.getNum() : orderItem.getDeliveryQuantity().add(entity.getNum()));
					orderItemCalculator.calcOrderItemDeliverStatus(orderItem);
					// Each item row is matched by enterprise id, order time and object id, through
					// a wrapper built from a new OrderItem.
					orderItemService.update(orderItem, new UpdateWrapper<>(new OrderItem(orderItem.getEnterpriseId(), orderItem.getOrderTime(), orderItem.getObjectId())));
				}
			}
		}
	}

	@Override
	@Transactional(rollbackFor = RuntimeException.class)
	public void resetOrderDeliverRecord(OrderDeliverRecord entity) {
		// Updates the record, then zeroes the delivery quantity and status of the order and of one
		// item.
		updateById(entity);
		/* 更新订单已发货数量0 */
		QueryWrapper<Order> qw = new QueryWrapper<>();
		qw.lambda().eq(Order::getEnterpriseId, entity.getEnterpriseId()).eq(Order::getOrderTime, entity.getOrderTime());
		Order order = orderService.getOne(qw);
		// sentOut is set to zero rather than reduced by this record's num, so quantities from
		// other records of the same order are cleared too.
		order.setSentOut(BigDecimal.ZERO);
		order.setDeliveryStatus(OrderDeliveryStatus.NO_DLV);
		orderService.update(order, new UpdateWrapper<>(new Order(order)));
		QueryWrapper<OrderItem> qwitem = new QueryWrapper<>();
		// Here the record's object id selects the item, so one item row is expected; only that
		// item is zeroed, and the order's other items keep their quantities.
		qwitem.lambda().eq(OrderItem::getEnterpriseId, entity.getEnterpriseId()).eq(OrderItem::getObjectId, entity.getObjectId()).eq(OrderItem::getOrderTime, entity.getOrderTime());
		OrderItem orderItem = orderItemService.getOne(qwitem);
		orderItem.setDeliveryQuantity(BigDecimal.ZERO);
		orderItem.setDeliveryStatus(OrderDeliveryStatus.NO_DLV);
		orderItemService.update(orderItem, new UpdateWrapper<>(new OrderItem(orderItem.getEnterpriseId(), orderItem.getOrderTime(), orderItem.getObjectId())));
	}

	/**
	 * Returns only records with status 0 and delFlag 0, matched on enterprise id and order time.
	 */
	@Override
	public List<OrderDeliverRecord> listForOrder(OrderDeliverRecord entity) {
		QueryWrapper<OrderDeliverRecord> qw = new QueryWrapper<>();
		qw.lambda()
				.eq(OrderDeliverRecord::getEnterpriseId, entity.getEnterpriseId())
				.eq(OrderDeliverRecord::getOrderTime, entity.getOrderTime())
				.eq(OrderDeliverRecord::getStatus, 0)
				.eq(OrderDeliverRecord::getDelFlag, 0);
		return list(qw);
	}

}
