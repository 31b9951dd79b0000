package com.lordavel.smdh.modules.enterprise.preferences.mapper.mall;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.preferences.mall.CustomerPreferences;

/**
 * <p>
 * 商城客户偏好 Mapper 接口
 * </p>
 *
 */
public interface CustomerPreferencesMapper extends BaseMapper<CustomerPreferences> {

}
