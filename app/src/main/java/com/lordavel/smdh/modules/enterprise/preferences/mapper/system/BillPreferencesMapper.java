package com.lordavel.smdh.modules.enterprise.preferences.mapper.system;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.preferences.system.BillPreferences;

/**
 * <p>
 * 单据偏好配置表 Mapper 接口
 * </p>
 *
 */
public interface BillPreferencesMapper extends BaseMapper<BillPreferences> {

}
