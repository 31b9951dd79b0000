/*
 * Looks up one enterprise's preference row by enterprise id, using the MyBatis-Plus base service
 * for the query; the result is the single matching row or null.
 */
package com.lordavel.smdh.modules.enterprise.service.settings.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.EnterprisePreference;
import com.lordavel.smdh.modules.enterprise.mapper.settings.EnterprisePreferenceMapper;
import com.lordavel.smdh.modules.enterprise.service.settings.IEnterprisePreferenceService;

import org.springframework.stereotype.Service;

/**
 * 企业偏好设置 服务实现类
 *
 */
@Service("enterprisePreferenceService")
public class EnterprisePreferenceServiceImpl extends ServiceImpl<EnterprisePreferenceMapper, EnterprisePreference> implements IEnterprisePreferenceService {

	/**
	 * 查询企业偏好设置
	 */
	@Override
	public EnterprisePreference getEnterprisePreferenceByEnterpriseId(String enterpriseId) {
		QueryWrapper entityWrapper = new QueryWrapper();
		entityWrapper.eq("enterprise_id ",enterpriseId);
		// getOne returns null when no row matches, so callers must handle an enterprise that has
		// no preference row.
		return this.getOne(entityWrapper);
	}
}
