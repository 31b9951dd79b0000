package com.lordavel.smdh.modules.enterprise.service.admin;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.permission.EnterpriseProduct;

import java.util.List;

/**
 * <p>
 * 企业 - 产品 Service
 * </p>
 *
 */
public interface IEnterpriseProductService extends IService<EnterpriseProduct> {

	/**
	 * 查询企业权限信息
	 * @param enterpriseId
	 * @return
	 */
	List<EnterpriseProduct> queryEnterpriseProductList(Integer enterpriseId);

	/**
	 * 获取企业产品信息
	 * @param productId
	 * @return
	 */
	EnterpriseProduct getBaseProduct(Integer productId);

	/**
	 * 根据企业获取
	 * @param enterpriseId
	 * @param productId
	 */
	EnterpriseProduct getEnterpriseProduct(Integer enterpriseId, Integer productId);

	/**
	 * 更新企业产品信息
	 * @param enterpriseProduct
	 */
	void updateEnterpriseProduct(EnterpriseProduct enterpriseProduct);

	/**
	 * 更新基础产品信息
	 * @param productId
	 * @param open
	 */
	void updateBaseStatus(Integer productId, Integer open);

	/**
	 * 更新基础产品信息
	 * @param enterpriseProduct
	 */
	void updateProductStatus(EnterpriseProduct enterpriseProduct);
}
