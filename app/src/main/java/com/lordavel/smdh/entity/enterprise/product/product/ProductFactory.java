/*
 * Picks a Product subtype from a purchase request's price type by checking it against the
 * PRODUCT_TYPE codes in order. The request is then passed to the chosen constructor.
 */
package com.lordavel.smdh.entity.enterprise.product.product;

import com.lordavel.smdh.entity.enterprise.product.Product;
import com.lordavel.smdh.entity.enterprise.product.enums.PRODUCT_TYPE;
import com.lordavel.smdh.entity.vo.enterprise.product.req.ReqBuyProductVo;

public class ProductFactory {
   public static Product createProduct(ReqBuyProductVo vo){
       Integer type=null;
       type=vo.getPriceType();
       // A null price type throws NullPointerException when unboxed here. BASE, like TIMING,
       // yields a TimingProduct.
       if(type.intValue()==PRODUCT_TYPE.BASE.getType()){
           return new TimingProduct(vo);
       }else if(type.intValue()==PRODUCT_TYPE.FREE.getType()){
          return new FreeProduct(vo);
       }else if(type.intValue()==PRODUCT_TYPE.BUYOUT.getType()){
          return new BuyOutProduct(vo);
       }else if(type.intValue()==PRODUCT_TYPE.TIMING.getType()){
            return new TimingProduct(vo);
       }
       // A code matching no PRODUCT_TYPE returns null rather than throwing.
       return null;
   }
}
