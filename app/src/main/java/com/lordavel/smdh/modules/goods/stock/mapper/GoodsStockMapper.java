/*
 * MyBatis-Plus mapper for warehouse stock rows that adds one paged, filtered query to the
 * inherited CRUD methods.
 */
package com.lordavel.smdh.modules.goods.stock.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.goods.stock.GoodsStock;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 仓库库存表 Mapper 接口
 * </p>
 */
public interface GoodsStockMapper extends BaseMapper<GoodsStock> {

	/**
	 * MyBatis-Plus pagination fills and returns the passed page, and the mapped SQL reads filter
	 * fields through the name goodsStock.
	 */
	IPage<GoodsStock> pageList(IPage<GoodsStock> page, @Param("goodsStock") GoodsStock goodsStock);
}
