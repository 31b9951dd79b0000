/*
 * MyBatis-Plus mapper for GoodsWyethPrice records that adds a delete keyed by a GoodsWyeth id.
 */
package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.goods.wyeth.GoodsWyethPrice;

public interface GoodsWyethPriceMapper extends BaseMapper<GoodsWyethPrice> {

    /**
     * @desc    物理删除
     * @param goodsWyethId
     */
    void deleteByPhysically(Long goodsWyethId);
}
