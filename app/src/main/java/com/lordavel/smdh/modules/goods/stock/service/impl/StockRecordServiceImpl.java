/*
 * Stock-in record service on the MyBatis-Plus ServiceImpl, registered as the stockRecordService
 * bean, which hands paged queries to the mapper's custom SQL.
 */
package com.lordavel.smdh.modules.goods.stock.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.goods.stock.StockRecord;
import com.lordavel.smdh.modules.goods.stock.mapper.StockRecordMapper;
import com.lordavel.smdh.modules.goods.stock.service.IStockRecordService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 已入库商品表 服务实现类
 * </p>
 */
@Service("stockRecordService")
public class StockRecordServiceImpl extends ServiceImpl<StockRecordMapper, StockRecord> implements IStockRecordService {

	/**
	 * The paging and filtering are done in the mapper's SQL, and this method only passes the page
	 * and filter through.
	 */
	@Override
	public IPage<StockRecord> pageList(IPage<StockRecord> page, StockRecord stockRecord) {
		// baseMapper is the injected StockRecordMapper supplied by ServiceImpl.
		return baseMapper.pageList(page, stockRecord);
	}
}
