/*
 * Product subtype that ProductFactory returns for the FREE price type; the empty constructor
 * relies on Product's no-argument constructor.
 */
package com.lordavel.smdh.entity.enterprise.product.product;

import com.lordavel.smdh.entity.enterprise.product.Product;
import com.lordavel.smdh.entity.vo.enterprise.product.req.ReqBuyProductVo;

public class FreeProduct extends Product {

    public FreeProduct() {

    }

    public FreeProduct(ReqBuyProductVo vo) {
        super(vo);
    }
}
