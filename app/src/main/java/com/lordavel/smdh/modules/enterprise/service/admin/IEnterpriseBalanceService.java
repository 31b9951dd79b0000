package com.lordavel.smdh.modules.enterprise.service.admin;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.EnterpriseBalance;
import com.lordavel.smdh.entity.enterprise.EnterprisePrice;
import com.lordavel.smdh.entity.enterprise.product.Product;

/**
 * <p>
 * 企业余额表Service
 * </p>
 * 
 */
public interface IEnterpriseBalanceService extends IService<EnterpriseBalance> {

	/**
	 * 充值余额
	 * @param enterpriseBalance
	 */
	void balanceRecharge(EnterpriseBalance enterpriseBalance);

	/**
	 * 产品购买
	 * @param product
	 */
	void balanceByProduct(Product product);

	/**
	 * 购买短信额度
	 * @param enterprisePrice
	 */
	void balanceBuySms(EnterprisePrice enterprisePrice);

	/**
	 * 购买桶数
	 * @param enterprisePrice
	 */
	void balanceBuyBucket(EnterprisePrice enterprisePrice);
}
