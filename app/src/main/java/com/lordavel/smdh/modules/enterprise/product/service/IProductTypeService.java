/*
 * Service contract for product types: the inherited CRUD plus one call that either inserts or
 * updates a type.
 */
package com.lordavel.smdh.modules.enterprise.product.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.product.ProductType;

public interface IProductTypeService extends IService<ProductType> {


	/**
	 * 保存或更新产品类型
	 */
	void saveType(ProductType type);
}
