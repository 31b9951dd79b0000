/*
 * Switches the default unit of an enterprise with two updates in one transaction: set the chosen
 * unit, then clear the rest.
 */
package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.lordavel.smdh.entity.goods.GoodsUnit;
import com.lordavel.smdh.modules.goods.mapper.GoodsUnitMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsUnitService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 商品单位 服务实现类
 */
@Service("goodsUnitService")
public class GoodsUnitServiceImpl extends ServiceImpl<GoodsUnitMapper, GoodsUnit> implements IGoodsUnitService {

    @Override
    @Transactional
    public void setDefault(String lock, String enterpriseId, Long unitId) {
        // The empty GoodsUnit contributes no fields to SET, so only the setSql clause is written.
        update(new GoodsUnit(), new UpdateWrapper<GoodsUnit>().setSql("is_default = 1").lambda()
                .eq(GoodsUnit::getEnterpriseId, enterpriseId).eq(GoodsUnit::getId, unitId));
        // If unitId is not in this enterprise, the first update matches nothing and this one
        // clears every unit, leaving no default.
        update(new GoodsUnit(), new UpdateWrapper<GoodsUnit>().setSql("is_default = 0").lambda()
                .eq(GoodsUnit::getEnterpriseId, enterpriseId).ne(GoodsUnit::getId, unitId));
    }
}
