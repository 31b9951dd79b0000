/*
 * Declares create, update and delete for goods types; delete takes a merId and passes typIds as a
 * single String.
 */
package com.lordavel.smdh.dubbo.provider.api.goods.base;

import com.lordavel.smdh.entity.vo.goods.request.base.GoodsTypeInfoReq;

public interface GoodsTypeProvider {

    String create(GoodsTypeInfoReq req);

    String update(GoodsTypeInfoReq req);

    String delete(Long merId, String typIds);
}
