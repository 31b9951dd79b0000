package com.lordavel.smdh.modules.enterprise.preferences.mapper.mall;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.preferences.mall.RegisterPreferences;

/**
 * <p>
 * 商城注册偏好表 Mapper 接口
 * </p>
 *
 */
public interface RegisterPreferencesMapper extends BaseMapper<RegisterPreferences> {

}
