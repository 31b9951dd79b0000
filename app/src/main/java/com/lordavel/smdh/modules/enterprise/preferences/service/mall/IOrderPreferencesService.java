/*
 * Adds to the generic order-preference service a lookup that returns one settings record for a
 * given enterprise id.
 */
package com.lordavel.smdh.modules.enterprise.preferences.service.mall;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.preferences.mall.OrderPreferences;

/**
 * <p>
 * 商城订单偏好配置表 服务类
 * </p>
 *
 */
public interface IOrderPreferencesService extends IService<OrderPreferences> {
    OrderPreferences queryByEnterpriseId(String enterpriseId);
}
