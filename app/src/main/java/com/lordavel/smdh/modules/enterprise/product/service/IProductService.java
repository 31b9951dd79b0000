/*
 * Service contract for products. It covers reading a product with its menu ids, saving a product
 * with its info lines and menu links, paging and listing, base-product prices, and recording an
 * enterprise's purchase. The three buyProduct overloads are chosen by the argument's static type:
 * FreeProduct, BuyOutProduct or TimingProduct. queryTimingDay reports how many days of a timed
 * product can still be bought under the enterprise's base product.
 */
package com.lordavel.smdh.modules.enterprise.product.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.product.Product;
import com.lordavel.smdh.entity.enterprise.product.ProductPrice;
import com.lordavel.smdh.entity.enterprise.product.product.BuyOutProduct;
import com.lordavel.smdh.entity.enterprise.product.product.FreeProduct;
import com.lordavel.smdh.entity.enterprise.product.product.TimingProduct;

import java.util.List;

public interface IProductService extends IService<Product> {

	/**
	 * 通过ID获取产品及其菜单
	 */
	Product selectProductById(Integer id);

	/**
	 * 更新产品菜单
	 */
	void updateProductMenu(Product product);

	/**
	 * 获取基础产品
	 * @return
	 */
	Product getBaseProduct();


	/**
	 * 获取基础产品的价格设置
	 * @return
	 */
	List<ProductPrice> getBasePriceList();

	/**
	 * 通过产品ID获取价格的设置
	 * @return
	 */
	List<ProductPrice> getBasePriceList(Integer productId);

	/**
	 * 所有开放的产品
	 * @return
	 */
	List<Product> queryProductList();

	void saveOrUpdateProduct(Product product);

	void deleteProduct(Integer id);

	/**
	 * 分页查询产品
	 * @param page
	 * @return
	 */
	IPage<Product> getPage(IPage<Product> page);

	void buyProduct(FreeProduct freeProduct);

	void buyProduct(BuyOutProduct product);

	void buyProduct(TimingProduct product);

	/**
	 * Clears only one enterprise's cached menu list; no database rows change.
	 */
	void removeEnterpriseProductMenu(Integer enterpriseId);

	void removeProductMenu(Integer productId);

	/**
	 * 查询产品列表及企业已购信息
	 * @param params
	 * @return
	 */
	List<Product> queryApiProductList(Product params);

	Product queryTimingDay(Integer productId,Integer enterpriseId);
}
