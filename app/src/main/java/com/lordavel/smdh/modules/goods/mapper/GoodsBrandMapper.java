package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.goods.GoodsBrand;

/**
 * 商品品牌 Mapper 接口
 */
public interface GoodsBrandMapper extends BaseMapper<GoodsBrand> {
}
