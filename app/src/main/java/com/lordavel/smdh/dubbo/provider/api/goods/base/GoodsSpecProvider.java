/*
 * Declares create and update for goods specs, plus two deletes: deleteParent and deleteChild, each
 * taking one Long.
 */
package com.lordavel.smdh.dubbo.provider.api.goods.base;

import com.lordavel.smdh.entity.vo.goods.request.base.GoodsSpecReq;

public interface GoodsSpecProvider {

    String create(GoodsSpecReq req);

    String update(GoodsSpecReq req);

    String deleteParent(Long specIds);

    String deleteChild(Long id);
}
