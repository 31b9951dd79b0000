package com.lordavel.smdh.modules.enterprise.preferences.service.mall;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.preferences.mall.CustomerPreferences;

/**
 * <p>
 * 商城客户偏好 服务类
 * </p>
 *
 */
public interface ICustomerPreferencesService extends IService<CustomerPreferences> {

}
