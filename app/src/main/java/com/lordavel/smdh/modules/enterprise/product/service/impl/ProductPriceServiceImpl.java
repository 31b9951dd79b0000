/*
 * Registers the inherited CRUD operations for product price rows as the bean productPriceService;
 * it adds no methods of its own.
 */
package com.lordavel.smdh.modules.enterprise.product.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.product.ProductPrice;
import com.lordavel.smdh.modules.enterprise.product.mapper.ProductPriceMapper;
import com.lordavel.smdh.modules.enterprise.product.service.IProductPriceService;

import org.springframework.stereotype.Service;

@Service("productPriceService")
public class ProductPriceServiceImpl extends ServiceImpl<ProductPriceMapper, ProductPrice> implements IProductPriceService {

}
