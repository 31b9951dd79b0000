/*
 * Service contract giving only the inherited CRUD operations for product price rows.
 */
package com.lordavel.smdh.modules.enterprise.product.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.product.ProductPrice;

public interface IProductPriceService extends IService<ProductPrice> {

}
