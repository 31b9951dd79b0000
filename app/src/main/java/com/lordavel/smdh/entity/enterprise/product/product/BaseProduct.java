/*
 * Product subtype built from a purchase request, which it hands unchanged to the Product
 * constructor.
 */
package com.lordavel.smdh.entity.enterprise.product.product;

import com.lordavel.smdh.entity.enterprise.product.Product;
import com.lordavel.smdh.entity.vo.enterprise.product.req.ReqBuyProductVo;

public class BaseProduct extends Product {
   public BaseProduct(ReqBuyProductVo vo){
       super(vo);
   }
}
