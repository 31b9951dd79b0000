/*
 * MyBatis-Plus mapper giving generic CRUD access to HsSettingType rows, nothing more.
 */
package com.lordavel.smdh.modules.platform.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsSettingType;

public interface HsSettingTypeMapper extends BaseMapper<HsSettingType> {
}
