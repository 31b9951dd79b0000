/*
 * MyBatis-Plus mapper for BillSetting rows, read by enterprise id during sync.
 */
package com.lordavel.smdh.modules.setting.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.sys.BillSetting;

public interface BillSettingMapper extends BaseMapper<BillSetting> {
}
