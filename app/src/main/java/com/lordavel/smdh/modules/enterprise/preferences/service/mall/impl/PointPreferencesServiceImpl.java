package com.lordavel.smdh.modules.enterprise.preferences.service.mall.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.preferences.mall.PointPreferences;
import com.lordavel.smdh.modules.enterprise.preferences.mapper.mall.PointPreferencesMapper;
import com.lordavel.smdh.modules.enterprise.preferences.service.mall.IPointPreferencesService;

import org.springframework.stereotype.Service;

/**
 * 积分设置 api
 *
 */
@Service("pointPreferencesService")
public class PointPreferencesServiceImpl extends ServiceImpl<PointPreferencesMapper, PointPreferences> implements IPointPreferencesService {

}
