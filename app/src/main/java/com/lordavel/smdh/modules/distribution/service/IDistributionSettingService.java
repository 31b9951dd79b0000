/*
 * Service contract for DistributionSetting: IService CRUD, plus an update method and a lookup that
 * returns a setting for a given string.
 */
package com.lordavel.smdh.modules.distribution.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fenyan.smdh.entity.distribution.DistributionSetting;

public interface IDistributionSettingService extends IService<DistributionSetting> {

    void updateDistributionSetting(DistributionSetting distributionSetting);

    DistributionSetting getDistributionDomain(String drpRandomDoamin);
}
