package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.goods.GoodsLabel;
import com.lordavel.smdh.modules.goods.mapper.GoodsLabelWyethMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsLabelWyethService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品标签
 * </p>
 *
 */
@Service("goodsLabelWyethService")
public class GoodsLabelWyethServiceImpl extends ServiceImpl<GoodsLabelWyethMapper, GoodsLabel> implements IGoodsLabelWyethService {

}
