package com.lordavel.smdh.modules.mall.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.mall.template.ShopTemplateSetting;

/**
 * <p>
 * 店铺模板设置 Mapper 接口
 * </p>
 */
public interface ShopTemplateSettingMapper extends BaseMapper<ShopTemplateSetting> {

}
