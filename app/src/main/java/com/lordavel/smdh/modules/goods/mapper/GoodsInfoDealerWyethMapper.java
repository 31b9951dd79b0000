/*
 * MyBatis-Plus mapper for GoodsInfoDealerWyeth records, exposing only the inherited BaseMapper
 * CRUD methods.
 */
package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.goods.wyeth.GoodsInfoDealerWyeth;

public interface GoodsInfoDealerWyethMapper extends BaseMapper<GoodsInfoDealerWyeth> {


}
