/*
 * Service contract for product-to-menu link rows, adding a lookup of the menu ids linked to one
 * product.
 */
package com.lordavel.smdh.modules.enterprise.product.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.product.ProductMenu;

import java.util.List;

public interface IProductMenuService extends IService<ProductMenu> {

	List<Integer> queryMenuIdList(Integer productId);
}
