package com.lordavel.smdh.dubbo.provider.api.customer;

import com.lordavel.smdh.entity.vo.customer.request.customerVip.CreateCustomerVipReq;
import com.lordavel.smdh.entity.vo.customer.request.customerVip.UpdateCustomerVipReq;

/**
 * @Description 客户VIP信息
 */
public interface CustomerVipProvider {

	/**
	 * 创建VIP信息
	 *
	 * @param req
	 * @return
	 */
	String create(CreateCustomerVipReq req);

	/**
	 * 编辑VIP信息
	 *
	 * @param req
	 * @return
	 */
	String update(UpdateCustomerVipReq req);

	/**
	 * 根据id删除VIP信息
	 * @param id
	 * @return
	 */
	String delete(Integer id);

	/**
	 * 设置默认的VIP
	 *
	 * @param opId
	 * @param vipId
	 * @return
	 */
	String setDefault(String opId, Integer vipId);

	/**
	 * 开启VIP
	 *
	 * @param opId
	 * @param vipId
	 * @return
	 */
	String enable(String opId, Integer vipId);

	/**
	 * 禁用VIP
	 *
	 * @param opId
	 * @param vipId
	 * @param reasonId
	 * @return
	 */
	String close(String opId, Integer vipId, Integer reasonId);

}
