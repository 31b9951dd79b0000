package com.lordavel.smdh.modules.setting.mall.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.mall.MallRegisterSetting;

/**
 * 用户注册配置
 */
public interface MallRegisterSettingMapper extends BaseMapper<MallRegisterSetting> {

}
