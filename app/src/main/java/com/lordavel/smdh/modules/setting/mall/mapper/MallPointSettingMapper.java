package com.lordavel.smdh.modules.setting.mall.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.mall.MallPointSetting;

/**
 * 积分配置
 */
public interface MallPointSettingMapper extends BaseMapper<MallPointSetting> {
}
