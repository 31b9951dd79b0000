/*
 * Merchant-side order queries that inherit every IOrderService member and add two paged listings.
 */
package com.lordavel.smdh.modules.api.order.sub;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.vo.order.request.query.OrderInStockQuery;
import com.lordavel.smdh.entity.vo.order.request.query.OrderQuery;
import com.lordavel.smdh.modules.api.order.IOrderService;

/**
 * 商家订单
 */
public interface IMerchantOrderService extends IOrderService {

	IPage<Order> listMerchantOrders(IPage<Order> page, String merchantNo, OrderQuery orderQuery);

	/**
	 * Keyed by an enterprise number and an OrderInStockQuery, whereas listMerchantOrders takes a
	 * merchant number and an OrderQuery.
	 */
	IPage<Order> listStockOrders(IPage<Order> page, String entNo,
			OrderInStockQuery query);
}
