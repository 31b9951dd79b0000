package com.lordavel.smdh.modules.enterprise.preferences.service.mall.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.preferences.mall.CustomerPreferences;
import com.lordavel.smdh.modules.enterprise.preferences.mapper.mall.CustomerPreferencesMapper;
import com.lordavel.smdh.modules.enterprise.preferences.service.mall.ICustomerPreferencesService;

import org.springframework.stereotype.Service;

/**
 * 客服列表设置 api
 *
 */
@Service("customerPreferencesService")
public class CustomerPreferencesServiceImpl extends ServiceImpl<CustomerPreferencesMapper, CustomerPreferences> implements ICustomerPreferencesService {

}
