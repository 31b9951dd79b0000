/*
 * MyBatis-Plus mapper for CompanySetting rows, read by enterprise id during sync.
 */
package com.lordavel.smdh.modules.setting.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.sys.CompanySetting;

public interface CompanySettingMapper extends BaseMapper<CompanySetting> {
}
