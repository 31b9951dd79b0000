/*
 * Serves distribution periods on top of MyBatis-Plus ServiceImpl, mostly passing calls through to
 * DistributionMapper. The new rolling-account listing first adds the enterprise's settlement cycle
 * to params, while the old listing passes params on unchanged. The item lookups copy the account's
 * customer id into its referrerId before querying. The graded lookup then repeats the query for
 * every second-level row to collect a third level, costing one extra query per row.
 */
package com.lordavel.smdh.modules.distribution.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.modules.distribution.mapper.DistributionMapper;
import com.lordavel.smdh.modules.distribution.service.IDistributionService;
import com.lordavel.smdh.modules.distribution.service.IDistributionSettingService;
import com.fenyan.smdh.entity.distribution.Distribution;
import com.fenyan.smdh.entity.distribution.DistributionSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DistributionServiceImpl extends ServiceImpl<DistributionMapper, Distribution> implements IDistributionService {

    /**
     * Read only by findNewRollingAccountPage, to get the settlement cycle.
     */
    @Autowired
    IDistributionSettingService distributionSettingService;

    @Override
    public IPage<Distribution> findNewRollingAccountPage(IPage iPage, String enterpriseId,String wd,Map<String, Object> params) {
        // Same single-setting lookup as the account listing: if no setting exists, the next line
        // throws.
        DistributionSetting setting = distributionSettingService.getOne(new QueryWrapper<DistributionSetting>().lambda()
                .eq(DistributionSetting::getEnterpriseId, enterpriseId).eq(DistributionSetting::getDelFlag, 0));
        // This writes into the caller's params map.
        params.put("settlementCycle", setting.getSettlementCycle());
        return baseMapper.findNewRollingAccountPage(iPage, enterpriseId,wd,params);
    }

    @Override
    public IPage<Distribution> findOldRollingAccountPage(IPage iPage, String enterpriseId,String wd,Map<String, Object> params) {
        return baseMapper.findOldRollingAccountPage(iPage,enterpriseId,wd,params);
    }

    @Override
    public List<Distribution> getTeamRollingAccountItem(Distribution distribution,Map<String, Object> params) {
        // This writes into the caller's own DistributionAccount, so afterwards its referrerId
        // equals its customerId. A null customerId leaves any existing referrerId in place.
        if (distribution.getDistributionAccount().getCustomerId() != null){
            distribution.getDistributionAccount().setReferrerId(distribution.getDistributionAccount().getCustomerId());
        }
        return baseMapper.findRollingAccountItem(distribution,params);
    }

    @Override
    public Map<String,List<Distribution>> getGradeRollingAccountItem(Distribution distribution,Map<String, Object> params) {
        List<Distribution> distributionList1 = new ArrayList<>();

        if (distribution.getDistributionAccount().getCustomerId() != null){
            distribution.getDistributionAccount().setReferrerId(distribution.getDistributionAccount().getCustomerId());
        }
        List<Distribution> distributionList = baseMapper.findRollingAccountItem(distribution,params);
        List<Distribution> distributionList2 = new ArrayList<>();
        for (Distribution d : distributionList){
            // Rows whose customer id equals the referrer id, which is the queried account itself,
            // go to distributionList1, and all others go to distributionList2. referrerId must be
            // non-null here, or intValue throws.
            if (d.getDistributionAccount().getCustomerId().intValue() != distribution.getDistributionAccount().getReferrerId().intValue()){
                distributionList2.add(d);
            }else {
                distributionList1.add(d);
            }
        }

        List<Distribution> distributionList3 = new ArrayList<>();
        // distributionList2 is only read while distributionList3 is filled with the level below
        // each of its rows.
        geGradeRollingAccountList(distributionList2, distributionList3,distribution,params);

        Map<String,List<Distribution>> distributionsMap = new HashMap<>();
        distributionsMap.put("distributionList1",distributionList1);
        distributionsMap.put("distributionList2",distributionList2);
        distributionsMap.put("distributionList3",distributionList3);

        return distributionsMap;
    }

    @Transactional
    @Override
    public void updateRebateState(Distribution distribution) {
        baseMapper.updateRebateState(distribution);
    }

    /**
     * Fills eleList2 with the rows found when each eleList1 entry's customer is used as the
     * referrer, leaving out the entry itself. One query runs per entry, and rows from different
     * entries are appended without removing duplicates.
     */
    private void geGradeRollingAccountList(List<Distribution> eleList1,List<Distribution> eleList2, Distribution distribution,Map<String, Object> params) {
        for (Distribution d : eleList1){
            // The entry is cloned, and the clone takes the copied referrerId and is what the query
            // receives.
            Distribution tempD = d.clone();
            tempD.getDistributionAccount().setReferrerId(tempD.getDistributionAccount().getCustomerId());
            //下级分销商
            List<Distribution> tempList = baseMapper.findRollingAccountItem(tempD,params);
            for (Distribution d1 : tempList){
                // Dropping the row whose customer matches the clone keeps each member out of its
                // own lower level.
                if (d1.getDistributionAccount().getCustomerId().intValue() != tempD.getDistributionAccount().getCustomerId().intValue()){
                    eleList2.add(d1);
                }
            }
        }

    }
}
