/*
 * MyBatis-Plus mapper giving generic CRUD access to HsSetting rows.
 */
package com.lordavel.smdh.modules.platform.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsSetting;

public interface HsSettingMapper extends BaseMapper<HsSetting> {
}
