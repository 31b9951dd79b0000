package com.lordavel.smdh.modules.enterprise.preferences.service.mall.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.preferences.mall.MallGoodsPreferences;
import com.lordavel.smdh.modules.enterprise.preferences.mapper.mall.MallGoodsPreferencesMapper;
import com.lordavel.smdh.modules.enterprise.preferences.service.mall.IMallGoodsPreferencesService;

import org.springframework.stereotype.Service;

/**
 * 商品设置设置 api
 *
 */
@Service("mallgoodsMallPreferencesService")
public class MallGoodsPreferencesServiceImpl extends ServiceImpl<MallGoodsPreferencesMapper, MallGoodsPreferences> implements IMallGoodsPreferencesService {

}
