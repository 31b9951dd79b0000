package com.lordavel.smdh.modules.enterprise.preferences.service.mall.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.preferences.mall.BasePreferences;
import com.lordavel.smdh.modules.enterprise.preferences.mapper.mall.BasePreferencesMapper;
import com.lordavel.smdh.modules.enterprise.preferences.service.mall.IBasePreferencesService;

import org.springframework.stereotype.Service;

/**
 * 基础设置 api
 *
 */
@Service("basePreferencesService")
public class BasePreferencesServiceImpl extends ServiceImpl<BasePreferencesMapper, BasePreferences> implements IBasePreferencesService {

}
