/*
 * Declares create, update and delete for goods units, plus setDefault, which takes the unit id as
 * a String along with a merId.
 */
package com.lordavel.smdh.dubbo.provider.api.goods.base;

import com.lordavel.smdh.entity.vo.goods.request.base.GoodsUnitReq;

public interface GoodsUnitProvider {

    void create(GoodsUnitReq GoodsUnitReq);

    String update(GoodsUnitReq goodsUnitReq);

    String delete(Long id);

    String setDefault(String unitId, Long merId);
}
