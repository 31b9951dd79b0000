/*
 * Service contract for GoodsDealerWyeth records, inheriting MyBatis-Plus IService operations with
 * nothing added.
 */
package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.wyeth.GoodsDealerWyeth;

public interface IGoodsDealerWyethService extends IService<GoodsDealerWyeth> {


}
