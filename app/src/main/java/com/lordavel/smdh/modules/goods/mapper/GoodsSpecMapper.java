package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.goods.GoodsSpec;

/**
 * 商品规格 Mapper 接口
 */
public interface GoodsSpecMapper extends BaseMapper<GoodsSpec> {
}
