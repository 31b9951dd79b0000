package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.goods.GoodsUnit;

/**
 * 商品单位 Mapper 接口
 */
public interface GoodsUnitMapper extends BaseMapper<GoodsUnit> {
}
