/*
 * Adds to the generic registration-preference service a single update operation that takes a
 * registration record and returns nothing.
 */
package com.lordavel.smdh.modules.enterprise.preferences.service.mall;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.preferences.mall.RegisterPreferences;

/**
 * <p>
 * 商城注册偏好表 服务类
 * </p>
 *
 */
public interface IRegisterPreferencesService extends IService<RegisterPreferences> {
    void updateRegister(RegisterPreferences register);
}
