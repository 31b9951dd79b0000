package com.lordavel.smdh.modules.enterprise.preferences.service.mall;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.preferences.mall.MallGoodsPreferences;

/**
 * <p>
 * 商城商品偏好明细表 服务类
 * </p>
 *
 */
public interface IMallGoodsPreferencesService extends IService<MallGoodsPreferences> {

}
