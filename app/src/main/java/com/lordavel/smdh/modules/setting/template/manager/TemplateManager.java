/*
 * Initialises an enterprise's template data inside one transaction: the string map returned by
 * initialTemplate is passed straight into initialTemplateSetting, so the two calls must run in
 * this order.
 */
package com.lordavel.smdh.modules.setting.template.manager;

import com.lordavel.smdh.modules.enterprise.service.base.IEnterpriseBaseService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("templateManager")
public class TemplateManager {
	
	
	@Autowired
	private IEnterpriseBaseService baseService;
	/**
	 * If either base-service call throws a RuntimeException, both calls are rolled back together;
	 * checked exceptions do not trigger rollback under this setting.
	 */
	@Transactional(rollbackFor = RuntimeException.class)
	public void initial(String enterpriseId) {
		Map<String,String> map = baseService.initialTemplate(enterpriseId);
		baseService.initialTemplateSetting(enterpriseId,map);
	}

}
