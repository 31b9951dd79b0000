/*
 * MyBatis-Plus mapper for SystemSetting rows, which hold each enterprise's setting sections as
 * JSON strings.
 */
package com.lordavel.smdh.modules.setting.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.base.SystemSetting;

public interface SystemSettingMapper extends BaseMapper<SystemSetting> {
}
