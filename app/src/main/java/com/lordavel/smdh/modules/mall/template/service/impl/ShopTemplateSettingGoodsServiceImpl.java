package com.lordavel.smdh.modules.mall.template.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.mall.template.ShopTemplateSettingGoods;
import com.lordavel.smdh.modules.api.mall.template.base.IShopTemplateSettingGoodsService;
import com.lordavel.smdh.modules.mall.template.mapper.ShopTemplateSettingGoodsMapper;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 店铺模板设置关联商品 服务实现类
 * </p>
 */
@Service(value = "shopTemplateSettingGoodsService")
public class ShopTemplateSettingGoodsServiceImpl extends
		ServiceImpl<ShopTemplateSettingGoodsMapper, ShopTemplateSettingGoods>
		implements IShopTemplateSettingGoodsService {

}
