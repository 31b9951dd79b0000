package com.lordavel.smdh.modules.enterprise.preferences.service.system.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.preferences.system.GoodsPreferences;
import com.lordavel.smdh.modules.enterprise.preferences.mapper.system.GoodsPreferencesMapper;
import com.lordavel.smdh.modules.enterprise.preferences.service.system.IGoodsPreferencesService;

import org.springframework.stereotype.Service;

/**
 *
 * <p>Title:GoodsPreferencesServiceImpl </p>
 */
@Service(value = "goodsPreferencesService")
public class GoodsPreferencesServiceImpl extends ServiceImpl<GoodsPreferencesMapper, GoodsPreferences> implements IGoodsPreferencesService {
}
