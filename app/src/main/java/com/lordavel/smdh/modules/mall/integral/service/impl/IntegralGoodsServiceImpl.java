/*
 * Reads integral goods through custom mapper queries: a goods list for a given customer and
 * enterprise, and a single goods by id, which the exchange service attaches to each listed
 * exchange record. Both methods pass their arguments straight to the mapper and return its result
 * unchanged.
 */
package com.lordavel.smdh.modules.mall.integral.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.mall.integral.IntegralGoods;
import com.lordavel.smdh.modules.mall.integral.mapper.IntegralGoodsMapper;
import com.lordavel.smdh.modules.mall.integral.service.IIntegralGoodsService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 积分商品信息表 服务实现类
 * </p>
 *
 */
@Service
public class IntegralGoodsServiceImpl extends ServiceImpl<IntegralGoodsMapper, IntegralGoods> implements IIntegralGoodsService {

    @Override
    public List<IntegralGoods> getListByCustomerId(Integer customerId, String enterpriseId) {
        return baseMapper.getListByCustomerId(customerId, enterpriseId);
    }

    @Override
    public IntegralGoods getInfoById(Long integralGoodsId) {
        return baseMapper.getInfoById(integralGoodsId);
    }
}
