package com.lordavel.smdh.dubbo.provider.api.customer;

import com.lordavel.smdh.entity.vo.customer.request.customer.CustomerCreateReq;
import com.lordavel.smdh.entity.vo.customer.request.customer.CustomerModifyReq;

/**
 * @Description 客户信息表;
 */
public interface CustomerProvider {

	/**
	 * 审核客户
	 * @param id
	 * @param auditStatus
	 * @param auditRemark
	 * @return
	 */
	String auditCustomer(Integer id, Integer auditStatus, String auditRemark);

	/**
	 * 删除客户信息
	 *
	 * @param id   客户id
	 * @param opId 操作人id
	 * @return 操作结果
	 */
	public String deleteCustomer(Integer id, String opId);

	/**
	 * 保存客户信息
	 *
	 * @param customerReq
	 * @return
	 */
	String saveCustomer(CustomerCreateReq customerReq);

	/**
	 * 修改客户信息
	 *
	 * @param modifyReq
	 * @return
	 */
	String modifyCustomer(CustomerModifyReq modifyReq);


}
