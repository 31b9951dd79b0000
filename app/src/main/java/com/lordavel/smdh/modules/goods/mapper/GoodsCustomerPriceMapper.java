package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.goods.GoodsCustomerPrice;

/**
 * 商品客户指定价 Mapper 接口
 */
public interface GoodsCustomerPriceMapper extends BaseMapper<GoodsCustomerPrice> {
}
