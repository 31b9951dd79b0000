package com.lordavel.smdh.modules.enterprise.service.admin;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.EnterpriseUser;
import com.lordavel.smdh.entity.enterprise.product.Menu;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 企业用户 Service
 * </p>
 *
 */
public interface IEnterpriseUserService extends IService<EnterpriseUser> {

	/**
	 * 通过用户名或者电话 查询
	 * @param userName
	 * @return
	 */
	EnterpriseUser getUserByLoginNameOrMobile(String userName);
	
	/**
	 * 通过企业id查询企业下的所有用户
	 * 
	 * @param enterpriseId
	 * @return
	 */
	IPage<EnterpriseUser> getUsersByEnterpriseId(IPage<EnterpriseUser> page, String enterpriseId);

	/**
	 * 查询企业管理员权限
	 * @param enterpriseId
	 * @return
	 */
	List<Menu> selectEnterpriseLeaderMenuList(String enterpriseId, Date date);
	/**
	 * 查询权限
	 * @param userId
	 * @return
	 */
	List<Menu> selectMenuListByUserId(String enterpriseId, String userId, Date date);

	/**
	 * 查询企业管理员信息
	 * @param enterpriseId
	 * @return
	 */
	EnterpriseUser queryLeader(String enterpriseId);

	/**
	 * 保存企业用户信息
	 * @param enterpriseUser
	 * @return
	 */
	String saveEnterpriseUser(EnterpriseUser enterpriseUser,String appNumber,String userAgent);
}
