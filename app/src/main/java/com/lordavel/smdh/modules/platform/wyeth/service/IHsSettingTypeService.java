/*
 * Setting-type service contract with only the generic CRUD inherited from IService.
 */
package com.lordavel.smdh.modules.platform.wyeth.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsSettingType;

public interface IHsSettingTypeService extends IService<HsSettingType> {
}
