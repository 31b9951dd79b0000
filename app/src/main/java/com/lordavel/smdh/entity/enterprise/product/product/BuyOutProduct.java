/*
 * Product subtype that ProductFactory returns for the BUYOUT price type; the empty constructor
 * relies on Product's no-argument constructor.
 */
package com.lordavel.smdh.entity.enterprise.product.product;

import com.lordavel.smdh.entity.enterprise.product.Product;
import com.lordavel.smdh.entity.vo.enterprise.product.req.ReqBuyProductVo;

public class BuyOutProduct extends Product {

    public BuyOutProduct() {
    }

    public BuyOutProduct(ReqBuyProductVo vo) {
        super(vo);
    }
}
