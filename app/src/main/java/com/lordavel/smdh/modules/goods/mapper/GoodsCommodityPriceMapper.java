package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.goods.GoodsCommodityPrice;

/**
 * 商品规格价格 Mapper 接口
 */
public interface GoodsCommodityPriceMapper extends BaseMapper<GoodsCommodityPrice> {
}
