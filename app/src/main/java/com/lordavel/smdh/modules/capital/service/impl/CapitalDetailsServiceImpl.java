/*
 * Implements capital detail lookups over the MyBatis-Plus ServiceImpl: getMaxId delegates to the
 * Redis-backed generator with this class's mapper, and page turns a sample CapitalDetails into
 * equality filters before calling the inherited page method.
 */
package com.lordavel.smdh.modules.capital.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.generator.document.service.RedisIdGenerator;
import com.lordavel.smdh.entity.capital.CapitalDetails;
import com.lordavel.smdh.modules.capital.mapper.CapitalDetailsMapper;
import com.lordavel.smdh.modules.capital.service.ICapitalDetailsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 资金详情 服务实现类
 *
 * @Description:资金详情Service实现层
 */
@Service("capitalDetailsService")
public class CapitalDetailsServiceImpl extends ServiceImpl<CapitalDetailsMapper, CapitalDetails> implements ICapitalDetailsService {

    @Autowired
    RedisIdGenerator redisIdGenerator;

    /**
     * 获取自动生成最大id
     * @return
     */
    public Long getMaxId() {
        // Uses the same fixed key as the receivable and deposit services, paired here with the
        // capital details mapper.
        return redisIdGenerator.getIdByRedis(baseMapper, "payRecord_AutoIncrementId");
    }

    /**
     * 分页查询
     * @param page
     * @param capitalDetails
     * @return
     */
    @Override
    public IPage<CapitalDetails> page(IPage<CapitalDetails> page, CapitalDetails capitalDetails) {
        QueryWrapper<CapitalDetails> capitalDetailsQueryWrapper = new QueryWrapper<>();
        // Enterprise, trader ID and trader type are all required matches, ANDed together; for
        // example a filter with enterprise 5, trader 9 and type 1 returns only rows carrying all
        // three values.
        capitalDetailsQueryWrapper.lambda().eq(CapitalDetails::getEnterpriseId,capitalDetails.getEnterpriseId())
                .eq(CapitalDetails::getTraderId, capitalDetails.getTraderId())
                .eq(CapitalDetails::getTraderType, capitalDetails.getTraderType());
        return page(page,capitalDetailsQueryWrapper);
    }
}
