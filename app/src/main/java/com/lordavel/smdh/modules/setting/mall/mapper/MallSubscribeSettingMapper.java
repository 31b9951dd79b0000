package com.lordavel.smdh.modules.setting.mall.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.mall.MallSubscribeSetting;

/**
 * 店铺订阅通知配置
 */
public interface MallSubscribeSettingMapper extends BaseMapper<MallSubscribeSetting> {
}
