/*
 * Declares save, update and delete for goods; save and update take different request types. Delete
 * takes a merId, an upper String and goodsIds as one String.
 */
package com.lordavel.smdh.dubbo.provider.api.goods.commodity;

import com.lordavel.smdh.entity.vo.goods.request.commodity.GoodsInfoModifyReq;
import com.lordavel.smdh.entity.vo.goods.request.commodity.GoodsInfoSaveReq;

public interface GoodsInfoProvider {

    void save(GoodsInfoSaveReq req);

    String update(GoodsInfoModifyReq req);

    String delete(Long merId, String upper, String goodsIds);
}
