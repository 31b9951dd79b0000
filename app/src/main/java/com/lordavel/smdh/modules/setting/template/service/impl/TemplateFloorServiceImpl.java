/*
 * Loads a template's visible floors and hands them to the goods service, which fills in each
 * floor's content and drops empty ones. This class and TemplateGoodsServiceImpl inject each other:
 * templateFloor calls floors, and for custom-goods floors the goods service calls back into
 * getCustomGoodsQuery.
 */
package com.lordavel.smdh.modules.setting.template.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.setting.template.Template;
import com.lordavel.smdh.entity.setting.template.TemplateFloor;
import com.lordavel.smdh.entity.setting.template.floor.TemplateCustomGoods;
import com.lordavel.smdh.modules.setting.template.mapper.TemplateFloorMapper;
import com.lordavel.smdh.modules.setting.template.service.ITemplateFloorService;
import com.lordavel.smdh.modules.setting.template.service.ITemplateGoodsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TemplateFloorServiceImpl extends ServiceImpl<TemplateFloorMapper, TemplateFloor>
		implements ITemplateFloorService {
	
	/**
	 * Field injection lets the mutual dependency with TemplateGoodsServiceImpl resolve;
	 * constructor injection on both sides would form a cycle that Spring cannot build.
	 */
	@Autowired
	private ITemplateGoodsService templateGoodsService;

	@Override
	public List<TemplateFloor> templateFloor(Template template) {
		QueryWrapper<TemplateFloor> wrapper = new QueryWrapper<>();
		// Selects only floors of this template that are flagged for mall display, in ascending
		// sort order. That order survives because floors appends the kept floors in input order.
		wrapper.lambda().eq(TemplateFloor::getTemplateId, template.getId())
				.eq(TemplateFloor::isMallShow, true)
				.orderByAsc(TemplateFloor::getSort);
		List<TemplateFloor> list = this.list(wrapper);
		return templateGoodsService.floors(list);
	}

	@Override
	public TemplateCustomGoods getCustomGoodsQuery(Long floorId) {
		
		// getCustomGoodsQuery is a custom query declared on TemplateFloorMapper, not an inherited
		// BaseMapper method.
		return this.baseMapper.getCustomGoodsQuery(floorId);
	}

}
