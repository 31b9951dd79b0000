package com.lordavel.smdh.modules.mall.template.service.mongo;

import com.lordavel.smdh.components.mongo.service.impl.MIntegerServiceImpl;
import com.lordavel.smdh.entity.setting.bottom.ShopBottom;
import com.lordavel.smdh.modules.api.mall.template.mongo.IMongoShopBottomService;
import com.lordavel.smdh.modules.mall.template.repository.ShopBottomRepository;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 店铺底部 Mongo 服务实现类
 * </p>
 */
@Service(value = "mongoShopBottomService")
public class MongoShopBottomServiceImpl extends
	MIntegerServiceImpl<ShopBottomRepository,ShopBottom> implements
		IMongoShopBottomService {

}
