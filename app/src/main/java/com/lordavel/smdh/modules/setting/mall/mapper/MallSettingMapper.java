package com.lordavel.smdh.modules.setting.mall.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.base.MallSetting;

/**
 * 店铺配置
 */
public interface MallSettingMapper extends BaseMapper<MallSetting> {
}
