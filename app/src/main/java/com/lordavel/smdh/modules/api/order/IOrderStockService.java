/*
 * Contract linking orders to stock records, on top of IService's generic OrderStock CRUD. Lookups
 * work from a whole order, an order item entity, or ids together with a shop number.
 */
package com.lordavel.smdh.modules.api.order;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderItem;
import com.lordavel.smdh.entity.order.OrderStock;

import java.util.List;

/**
 * <p>
 * 订单-库存 服务类
 * </p>
 */
public interface IOrderStockService extends IService<OrderStock> {
	
	public long getMaxId();

	List<OrderStock> listStocksByOrder(Order order);

	/**
	 * Lookups by item id also take a shop id, while listStocksRelatedByOrderId takes only the shop
	 * number and order id.
	 */
	List<OrderStock> listStocksByOrderItemId(String shopNo, Long orderItemId, Long shopId);

	List<OrderStock> listStocksByOrderItem(OrderItem orderItem);

	List<OrderStock> listStocksRelatedByOrderItemId(String shopNo, Long orderItemId, Long shopId);

	List<OrderStock> listStocksRelatedByOrderId(String shopNo, Long orderId);
}
