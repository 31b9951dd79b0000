package com.lordavel.smdh.modules.setting.mall.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.mall.MallBaseSetting;

/**
 * 基本设置配置
 */
public interface MallBaseSettingMapper extends BaseMapper<MallBaseSetting> {

}
