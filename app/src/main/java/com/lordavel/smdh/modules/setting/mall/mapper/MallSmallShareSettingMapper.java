package com.lordavel.smdh.modules.setting.mall.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.mall.MallWeChatSmallShareSetting;

/**
 * 小程序分享配置数据层
 */
public interface MallSmallShareSettingMapper extends BaseMapper<MallWeChatSmallShareSetting> {
}
