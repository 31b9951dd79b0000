/*
 * Declares create, update and delete for goods labels; create returns nothing, while update and
 * delete return a String.
 */
package com.lordavel.smdh.dubbo.provider.api.goods.base;

import com.lordavel.smdh.entity.vo.goods.request.base.GoodsLabelReq;

public interface GoodsLabelProvider {

    void create(GoodsLabelReq req);

    String update(GoodsLabelReq req);

    String delete(Long id);
}
