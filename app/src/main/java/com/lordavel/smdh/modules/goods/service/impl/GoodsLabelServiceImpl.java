package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.goods.GoodsLabel;
import com.lordavel.smdh.modules.goods.mapper.GoodsLabelMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsLabelService;

import org.springframework.stereotype.Service;

/**
 * 商品标签 服务实现类
 */
@Service("goodsLabelService")
public class GoodsLabelServiceImpl extends ServiceImpl<GoodsLabelMapper, GoodsLabel> implements IGoodsLabelService {
}
