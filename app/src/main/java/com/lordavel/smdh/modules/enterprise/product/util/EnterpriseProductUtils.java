/*
 * Builds a new enterprise subscription record from a product.
 */
package com.lordavel.smdh.modules.enterprise.product.util;

import com.lordavel.smdh.entity.enterprise.permission.EnterpriseProduct;
import com.lordavel.smdh.entity.enterprise.product.Product;

public class EnterpriseProductUtils {
    /**
     * Copies price type, enterprise id and name from the product, takes the product's own id as
     * productId, and marks the record available with 1, which passes the status services'
     * available check.
     */
    public static EnterpriseProduct create(Product product){
        EnterpriseProduct enterpriseProduct = new EnterpriseProduct();
        enterpriseProduct.setPriceType(product.getPriceType()); //价格类型
        enterpriseProduct.setEnterpriseId(product.getEnterpriseId()); //企业ID
        enterpriseProduct.setProductName(product.getProductName()); //产品名称
        enterpriseProduct.setProductId(product.getId());
        enterpriseProduct.setAvailable(1); //是否可用
        return enterpriseProduct;
    }
}
