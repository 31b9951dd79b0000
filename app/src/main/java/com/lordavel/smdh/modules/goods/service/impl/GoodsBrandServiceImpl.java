package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.goods.GoodsBrand;
import com.lordavel.smdh.modules.goods.mapper.GoodsBrandMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsBrandService;

import org.springframework.stereotype.Service;

/**
 * 商品品牌 服务实现类
 */
@Service("goodsBrandService")
public class GoodsBrandServiceImpl extends ServiceImpl<GoodsBrandMapper, GoodsBrand> implements IGoodsBrandService {
}
