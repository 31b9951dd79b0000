package com.lordavel.smdh.modules.enterprise.preferences.mapper.mall;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.preferences.mall.BasePreferences;

/**
 * <p>
 * 商城基础偏好配置表 Mapper 接口
 * </p>
 *
 */
public interface BasePreferencesMapper extends BaseMapper<BasePreferences> {

}
