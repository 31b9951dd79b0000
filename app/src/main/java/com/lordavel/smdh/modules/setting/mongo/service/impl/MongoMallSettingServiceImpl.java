/*
 * Spring-managed service for MallSetting documents whose behaviour all comes from
 * MStringServiceImpl, bound here to MallSettingRepository as its repository type.
 */
package com.lordavel.smdh.modules.setting.mongo.service.impl;

import com.lordavel.smdh.components.mongo.service.impl.MStringServiceImpl;
import com.lordavel.smdh.entity.vo.setting.entity.MallSetting;
import com.lordavel.smdh.modules.setting.mongo.repository.MallSettingRepository;
import com.lordavel.smdh.modules.setting.mongo.service.IMongoMallSettingService;

import org.springframework.stereotype.Service;

/**
 * Registered as a bean so that callers can inject it as IMongoMallSettingService.
 */
@Service
public class MongoMallSettingServiceImpl extends MStringServiceImpl<MallSettingRepository, MallSetting> implements IMongoMallSettingService {
}
