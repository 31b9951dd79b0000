package com.lordavel.smdh.modules.setting.mall.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.mall.MallWeChatPublicShareSetting;

/**
 * 公众号分享配置
 */
public interface MallPublicShareSettingMapper extends BaseMapper<MallWeChatPublicShareSetting> {
}
