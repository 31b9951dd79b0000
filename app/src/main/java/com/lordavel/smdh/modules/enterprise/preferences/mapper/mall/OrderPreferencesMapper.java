package com.lordavel.smdh.modules.enterprise.preferences.mapper.mall;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.preferences.mall.OrderPreferences;

/**
 * <p>
 * 商城订单偏好配置表 Mapper 接口
 * </p>
 *
 */
public interface OrderPreferencesMapper extends BaseMapper<OrderPreferences> {

}
