/*
 * Service contract for company-information preferences: the inherited generic CRUD operations plus
 * a lookup of one record by enterprise id.
 */
package com.lordavel.smdh.modules.enterprise.preferences.service.system;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.preferences.system.CompanyInfoPreferences;

/**
 *
 * <p>Title: 公司信息偏好</p>
 */
public interface ICompanyInfoPreferencesService extends IService<CompanyInfoPreferences> {


    public CompanyInfoPreferences getByEnterpriseId(String enterpriseId);
}
