/*
 * MyBatis-Plus mapper for the StockRecordTest entity, giving generic CRUD plus one paged query.
 */
package com.lordavel.smdh.modules.goods.stock.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.goods.stock.StockRecordTest;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 已入库商品表 Mapper 接口
 * </p>
 */
public interface StockRecordTestMapper extends BaseMapper<StockRecordTest> {

	/**
	 * The filter is bound under the name stockRecord rather than a name matching its type, so the
	 * mapped SQL must use that name.
	 */
	IPage<StockRecordTest> pageList(IPage<StockRecordTest> page, @Param("stockRecord") StockRecordTest stockRecord);
}
