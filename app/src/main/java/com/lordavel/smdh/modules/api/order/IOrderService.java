/*
 * Contract for shop orders on top of IService's generic Order CRUD. It covers paged listings,
 * handler and drawer reassignment with a caller-supplied Lock, remark edits from an OrderSaveReq,
 * and per-shop counts and reports.
 */
package com.lordavel.smdh.modules.api.order;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.entity.EntityBuilder;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.entity.enterprise.EnterpriseUser;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.vo.order.request.query.OrderQuery;
import com.lordavel.smdh.entity.vo.order.result.shopOrder.OrderSaveReq;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface IOrderService extends IService<Order>, EntityBuilder<Order> {

	Long generatorBillId(Order order);

	/**
	 * 查询商铺订单信息
	 */
	IPage<Order> listOrder(IPage<Order> page, String shopNo, Date startTime,
			Date endTime, OrderQuery orderQuery);

	/**
	 * The caller passes in the Lock together with the order and the new EnterpriseUser.
	 */
	void changeHandler(Lock lock, Order order, EnterpriseUser user);

	IPage<Order> listShopOrder(IPage<Order> page, Order order);

	void editRemark(OrderSaveReq order);

	void chanageDrawer(Lock lock, Order order);
	
	Long countPendingOrders(String shopNo);

	/**
	 * Unlike listOrder's Date bounds, this range is given as strings, and each report row comes
	 * back as a map with String keys.
	 */
	List<Map<String, Object>> countOrderReport(String shopNo,String startDate, String endDate);

	Map<String,Integer> countCustomer(String shopNo,Integer customerType);

}
