package com.lordavel.smdh.modules.setting.mall.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.mall.MallOrderSetting;

/**
 * 商家订单配置数据层
 */
public interface MallOrderSettingMapper extends BaseMapper<MallOrderSetting> {
}
