package com.lordavel.smdh.modules.mall.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.mall.template.ShopTemplateSettingGoods;

/**
 * <p>
 * 店铺模板设置关联商品 Mapper 接口
 * </p>
 */
public interface ShopTemplateSettingGoodsMapper extends BaseMapper<ShopTemplateSettingGoods> {

}
