/*
 * Service contract that fills a template's viewpager images and loads each floor's content, either
 * for a list of floors or for one floor.
 */
package com.lordavel.smdh.modules.setting.template.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.setting.template.Template;
import com.lordavel.smdh.entity.setting.template.TemplateFloor;
import com.lordavel.smdh.entity.setting.template.goods.TemplateGoods;

import java.util.List;

public interface ITemplateGoodsService extends IService<TemplateGoods> {
	
	public void viewpager(Template template);
	
	public List<TemplateFloor> floors(List<TemplateFloor> list);
	
	/**
	 * Returns false when the floor should be hidden; floors uses this to drop it.
	 */
	public boolean floor(TemplateFloor floor);
	

}
