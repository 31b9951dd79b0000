package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.goods.GoodsCommodityPrice;
import com.lordavel.smdh.modules.goods.mapper.GoodsCommodityPriceMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsCommodityPriceService;

import org.springframework.stereotype.Service;

/**
 * 商品规格价格 服务实现类
 */
@Service("goodsCommodityPriceService")
public class GoodsCommodityPriceServiceImpl extends ServiceImpl<GoodsCommodityPriceMapper, GoodsCommodityPrice> implements IGoodsCommodityPriceService {
}
