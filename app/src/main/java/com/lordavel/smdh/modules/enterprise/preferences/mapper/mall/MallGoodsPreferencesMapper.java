package com.lordavel.smdh.modules.enterprise.preferences.mapper.mall;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.preferences.mall.MallGoodsPreferences;

/**
 * <p>
 * 商城商品偏好明细表 Mapper 接口
 * </p>
 *
 */
public interface MallGoodsPreferencesMapper extends BaseMapper<MallGoodsPreferences> {

}
