package com.lordavel.smdh.modules.enterprise.mapper.settings;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.EnterprisePreference;

/**
 * <p>
 * 企业偏好设置表 Mapper 接口
 * </p>
 * 
 */
public interface EnterprisePreferenceMapper extends BaseMapper<EnterprisePreference> {

}
