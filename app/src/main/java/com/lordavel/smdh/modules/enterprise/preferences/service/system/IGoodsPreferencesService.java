package com.lordavel.smdh.modules.enterprise.preferences.service.system;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.preferences.system.GoodsPreferences;

/**
 *
 * <p>Title: 商品偏好</p>
 */
public interface IGoodsPreferencesService extends IService<GoodsPreferences> {

}
