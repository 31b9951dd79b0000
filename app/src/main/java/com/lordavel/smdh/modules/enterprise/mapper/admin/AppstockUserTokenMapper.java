package com.lordavel.smdh.modules.enterprise.mapper.admin;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.AppstockUserToken;

/**
 * <p>
 * 用户登录认证Mapper类
 * </p>
 *
 */
public interface AppstockUserTokenMapper extends BaseMapper<AppstockUserToken> {

	/**
	 * 根据userId查询userToken
	 *
	 * @param userId
	 * @return
	 */
	AppstockUserToken findUserTokenByUserId(String userId);

	/**
	 * 根据id更新userToken信息
	 * @param appstockUserToken
	 * @return
	 */
	int updateUserTokenById(AppstockUserToken appstockUserToken);

}
