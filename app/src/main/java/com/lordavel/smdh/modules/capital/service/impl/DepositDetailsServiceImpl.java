/*
 * Implements deposit detail lookups over the MyBatis-Plus ServiceImpl. getMaxId delegates to the
 * Redis-backed generator. depositDetailsList and page build the same query, filtering on
 * enterprise and customer taken from the sample entity and sorting newest payment first, then pass
 * it to the inherited page method.
 */
package com.lordavel.smdh.modules.capital.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.generator.document.service.RedisIdGenerator;
import com.lordavel.smdh.entity.capital.DepositDetails;
import com.lordavel.smdh.modules.capital.mapper.DepositDetailsMapper;
import com.lordavel.smdh.modules.capital.service.IDepositDetailsService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 预付款账户明细
 */
@Service("depositDetailsService")
public class DepositDetailsServiceImpl extends ServiceImpl<DepositDetailsMapper, DepositDetails> implements IDepositDetailsService {

    @Autowired
    RedisIdGenerator redisIdGenerator;

    /**
     * 获取自动生成最大id
     * @return
     */
    public Long getMaxId() {
        // Uses the same fixed key the other capital services use, paired with the deposit mapper.
        return redisIdGenerator.getIdByRedis(baseMapper, "payRecord_AutoIncrementId");
    }

    /**
     * 预存款明细
     * @param page
     * @param depositDetails
     * @return
     */
    @Override
    public IPage<DepositDetails> depositDetailsList(IPage page, DepositDetails depositDetails, Map<String, Object> params) {
        // A fresh wrapper per call keeps conditions from earlier requests out of this query;
        // calling lambda() twice still appends to the same wrapper.
        QueryWrapper<DepositDetails> qw  = new QueryWrapper<>();
        //查询参数条件
        qw.lambda().eq(DepositDetails::getEnterpriseId,depositDetails.getEnterpriseId())
                .eq(DepositDetails::getCustomerId,depositDetails.getCustomerId());
        //时间降序
        qw.lambda().orderByDesc(true,DepositDetails::getPayTime);
        return page(page,qw);
    }

    /**
     *分页查询
     * @param page
     * @param depositDetails
     * @return
     */
    @Override
    public IPage<DepositDetails> page(IPage page, DepositDetails depositDetails) {
        // Builds the same conditions as depositDetailsList; orderByDesc without the boolean flag
        // is equivalent to the flagged call there, so both return identical pages.
        QueryWrapper<DepositDetails> qw  = new QueryWrapper<>();
        //查询参数条件
        qw.lambda().eq(DepositDetails::getEnterpriseId,depositDetails.getEnterpriseId())
                .eq(DepositDetails::getCustomerId,depositDetails.getCustomerId());
        //时间降序
        qw.lambda().orderByDesc(DepositDetails::getPayTime);
        return page(page,qw);
    }
}
