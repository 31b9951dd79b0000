package com.lordavel.smdh.modules.setting.bottom.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.bottom.ShopBottom;

/**
 * 底部设置
 */
public interface ShopBottomMapper extends BaseMapper<ShopBottom> {


}
