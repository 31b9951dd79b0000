/*
 * MyBatis-Plus mapper for Distribution rows. On top of BaseMapper CRUD it adds two paged
 * rolling-account queries, an item query and a rebate state update.
 */
package com.lordavel.smdh.modules.distribution.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.fenyan.smdh.entity.distribution.Distribution;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface DistributionMapper extends BaseMapper<Distribution> {

    /**
     * When called through DistributionServiceImpl, params already holds settlementCycle, which the
     * service adds first.
     */
    IPage<Distribution> findNewRollingAccountPage(IPage page, @Param("enterpriseId") String enterpriseId,
                                                  @Param("wd") String wd,
                                                  @Param("params") Map<String, Object> params);

    IPage<Distribution> findOldRollingAccountPage(IPage page, @Param("enterpriseId") String enterpriseId,
                                                  @Param("wd") String wd,
                                                  @Param("params") Map<String, Object> params);

    /**
     * Both arguments are bound by name, so the mapped statement reads their fields as
     * distribution.* and params.*.
     */
    List<Distribution> findRollingAccountItem(@Param("distribution") Distribution distribution,@Param("params") Map<String, Object> params);


    void updateRebateState(Distribution distribution);

}
