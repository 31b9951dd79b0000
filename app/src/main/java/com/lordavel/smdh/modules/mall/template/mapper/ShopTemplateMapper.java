package com.lordavel.smdh.modules.mall.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.mall.template.ShopTemplate;

/**
 * <p>
 * 店铺模板 Mapper 接口
 * </p>
 */
public interface ShopTemplateMapper extends BaseMapper<ShopTemplate> {

}
