/*
 * Service contract for an enterprise's templates: building a default template and looking up the
 * in-use template of type 1 or type 2.
 */
package com.lordavel.smdh.modules.setting.template.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.setting.template.Template;

public interface ITemplateService extends IService<Template> {
	
	public void create(String enterpriseId);
	
	public Template template(String enterpriseId);
	
	public Template mobileTemplate(String enterpriseId);
	
	
	

}
