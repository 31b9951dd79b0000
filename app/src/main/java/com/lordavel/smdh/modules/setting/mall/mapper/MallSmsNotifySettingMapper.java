package com.lordavel.smdh.modules.setting.mall.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.mall.MallSmsNotifySetting;

/**
 * 商城短信通知配置
 */
public interface MallSmsNotifySettingMapper extends BaseMapper<MallSmsNotifySetting> {
}
