package com.lordavel.smdh.modules.enterprise.mapper.settings;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.ShopSetting;

/**
 * <p>
 * 商城设置表 Mapper 接口
 * </p>
 * 
 */
public interface ShopSettingMapper extends BaseMapper<ShopSetting> {

}
