package com.lordavel.smdh.modules.setting.mall.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.mall.MallHorseRaceLampSetting;

/**
 * 跑马灯配置
 */
public interface MallHorseRaceLampSettingMapper extends BaseMapper<MallHorseRaceLampSetting> {
}
