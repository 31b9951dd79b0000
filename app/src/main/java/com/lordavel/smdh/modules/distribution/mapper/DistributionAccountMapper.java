/*
 * MyBatis-Plus mapper for DistributionAccount rows, joining IdMapper to the inherited BaseMapper
 * CRUD and adding one paged query.
 */
package com.lordavel.smdh.modules.distribution.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.components.generator.document.base.IdMapper;
import com.fenyan.smdh.entity.distribution.DistributionAccount;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface DistributionAccountMapper extends BaseMapper<DistributionAccount>, IdMapper {

    IPage<DistributionAccount> getDistributionAccountPage(IPage page, @Param("enterpriseId") String enterpriseId,
                                                          @Param("wd") String wd,
                                                          @Param("params") Map<String, Object> params);

}
