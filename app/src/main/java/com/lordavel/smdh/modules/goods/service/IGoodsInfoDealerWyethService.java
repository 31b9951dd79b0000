/*
 * Service contract for GoodsInfoDealerWyeth records, inheriting MyBatis-Plus IService operations
 * with nothing added.
 */
package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.wyeth.GoodsInfoDealerWyeth;

public interface IGoodsInfoDealerWyethService extends IService<GoodsInfoDealerWyeth> {


}
