/*
 * Builds a default template for an enterprise in memory and looks up the enterprise's in-use
 * template by type. template filters on type 1 and mobileTemplate on type 2, and both require
 * templateUse 1.
 */
package com.lordavel.smdh.modules.setting.template.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.setting.template.Template;
import com.lordavel.smdh.entity.setting.template.TemplateFloor;
import com.lordavel.smdh.entity.setting.template.TemplateImage;
import com.lordavel.smdh.modules.setting.template.mapper.TemplateMapper;
import com.lordavel.smdh.modules.setting.template.service.ITemplateService;
import com.lordavel.smdh.modules.setting.template.util.TemplateFloorUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class TemplateServiceImpl extends ServiceImpl<TemplateMapper, Template> implements ITemplateService {

	@Override
	public void create(String enterpriseId) {
		Template template = new Template();
		template.setEnterpriseId(enterpriseId);
		// Uses templateUse 1, the same value that template and mobileTemplate filter on.
		template.setTemplateUse(1);
		List<TemplateImage> viewpager = new ArrayList<>();
		List<TemplateFloor> floors = new ArrayList<>();
		// Six blank TemplateImage placeholders form the default viewpager.
		for (int i = 0; i < 6; i++) {
			viewpager.add(new TemplateImage());
		}
		template.setViewpager(viewpager);
		// Default floor order is ads, new goods, activity, ads picture, custom goods, each built
		// by TemplateFloorUtil.
		floors.add(TemplateFloorUtil.createAds());
		floors.add(TemplateFloorUtil.createNewGoods());
		floors.add(TemplateFloorUtil.createActivity());
		floors.add(TemplateFloorUtil.createADSPicture());
		floors.add(TemplateFloorUtil.createCustomGoods());
		template.setFloor(floors);
	}

	@Override
	public Template template(String enterpriseId) {
		QueryWrapper<Template> wrapper = new QueryWrapper<>();
		wrapper.lambda().
			eq(Template::getEnterpriseId, enterpriseId)
			.eq(Template::getTemplateUse, 1)
			.eq(Template::getType, 1);
		// MyBatis-Plus getOne returns null when no row matches and by default throws when more
		// than one matches. Each enterprise should therefore have at most one in-use template of
		// type 1.
		return this.getOne(wrapper);
	}

	@Override
	public Template mobileTemplate(String enterpriseId) {
		QueryWrapper<Template> wrapper = new QueryWrapper<>();
		wrapper.lambda().
			eq(Template::getEnterpriseId, enterpriseId)
			.eq(Template::getTemplateUse, 1)
			.eq(Template::getType, 2);
		// Same lookup as template except for type 2, with the same at-most-one-row requirement.
		return this.getOne(wrapper);
	}

}
