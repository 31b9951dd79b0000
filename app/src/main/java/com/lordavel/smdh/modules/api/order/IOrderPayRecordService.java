/*
 * Contract for the payment records of an order, adding to IService's generic OrderPayRecord CRUD.
 */
package com.lordavel.smdh.modules.api.order;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.entity.EntityBuilder;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderPayRecord;

public interface IOrderPayRecordService extends IService<OrderPayRecord>, EntityBuilder<OrderPayRecord>  {
	

	Order listOrderPayments(String shopNo, Long orderId);
	
	/**
	 * The return type is a primitive long, so implementations cannot report an empty table with
	 * null.
	 */
	public long getMaxId();
	
	public OrderPayRecord getEntityByOrder(Order order,	OrderPayRecord payRecord);

	Long countPendingUnconfirmedPayment(String shopNo);

}
