/*
 * Sets which goods unit is the default with two SQL updates. The chosen id gets is_default = 1,
 * then every row whose id differs gets is_default = 0.
 */
package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.goods.GoodsUnit;
import com.lordavel.smdh.modules.goods.mapper.GoodsUnitWyethMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsUnitWyethService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsUnitWyethService")
public class GoodsUnitWyethServiceImpl extends ServiceImpl<GoodsUnitWyethMapper, GoodsUnit> implements IGoodsUnitWyethService {

	/**
	 * Both updates share one transaction, so a failure while clearing the other units also rolls
	 * back the new default.
	 */
	@Override
	@Transactional
	public void defaultUnit(Long id) {
		
		UpdateWrapper<GoodsUnit> updateWrapper = new UpdateWrapper<>();
		updateWrapper.setSql("is_default = 1")
					 .lambda()
					 .eq(GoodsUnit::getId, id);
		
		update(new GoodsUnit(), updateWrapper);
		
		// A fresh wrapper is built because reusing the first would keep its set clause and id
		// condition next to the new ones. The ne condition is the only filter, so it reaches all
		// other units in the table.
		updateWrapper = new UpdateWrapper<>();
		updateWrapper.setSql("is_default = 0")
					 .lambda()
					 .ne(GoodsUnit::getId, id);
		
		update(new GoodsUnit(), updateWrapper);
	}

}
