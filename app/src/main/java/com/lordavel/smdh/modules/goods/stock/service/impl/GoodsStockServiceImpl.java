/*
 * Warehouse stock service built on the MyBatis-Plus ServiceImpl. Most methods are single queries
 * against the stock table. updateCostprice also reads the matching stock rows and writes the
 * computed cost figures to the commodity list table through the injected commodity list service.
 */
package com.lordavel.smdh.modules.goods.stock.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.goods.stock.GoodsStock;
import com.lordavel.smdh.modules.goods.service.IGoodsCommodityListService;
import com.lordavel.smdh.modules.goods.stock.mapper.GoodsStockMapper;
import com.lordavel.smdh.modules.goods.stock.service.IGoodsStockService;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 仓库库存表 服务实现类
 * </p>
 */
@Service("goodsStockService")
public class GoodsStockServiceImpl extends ServiceImpl<GoodsStockMapper, GoodsStock> implements IGoodsStockService {

	/**
	 * Used only by updateCostprice to write cost figures onto the commodity row.
	 */
	@Autowired
	private IGoodsCommodityListService commodityListService;

	@Override
	public IPage<GoodsStock> pageList(IPage<GoodsStock> page, GoodsStock goodsStock) {
		return baseMapper.pageList(page, goodsStock);
	}

	@Override
	public GoodsStock getGoodsStockByWarehouseAndSubGoods(String warehouseId, String subGoodsId) {
		// Matches on warehouse and commodity id only, with no delFlag check, and getOne throws if
		// more than one row matches.
		return getOne(new QueryWrapper<GoodsStock>().lambda().eq(GoodsStock::getWarehouseId, warehouseId).eq(GoodsStock::getCommodityId, subGoodsId));
	}

	@Override
	public List<GoodsStock> list(String enterpriseId, Integer warehouseId) {
		QueryWrapper<GoodsStock> qw = new QueryWrapper<>();
		// Only rows with delFlag "0" are returned, in the given enterprise and warehouse.
		qw.lambda().eq(GoodsStock::getEnterpriseId, enterpriseId).eq(GoodsStock::getDelFlag, "0")
				.eq(GoodsStock::getWarehouseId, warehouseId);
		return list(qw);
	}

	@Override
	public void updateCostprice(String enterpriseId, Long goodsId, Long commodityId, String warehouseId, BigDecimal price, String goodsName, String spec) {
		QueryWrapper<GoodsStock> qw = new QueryWrapper<>();
		// No warehouse condition is added, so stock rows for this goods and commodity are gathered
		// across every warehouse of the enterprise.
		qw.lambda().eq(GoodsStock::getEnterpriseId, enterpriseId).eq(GoodsStock::getDelFlag, "0").eq(GoodsStock::getCommodityId, commodityId)
				.eq(GoodsStock::getGoodsId, goodsId);
		List<GoodsStock> stockList = list(qw);
		// If no stock rows match, nothing is written and the commodity's cost figures stay as they
		// were.
		if (null != stockList && stockList.size() > 0) {
			// Example: fact stocks 10 and 5 give a total of 15, and with price 2.50 the cost total
			// becomes 37.50.
			BigDecimal totalFactNum = BigDecimal.ZERO;
			for (GoodsStock stock : stockList) {
				totalFactNum = totalFactNum.add(stock.getFactStock());
			}
			UpdateWrapper<GoodsCommodityList> wrapper = new UpdateWrapper<>();
			// The cost price is set to price, and the cost total is set to the summed fact stock
			// times price, on the commodity whose id equals commodityId within the enterprise.
			wrapper.lambda().set(GoodsCommodityList::getCostPrice, price).set(GoodsCommodityList::getCostTotalMoney, totalFactNum.multiply(price))
					.eq(GoodsCommodityList::getId, commodityId).eq(GoodsCommodityList::getEnterpriseId, enterpriseId);
			// A new entity with no fields set is passed as the update target, and the wrapper's
			// two set calls supply the values to write.
			commodityListService.update(new GoodsCommodityList(), wrapper);
		}
	}

}
