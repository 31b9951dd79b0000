package com.lordavel.smdh.dubbo.provider.api.customer;

/**
 * @Description 客户地址表
 */
public interface CustomerAddressProvider {

	/**
	 * 根据id删除地址
	 * 
	 * @param id
	 * @return
	 */
	String deleteById(Integer id);

}
