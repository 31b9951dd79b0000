/*
 * Saves a distribution setting and brings its enterprise's stored rebate points in line with the
 * four point arrays on that setting, all in one transaction, so a failed write rolls back the
 * whole change. It also finds a setting by its secondDomain value.
 */
package com.lordavel.smdh.modules.distribution.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.modules.distribution.mapper.DistributionSettingMapper;
import com.lordavel.smdh.modules.distribution.service.IDistributionSettingService;
import com.lordavel.smdh.modules.distribution.service.IRebatePointService;
import com.fenyan.smdh.entity.distribution.DistributionSetting;
import com.fenyan.smdh.entity.distribution.RebatePoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ArrayUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DistributionSettingServiceImpl extends ServiceImpl<DistributionSettingMapper, DistributionSetting> implements IDistributionSettingService {
    @Autowired
    private IRebatePointService rebatePointService;

    @Transactional
    @Override
    public void updateDistributionSetting(DistributionSetting distributionSetting) {
        // The setting row is written first; the rest of the method only reconciles the rebate
        // point rows.
        this.updateById(distributionSetting);

        List<RebatePoint> rebatePointList = new ArrayList<>();
        // The team and three grade arrays are merged into one list, so each point is treated the
        // same whichever array it came from.
        Collections.addAll(rebatePointList, ArrayUtils.addAll(distributionSetting.getTeamRebatePoint(),distributionSetting.getGradeRebatePoint1()));
        Collections.addAll(rebatePointList,ArrayUtils.addAll(distributionSetting.getGradeRebatePoint2(),distributionSetting.getGradeRebatePoint3()));
        List<RebatePoint> newRebatePointList = new ArrayList<>();
        // Loads every stored point for the enterprise, with no delFlag filter.
        List<RebatePoint> sysRebatePointList = rebatePointService.list(new QueryWrapper<RebatePoint>().lambda().eq(RebatePoint::getEnterpriseId,distributionSetting.getEnterpriseId()));
        // Collects ids of submitted points kept in the request. Any stored point whose id is
        // missing here is deleted further down.
        List<Long> nowRebatePointIds = new ArrayList<>();
        rebatePointList.forEach(item->{
            // An incomplete entry with no id goes to the else branch and adds a null id, so it is
            // neither saved nor matched.
            if (item.getAmountGrade() != null && item.getRebatePoint() != null && item.getId() == null){
                // New points get the setting's update user and date as their creation stamp.
                item.setCreateBy(distributionSetting.getUpdateBy());
                item.setCreateDate(distributionSetting.getUpdateDate());
                newRebatePointList.add(item);
            }else {
                nowRebatePointIds.add(item.getId());
            }

        });
        // Submitted entries whose ids exist for the enterprise are written with their values and the update stamp.
        List<RebatePoint> updateRebatePointList = rebatePointList.stream().filter(i-> i.getId() != null && sysRebatePointList.stream().anyMatch(s -> i.getId().equals(s.getId()))).collect(Collectors.toList());
        updateRebatePointList.forEach(i->{
            i.setUpdateBy(distributionSetting.getUpdateBy());
            i.setUpdateDate(distributionSetting.getUpdateDate());
        });

        // Compares against the list loaded before any insert, so newly saved points are never
        // deleted. For example, stored ids 1, 2 and 3 with submitted ids 1 and 3 plus one new
        // entry give one save, an update of 1 and 3, and a delete of 2.
        List<RebatePoint> delRebatePointList = sysRebatePointList.stream().filter(i->!nowRebatePointIds.contains(i.getId())).collect(Collectors.toList());

        // Each batch runs only when its list is non-empty.
        if (newRebatePointList.size() > 0) rebatePointService.saveBatch(newRebatePointList);
        if (updateRebatePointList.size() > 0) rebatePointService.updateBatchById(updateRebatePointList);
        if (delRebatePointList.size() > 0) rebatePointService.removeByIds(delRebatePointList.stream().map(RebatePoint::getId).collect(Collectors.toList()));
    }

    @Override
    public DistributionSetting getDistributionDomain(String drpRandomNumber) {
        // Looks up the setting whose secondDomain equals the given number. getOne returns null
        // when nothing matches.
        QueryWrapper<DistributionSetting> wrapper = new QueryWrapper();
        wrapper.lambda().eq(DistributionSetting::getSecondDomain,drpRandomNumber);
        // Throws if several settings share this secondDomain.
        return getOne(wrapper);
    }
}
