package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.goods.GoodsCustomerPrice;
import com.lordavel.smdh.modules.goods.mapper.GoodsCustomerPriceMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsCustomerPriceService;

import org.springframework.stereotype.Service;

/**
 * 商品客户指定价 服务实现类
 */
@Service("goodsCustomerPriceService")
public class GoodsCustomerPriceServiceImpl extends ServiceImpl<GoodsCustomerPriceMapper, GoodsCustomerPrice> implements IGoodsCustomerPriceService {
}
