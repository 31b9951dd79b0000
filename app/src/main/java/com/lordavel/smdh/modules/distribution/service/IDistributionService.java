/*
 * Service contract for distribution periods: paged new and old rolling-account listings, team and
 * graded item lookups and a rebate state update, besides IService CRUD.
 */
package com.lordavel.smdh.modules.distribution.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fenyan.smdh.entity.distribution.Distribution;

import java.util.List;
import java.util.Map;

public interface IDistributionService extends IService<Distribution> {

    IPage<Distribution> findNewRollingAccountPage(IPage iPage, String enterpriseId,String wd,Map<String, Object> params);

    IPage<Distribution> findOldRollingAccountPage(IPage iPage, String enterpriseId,String wd,Map<String, Object> params);

    List<Distribution> getTeamRollingAccountItem(Distribution distribution,Map<String, Object> params);

    /**
     * The returned map is keyed distributionList1, distributionList2 and distributionList3, one
     * list per level.
     */
    Map<String,List<Distribution>> getGradeRollingAccountItem(Distribution distribution,Map<String, Object> params);

    void updateRebateState(Distribution distribution);
}
