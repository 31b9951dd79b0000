/*
 * Saves product types, stamping each one with the current time as its update time.
 */
package com.lordavel.smdh.modules.enterprise.product.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.product.ProductType;
import com.lordavel.smdh.modules.enterprise.product.mapper.ProductTypeMapper;
import com.lordavel.smdh.modules.enterprise.product.service.IProductTypeService;

import java.util.Date;

import org.springframework.stereotype.Service;

@Service("productTypeService")
public class ProductTypeServiceImpl extends ServiceImpl<ProductTypeMapper, ProductType> implements IProductTypeService {

	/**
	 * Inserts when the id is null, otherwise updates by id. The result of updateById is ignored,
	 * so an id matching no row changes nothing and raises no error.
	 */
	@Override
	public void saveType(ProductType productType) {
		productType.setUpdateTime(new Date());
		if (productType.getId() == null) {
			this.save(productType);
		} else {
			updateById(productType);
		}
	}

}
