package com.lordavel.smdh.modules.enterprise.preferences.service.mall;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.preferences.mall.PointPreferences;

/**
 * <p>
 * 商城积分偏好 服务类
 * </p>
 *
 */
public interface IPointPreferencesService extends IService<PointPreferences> {

}
