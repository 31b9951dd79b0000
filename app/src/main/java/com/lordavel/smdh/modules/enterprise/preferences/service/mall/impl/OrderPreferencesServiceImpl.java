/*
 * Looks up an enterprise's order settings as the single row with its enterprise id; everything
 * else is inherited generic CRUD.
 */
package com.lordavel.smdh.modules.enterprise.preferences.service.mall.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.preferences.mall.OrderPreferences;
import com.lordavel.smdh.modules.enterprise.preferences.mapper.mall.OrderPreferencesMapper;
import com.lordavel.smdh.modules.enterprise.preferences.service.mall.IOrderPreferencesService;

import org.springframework.stereotype.Service;

/**
 * 订单设置 api
 *
 */
@Service("orderPreferencesService")
public class OrderPreferencesServiceImpl extends ServiceImpl<OrderPreferencesMapper, OrderPreferences> implements IOrderPreferencesService {
    @Override
    public OrderPreferences queryByEnterpriseId(String enterpriseId) {
        QueryWrapper<OrderPreferences> wrapper=new QueryWrapper<>();
        wrapper.lambda().eq(OrderPreferences::getEnterpriseId,enterpriseId);
        // Null when no row exists; more than one matching row throws instead of picking one.
        return getOne(wrapper);
    }
}
