package com.lordavel.smdh.modules.enterprise.mapper.admin;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.EnterpriseUser;
import com.lordavel.smdh.entity.enterprise.product.Menu;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 企业用户 Mapper 接口
 * </p>
 *
 */
public interface EnterpriseUserMapper extends BaseMapper<EnterpriseUser> {
	/**
	 * 查询企业管理员权限
	 * @param enterpriseId
	 * @return
	 */
	List<Menu> selectEnterpriseLeaderMenuList(@Param("enterpriseId")String enterpriseId, @Param("date") Date date);

	/**
	 * 查询权限
	 * @param userId
	 * @return
	 */
	List<Menu> selectMenuListByUserId(@Param("enterpriseId")String enterpriseId, @Param("userId")String userId, @Param("date") Date date);
}
