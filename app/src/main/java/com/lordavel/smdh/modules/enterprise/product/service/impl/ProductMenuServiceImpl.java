/*
 * Product-to-menu link service registered as productMenuService, the bean name ProductServiceImpl
 * injects by qualifier.
 */
package com.lordavel.smdh.modules.enterprise.product.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.product.ProductMenu;
import com.lordavel.smdh.modules.enterprise.product.mapper.ProductMenuMapper;
import com.lordavel.smdh.modules.enterprise.product.service.IProductMenuService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("productMenuService")
public class ProductMenuServiceImpl extends ServiceImpl<ProductMenuMapper, ProductMenu> implements IProductMenuService {

	/**
	 * Passes the product id straight to the mapper query that returns the linked menu ids.
	 */
	@Override
	public List<Integer> queryMenuIdList(Integer productId){
		return this.baseMapper.queryMenuIdList(productId);
	}

}
