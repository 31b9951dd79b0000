/*
 * Declares shopping-cart operations over MyBatis-Plus IService for ShopCar rows: listing and
 * paging a customer's cart, adding or saving items, deleting by id, flagging items after purchase,
 * and saveToCollect.
 */
package com.lordavel.smdh.modules.order.service.cart;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.order.ShopCar;
import com.lordavel.smdh.entity.vo.order.result.shopCart.ShopCartItemSeq;

import java.util.List;

public interface ShopCartService extends IService<ShopCar> {
	public List<ShopCar> list(ShopCar entity);

	public void delShopCart(List<String> ids);

	public ShopCar saveShopCar(ShopCar entity);

	IPage<ShopCar> pageList(IPage<ShopCar> page, ShopCar shopCar);

	void clearShopCar(List<ShopCartItemSeq> cartItemSeqList, String customerId);

	void addShopCar(ShopCar shopCar);

    void saveToCollect(List<String> ids);
}
