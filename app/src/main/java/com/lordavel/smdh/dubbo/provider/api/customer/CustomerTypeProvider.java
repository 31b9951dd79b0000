package com.lordavel.smdh.dubbo.provider.api.customer;

import com.lordavel.smdh.entity.vo.customer.request.customerType.CustomerTypeCreateOrUpdateReq;
import com.lordavel.smdh.entity.vo.customer.request.customerType.DeleteCustomerTypeReq;

/**
 * @Description 客户类型表
 */
public interface CustomerTypeProvider {

	/**
	 * 创建类型
	 *
	 * @param req
	 * @return
	 */
	String create(CustomerTypeCreateOrUpdateReq req);

	/**
	 * 编辑类型
	 *
	 * @param req
	 * @return
	 */
	String update(CustomerTypeCreateOrUpdateReq req);

	/**
	 * 删除类型
	 *
	 * @param req
	 * @return
	 */
	String delete(DeleteCustomerTypeReq req);

}
