/*
 * Service contract for MallSetting documents that takes every operation from the project's
 * MService base interface.
 */
package com.lordavel.smdh.modules.setting.mongo.service;

import com.lordavel.smdh.components.mongo.service.MService;
import com.lordavel.smdh.entity.vo.setting.entity.MallSetting;

public interface IMongoMallSettingService extends MService<MallSetting> {
}
