package com.lordavel.smdh.dubbo.provider.api.customer;

import com.lordavel.smdh.entity.vo.customer.request.customerPrice.CustomerPriceChangeStateReq;
import com.lordavel.smdh.entity.vo.customer.request.customerPrice.CustomerPriceCreateOrUpdateReq;

/**
 * @Description 客户价格区间表
 */
public interface CustomerPriceProvider {

	/**
	 * 创建价格区间
	 *
	 * @param req
	 * @return
	 */
	String create(CustomerPriceCreateOrUpdateReq req);

	/**
	 * 编辑价格区间
	 *
	 * @param req
	 * @return
	 */
	String update(CustomerPriceCreateOrUpdateReq req);

	/**
	 * 根据id删除价格区间
	 *
	 * @param id
	 * @return
	 */
	String delete(Integer id);

	/**
	 * 禁用/开启价格区间
	 *
	 * @param req
	 * @return
	 */
	String changeState(CustomerPriceChangeStateReq req);

	/**
	 * 设置默认价格区间
	 * @param id
	 * @param customerId
	 * @return
	 */
	String setDefault(Integer id, Integer customerId);

}
