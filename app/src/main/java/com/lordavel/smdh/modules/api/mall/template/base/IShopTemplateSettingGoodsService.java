package com.lordavel.smdh.modules.api.mall.template.base;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.mall.template.ShopTemplateSettingGoods;

public interface IShopTemplateSettingGoodsService extends IService<ShopTemplateSettingGoods> {
}
