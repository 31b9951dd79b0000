package com.lordavel.smdh.modules.mall.template.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.mall.template.ShopTemplateSetting;
import com.lordavel.smdh.modules.api.mall.template.base.IShopTemplateSettingService;
import com.lordavel.smdh.modules.mall.template.mapper.ShopTemplateSettingMapper;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 店铺模板设置 服务实现类
 * </p>
 */
@Service(value = "shopTemplateSettingService")
public class ShopTemplateSettingServiceImpl extends
		ServiceImpl<ShopTemplateSettingMapper, ShopTemplateSetting> implements
		IShopTemplateSettingService {

}
