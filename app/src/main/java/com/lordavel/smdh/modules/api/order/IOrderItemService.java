/*
 * Contract for order item persistence: IService brings generic OrderItem CRUD, and the lookups
 * below are keyed by shop number and order id.
 */
package com.lordavel.smdh.modules.api.order;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.entity.EntityBuilder;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.entity.order.OrderItem;

import java.util.List;

/**
 * <p>
 * 订单中间表 服务类
 * </p>
 */
public interface IOrderItemService extends IService<OrderItem>, EntityBuilder<OrderItem> {

	long getMaxId();

	List<OrderItem> listItemsByOrderId(String shopNo, Long orderId);

	List<OrderItem> listItemsRelatedByOrderId(String shopNo, Long orderId);

	List<OrderItem> listItems(String shopNo, Long orderId);

	void changeHolder(Lock lock, OrderItem item);
	
	/**
	 * An Integer argument selects this overload over IService's getById that takes a Serializable.
	 */
	public OrderItem getById(Integer id);
}
