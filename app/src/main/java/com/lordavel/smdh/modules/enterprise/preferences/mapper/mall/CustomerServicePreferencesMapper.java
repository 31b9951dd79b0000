package com.lordavel.smdh.modules.enterprise.preferences.mapper.mall;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.preferences.mall.CustomerServicePreferences;

/**
 * <p>
 * 商城客服管理 Mapper 接口
 * </p>
 *
 */
public interface CustomerServicePreferencesMapper extends BaseMapper<CustomerServicePreferences> {

}
