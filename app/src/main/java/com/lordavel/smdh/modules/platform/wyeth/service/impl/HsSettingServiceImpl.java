/*
 * Setting service registered as the bean hsSettingService; all of its behaviour is the generic
 * CRUD inherited from ServiceImpl over HsSettingMapper.
 */
package com.lordavel.smdh.modules.platform.wyeth.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsSetting;
import com.lordavel.smdh.modules.platform.wyeth.mapper.HsSettingMapper;
import com.lordavel.smdh.modules.platform.wyeth.service.IHsSettingService;

import org.springframework.stereotype.Service;

@Service("hsSettingService")
public class HsSettingServiceImpl extends ServiceImpl<HsSettingMapper, HsSetting> implements IHsSettingService {
}
