/*
 * Stock-in records are paged through a mapper query and cancelled by changing their state, on top
 * of the MyBatis-Plus generic service.
 */
package com.lordavel.smdh.modules.goods.stock.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.goods.stock.StockRecordTest;
import com.lordavel.smdh.modules.goods.stock.mapper.StockRecordTestMapper;
import com.lordavel.smdh.modules.goods.stock.service.IStockRecordTestService;
import com.lordavel.smdh.modules.goods.stock.store.builder.emnu.StockRecordStateEnum;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 已入库商品表 服务实现类
 * </p>
 */
@Service("stockRecordTestService")
public class StockRecordTestServiceImpl extends ServiceImpl<StockRecordTestMapper, StockRecordTest> implements IStockRecordTestService {

	/**
	 * The record serves as the filter for the mapper's paged query, and the page object supplies
	 * the page number and size.
	 */
	@Override
	public IPage<StockRecordTest> pageList(IPage<StockRecordTest> page, StockRecordTest stockRecord) {
		return baseMapper.pageList(page, stockRecord);
	}

	@Override
	public Boolean cancel(Long id) {
		// Cancelling keeps the row and only switches its state to DISABLE. updateById writes the
		// loaded record's non-null fields back.
		StockRecordTest stockRecordTest=this.getById(id);
		if(null!=stockRecordTest){
			stockRecordTest.setState(StockRecordStateEnum.DISABLE.getValue());
		}
		// An unknown id returns false without any update. Otherwise the result is whether
		// updateById reports a changed row.
		return null!=stockRecordTest && this.updateById(stockRecordTest);
	}



}
