/*
 * MyBatis-Plus mapper for DataSetting rows, which SystemSettingSync reads when rebuilding system
 * settings.
 */
package com.lordavel.smdh.modules.setting.old.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.old.DataSetting;

public interface DataSettingMapper extends BaseMapper<DataSetting> {
}
