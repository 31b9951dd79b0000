package com.lordavel.smdh.modules.enterprise.product.service;

/**
 * 产品状态
 */
public interface IProductStatusService {

	/**
	 * 通过产品类型的ID获取状态
	 */
	void getStatus(Integer productStatusId);

}
