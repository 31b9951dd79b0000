/*
 * Service contract for warehouse stock that adds paged listing, a single-row lookup, a
 * per-warehouse listing and a cost-price update to the inherited MyBatis-Plus CRUD.
 */
package com.lordavel.smdh.modules.goods.stock.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.stock.GoodsStock;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * 仓库库存表 服务类
 * </p>
 */
public interface IGoodsStockService extends IService<GoodsStock> {

	/**
	 * Paged, filtered stock listing.
	 */
	IPage<GoodsStock> pageList(IPage<GoodsStock> page, GoodsStock goodsStock);

	/**
	 * Finds the stock row for one warehouse and one sub-goods id.
	 */
	GoodsStock getGoodsStockByWarehouseAndSubGoods(String warehouseId, String subGoodsId);

	/**
	 * Lists one enterprise's stock rows in a warehouse.
	 */
	List<GoodsStock> list(String enterpriseId, Integer warehouseId);

	/**
	 * Recomputes a commodity's cost price and cost total from the price and the stock on hand.
	 */
	void updateCostprice(String enterpriseId, Long goodsId, Long commodityId, String warehouseId, BigDecimal price,
			String goodsName, String spec);
}
