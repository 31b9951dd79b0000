package com.lordavel.smdh.modules.api.mall.template.base;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.mall.template.ShopTemplateSetting;

public interface IShopTemplateSettingService extends IService<ShopTemplateSetting> {
}
