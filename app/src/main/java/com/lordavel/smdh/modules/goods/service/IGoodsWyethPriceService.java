/*
 * Service for GoodsWyethPrice records: IService CRUD plus a delete keyed by GoodsWyeth id,
 * matching GoodsWyethPriceMapper's method.
 */
package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.wyeth.GoodsWyethPrice;

public interface IGoodsWyethPriceService extends IService<GoodsWyethPrice> {

    /**
     *  物理删除
     * @param goodsWyethId
     */
     void deleteByPhysically(Long goodsWyethId);
}
