/*
 * Service contract for stock-in records: the inherited MyBatis-Plus CRUD plus one paged, filtered
 * query.
 */
package com.lordavel.smdh.modules.goods.stock.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.stock.StockRecord;

/**
 * <p>
 * 已入库商品表 服务类
 * </p>
 */
public interface IStockRecordService extends IService<StockRecord> {

	/**
	 * Returns the given page filled with the records that match the filter.
	 */
	IPage<StockRecord> pageList(IPage<StockRecord> page, StockRecord stockRecord);
}
