package com.lordavel.smdh.modules.setting.mall.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.mall.MallGoodsSetting;

/**
 * 商城商品设置
 */
public interface MallGoodsSettingMapper extends BaseMapper<MallGoodsSetting> {
}
