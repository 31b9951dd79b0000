/*
 * Declares delivery-record operations on top of MyBatis-Plus IService: filtered listing, saving a
 * record, resetting one, and listing an order's active records.
 */
package com.lordavel.smdh.modules.order.service.cart;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.order.OrderDeliverRecord;

import java.util.List;

public interface OrderDeliverRecordService extends IService<OrderDeliverRecord> {
	public List<OrderDeliverRecord> list(OrderDeliverRecord entity);

	public void saveOrderDeliverRecord(OrderDeliverRecord entity);

	public void resetOrderDeliverRecord(OrderDeliverRecord entity);

	List<OrderDeliverRecord> listForOrder(OrderDeliverRecord entity);
}
