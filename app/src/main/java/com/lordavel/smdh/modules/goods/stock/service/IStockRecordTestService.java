/*
 * Service contract for StockRecordTest rows that adds a paged query and a cancel operation to the
 * inherited CRUD.
 */
package com.lordavel.smdh.modules.goods.stock.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.stock.StockRecordTest;

/**
 * <p>
 * 已入库商品表 服务类
 * </p>
 */
public interface IStockRecordTestService extends IService<StockRecordTest> {

	/**
	 * Paged listing filtered by the given record.
	 */
	IPage<StockRecordTest> pageList(IPage<StockRecordTest> page, StockRecordTest stockRecord);

	/**
	 * Cancels the record with this id and reports the result.
	 */
	Boolean cancel(Long id);
}
