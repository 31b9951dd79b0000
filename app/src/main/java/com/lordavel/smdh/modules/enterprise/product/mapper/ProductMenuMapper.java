/*
 * Mapper for product-to-menu link rows, adding a query for the menu ids linked to one product.
 */
package com.lordavel.smdh.modules.enterprise.product.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.product.ProductMenu;

import java.util.List;

public interface ProductMenuMapper extends BaseMapper<ProductMenu> {

	List<Integer> queryMenuIdList(Integer productId);

}
