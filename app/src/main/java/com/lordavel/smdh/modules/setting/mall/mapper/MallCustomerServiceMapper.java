package com.lordavel.smdh.modules.setting.mall.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.mall.MallCustomerServiceSetting;

/**
 * 客服设置
 */
public interface MallCustomerServiceMapper extends BaseMapper<MallCustomerServiceSetting> {
}
