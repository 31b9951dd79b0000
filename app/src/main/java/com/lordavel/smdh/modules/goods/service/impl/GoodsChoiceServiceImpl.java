package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.goods.GoodsChoice;
import com.lordavel.smdh.modules.goods.mapper.GoodsChoiceMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsChoiceService;

import org.springframework.stereotype.Service;

/**
 * 商品选择控制 服务实现类
 */
@Service("goodsChoiceService")
public class GoodsChoiceServiceImpl extends ServiceImpl<GoodsChoiceMapper, GoodsChoice> implements IGoodsChoiceService {
}
