/*
 * Adds a lookup of one enterprise's EnterprisePreference by its String id to the generic
 * MyBatis-Plus service.
 */
package com.lordavel.smdh.modules.enterprise.service.settings;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.EnterprisePreference;

public interface IEnterprisePreferenceService extends IService<EnterprisePreference> {

    EnterprisePreference getEnterprisePreferenceByEnterpriseId(String enterpriseId);
}
