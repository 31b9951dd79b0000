package com.lordavel.smdh.modules.enterprise.preferences.mapper.mall;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.preferences.mall.PointPreferences;

/**
 * <p>
 * 商城积分偏好 Mapper 接口
 * </p>
 *
 */
public interface PointPreferencesMapper extends BaseMapper<PointPreferences> {

}
