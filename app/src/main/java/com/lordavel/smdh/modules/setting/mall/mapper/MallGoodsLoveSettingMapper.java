package com.lordavel.smdh.modules.setting.mall.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.mall.MallGoodsLoveSetting;

/**
 * 猜你喜欢商品配置
 */
public interface MallGoodsLoveSettingMapper extends BaseMapper<MallGoodsLoveSetting> {

    /**
     * 根据id获取数据
     */
    MallGoodsLoveSetting getById(String id);
}
