/*
 * Service contract for template floors. It lists a template's floors with their content loaded and
 * fetches the custom-goods settings of a single floor by its id.
 */
package com.lordavel.smdh.modules.setting.template.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.setting.template.Template;
import com.lordavel.smdh.entity.setting.template.TemplateFloor;
import com.lordavel.smdh.entity.setting.template.floor.TemplateCustomGoods;

import java.util.List;

public interface ITemplateFloorService extends IService<TemplateFloor> {
	
	public List<TemplateFloor> templateFloor(Template template);

	
	public TemplateCustomGoods getCustomGoodsQuery(Long templateFloorId);
	

}
