package com.lordavel.smdh.modules.mall.template.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.mall.template.ShopTemplate;
import com.lordavel.smdh.modules.api.mall.template.base.IShopTemplateService;
import com.lordavel.smdh.modules.mall.template.mapper.ShopTemplateMapper;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 店铺模板 服务实现类
 * </p>
 */
@Service(value = "shopTemplateService")
public class ShopTemplateServiceImpl extends
		ServiceImpl<ShopTemplateMapper, ShopTemplate> implements
		IShopTemplateService {

}
