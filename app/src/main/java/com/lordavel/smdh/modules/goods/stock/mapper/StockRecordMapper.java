/*
 * MyBatis-Plus mapper for stock-in record rows that adds a paged, filtered query to the inherited
 * CRUD methods.
 */
package com.lordavel.smdh.modules.goods.stock.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.goods.stock.StockRecord;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 已入库商品表 Mapper 接口
 * </p>
 */
public interface StockRecordMapper extends BaseMapper<StockRecord> {

	/**
	 * The page object carries size and current page in and results out, and the filter is visible
	 * to the SQL as stockRecord.
	 */
	IPage<StockRecord> pageList(IPage<StockRecord> page, @Param("stockRecord") StockRecord stockRecord);
}
