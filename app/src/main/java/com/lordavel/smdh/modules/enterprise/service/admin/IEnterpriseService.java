package com.lordavel.smdh.modules.enterprise.service.admin;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.Enterprise;
import com.lordavel.smdh.entity.enterprise.EnterprisePrice;
import com.lordavel.smdh.entity.vo.enterprise.product.rtn.RtnEnterpriseInfoVo;
import com.lordavel.smdh.entity.vo.enterprise.product.rtn.RtnEnterprisePageVo;

import java.util.Map;

/**
 * <p>
 * 企业service
 * </p>
 *
 */
public interface IEnterpriseService extends IService<Enterprise> {
	/**
	 * 通过 enterpriseId 查询
	 * @param enterpriseId
	 * @return
	 */
	Enterprise getEnterpriseAndAppInfoById(String appNumber, String enterpriseId);

	/**
	 * 更新企业图片空间
	 * @param enterprise
	 */
	int updateEnterpriseImageSpace(Enterprise enterprise);

	/**
	 * 更新余额
	 * @param enterpriseId
	 * @param balance
	 */
	void updateBalance(Integer enterpriseId, Integer balance);

	/**
	 * 更新短信数量
	 * @param enterprisePrice
	 */
	void updateSms(EnterprisePrice enterprisePrice);

	/**
	 * 更新桶数量
	 * @param enterprisePrice
	 */
	void updateBucket(EnterprisePrice enterprisePrice);

	/**
	 * Returns one page of enterprise summaries. Param holds the filter conditions, page supplies
	 * the page number and size, and the returned page holds the matching rows.
	 */
	IPage<RtnEnterprisePageVo> getPage(IPage<RtnEnterprisePageVo> page, Map<String, Object> param);

	/**
	 * Returns the detail view of one enterprise by its numeric id. getEnterpriseAndAppInfoById
	 * instead takes a String id together with an app number.
	 */
	RtnEnterpriseInfoVo queryById(Integer id);

	/**
	 * 初始化企业
	 * @param userId
	 * @param enterpriseId
	 * @param menuId 扩展功能的 权限id
	 */
	Enterprise initialEnterprise(Integer userId,Integer enterpriseId,Integer menuId);

	/**
	 * 更新企业
	 * @param enterprise
	 */
	void updateEnterprise(Enterprise enterprise);
}
