/*
 * Mapper for product rows, adding a lookup of menus by product id and a product listing joined
 * with each product's type name.
 */
package com.lordavel.smdh.modules.enterprise.product.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.enterprise.product.Menu;
import com.lordavel.smdh.entity.enterprise.product.Product;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface ProductMapper extends BaseMapper<Product> {

	/**
	 * Takes the product id as a String, bound to the query under the name productId.
	 */
	List<Menu> selectMenuListByProductId(@Param("productId") String productId);

	/**
	 * The left join keeps products with no matching type, whose typeName is then null; getPage in
	 * ProductServiceImpl passes its page here.
	 */
	@Select("select product.*, type.name typeName from smdh_product product " +
			"left join smdh_product_type type " +
			"on type.id = product.type_id " +
			"order by sort")
	List<Product> getList(IPage page);
}
