package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.goods.wyeth.GoodsInfoDealerWyeth;
import com.lordavel.smdh.modules.goods.mapper.GoodsInfoDealerWyethMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsInfoDealerWyethService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品基础信息
 * </p>
 *
 */
@Service("goodsInfoDealerWyethService")
public class GoodsInfoDealerWyethServiceImpl extends ServiceImpl<GoodsInfoDealerWyethMapper, GoodsInfoDealerWyeth> implements IGoodsInfoDealerWyethService {

}
