/*
 * Setting-type service registered as the bean hsSettingTypeService; all of its behaviour is the
 * generic CRUD inherited from ServiceImpl over HsSettingTypeMapper.
 */
package com.lordavel.smdh.modules.platform.wyeth.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsSettingType;
import com.lordavel.smdh.modules.platform.wyeth.mapper.HsSettingTypeMapper;
import com.lordavel.smdh.modules.platform.wyeth.service.IHsSettingTypeService;

import org.springframework.stereotype.Service;

@Service("hsSettingTypeService")
public class HsSettingTypeServiceImpl extends ServiceImpl<HsSettingTypeMapper, HsSettingType> implements IHsSettingTypeService {
}
