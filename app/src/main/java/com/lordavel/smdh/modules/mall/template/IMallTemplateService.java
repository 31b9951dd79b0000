package com.lordavel.smdh.modules.mall.template;

import com.lordavel.smdh.entity.setting.template.Template;

/**
 * <p>
 * 商城模板接口
 * </p>
 */
public interface IMallTemplateService {

    /**
     * 模板信息
     *
     * @param enterpriseId 企业id
     * @return 模板及其楼层
     */
    Template template(String enterpriseId);

}
