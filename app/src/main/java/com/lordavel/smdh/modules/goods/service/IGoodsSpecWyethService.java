/*
 * Paged GoodsSpec query contract; unlike the sibling services, it does not extend MyBatis-Plus
 * IService.
 */
package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.goods.GoodsSpec;

public interface IGoodsSpecWyethService {

     IPage<GoodsSpec> findListPage(IPage<GoodsSpec> page, GoodsSpec goodsSpec);
}
