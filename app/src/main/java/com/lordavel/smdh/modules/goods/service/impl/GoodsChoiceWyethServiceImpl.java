package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.goods.GoodsChoice;
import com.lordavel.smdh.modules.goods.mapper.GoodsChoiceWyethMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsChoiceWyethService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品精选
 * </p>
 *
 */
@Service("goodsChoiceWyethService")
public class GoodsChoiceWyethServiceImpl extends ServiceImpl<GoodsChoiceWyethMapper, GoodsChoice> implements IGoodsChoiceWyethService {

}
