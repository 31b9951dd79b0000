/*
 * MyBatis-Plus mapper for GoodsDictSetting rows, looked up by enterprise id during settings sync.
 */
package com.lordavel.smdh.modules.setting.old.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.sys.GoodsDictSetting;

public interface GoodsDictSettingMapper extends BaseMapper<GoodsDictSetting> {
}
