/*
 * Service contract for distribution accounts: a paged listing by enterprise and search term, a
 * create-or-update path and setting a customer's referrer, besides IService CRUD.
 */
package com.lordavel.smdh.modules.distribution.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fenyan.smdh.entity.distribution.DistributionAccount;

import java.util.Map;

public interface IDistributionAccountService extends IService<DistributionAccount> {

    IPage<DistributionAccount> getDistributionAccountPage(IPage page, String enterpriseId,
                                                          String wd, Map<String, Object> params);

    void createAndUpdate(DistributionAccount distributionAccount);

    void setRefferrer(DistributionAccount distributionAccount);
}
