/*
 * Declares create, update and delete for goods brands, each returning a String.
 */
package com.lordavel.smdh.dubbo.provider.api.goods.base;

import com.lordavel.smdh.entity.vo.goods.request.base.GoodsBrandReq;

public interface GoodsBrandProvider {
    String create(GoodsBrandReq req);

    String update(GoodsBrandReq req);

    String delete(Long id);
}
