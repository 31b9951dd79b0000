package com.lordavel.smdh.modules.enterprise.preferences.service.mall;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.preferences.mall.BasePreferences;

/**
 * <p>
 * 商城基础偏好配置表 服务类
 * </p>
 *
 */
public interface IBasePreferencesService extends IService<BasePreferences> {

}
