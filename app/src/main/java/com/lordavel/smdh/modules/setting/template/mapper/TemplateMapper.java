/*
 * MyBatis-Plus mapper for Template that relies only on the CRUD methods inherited from BaseMapper.
 */
package com.lordavel.smdh.modules.setting.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.template.Template;

public interface TemplateMapper extends BaseMapper<Template> {
	

}
