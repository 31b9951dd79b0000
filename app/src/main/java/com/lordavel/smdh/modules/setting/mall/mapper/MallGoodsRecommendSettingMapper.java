package com.lordavel.smdh.modules.setting.mall.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.mall.MallGoodsRecommendSetting;

/**
 * 商品推荐配置
 */
public interface MallGoodsRecommendSettingMapper extends BaseMapper<MallGoodsRecommendSetting> {

    /**
     * 根据id获取数据
     */
    MallGoodsRecommendSetting getById(String id);
}
