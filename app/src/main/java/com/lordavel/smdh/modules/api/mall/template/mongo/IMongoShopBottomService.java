package com.lordavel.smdh.modules.api.mall.template.mongo;

import com.lordavel.smdh.components.mongo.service.MService;
import com.lordavel.smdh.entity.setting.bottom.ShopBottom;

public interface IMongoShopBottomService extends MService<ShopBottom> {
}
