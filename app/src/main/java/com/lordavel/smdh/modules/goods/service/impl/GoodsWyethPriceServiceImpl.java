/*
 * A thin service over the price mapper. Inherited ServiceImpl methods cover ordinary CRUD, and
 * deleteByPhysically hands a goods id straight to the mapper statement of the same name, with no
 * checks or transaction of its own.
 */
package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.goods.wyeth.GoodsWyethPrice;
import com.lordavel.smdh.modules.goods.mapper.GoodsWyethPriceMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsWyethPriceService;

import org.springframework.stereotype.Service;

@Service("goodsWyethPriceService")
public class GoodsWyethPriceServiceImpl extends ServiceImpl<GoodsWyethPriceMapper, GoodsWyethPrice> implements IGoodsWyethPriceService {

    @Override
    public void deleteByPhysically(Long goodsId) {
        this.baseMapper.deleteByPhysically(goodsId);
    }
}
