/*
 * Implements receivable account detail lookups on top of the MyBatis-Plus ServiceImpl, whose
 * baseMapper is the receivable details mapper. IDs come from the injected Redis-backed generator.
 * Paging builds a lambda query wrapper from the filter entity, then hands it to the inherited page
 * method.
 */
package com.lordavel.smdh.modules.capital.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.generator.document.service.RedisIdGenerator;
import com.lordavel.smdh.entity.capital.AccountsReceivableDetails;
import com.lordavel.smdh.modules.capital.mapper.AccountsReceivableDetailsMapper;
import com.lordavel.smdh.modules.capital.service.IAccountsReceivableDetailsService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 赊销账户明细 服务实现类
 *
 * @Description:赊销账户明细Service实现层
 */
@Service("accountsReceivableDetailsService")
public class AccountsReceivableDetailsServiceImpl extends ServiceImpl<AccountsReceivableDetailsMapper, AccountsReceivableDetails> implements IAccountsReceivableDetailsService {

    @Autowired
    RedisIdGenerator redisIdGenerator;

    @Override
    public IPage<AccountsReceivableDetails> depositDetailsList(IPage page, AccountsReceivableDetails accountsReceivableDetails, Map<String, Object> params) {
        return null;
    }

    @Override
    public Long getMaxId() {
        // Hands the generator this service's baseMapper and a fixed key string; the capital and
        // deposit services pass the same key.
        return redisIdGenerator.getIdByRedis(baseMapper,"payRecord_AutoIncrementId");
    }

    /**
     * 分页查询
     * @param page
     * @param accountsReceivableDetails
     * @return
     */
    @Override
    public IPage<AccountsReceivableDetails> page(IPage page, AccountsReceivableDetails accountsReceivableDetails) {
        QueryWrapper<AccountsReceivableDetails> accountsReceivableDetailsQueryWrapper = new QueryWrapper<>();
        // Both conditions are added unconditionally and joined with AND, so the query matches one
        // enterprise and one customer; a null filter entity throws NullPointerException here.
        accountsReceivableDetailsQueryWrapper.lambda().eq(AccountsReceivableDetails::getEnterpriseId,accountsReceivableDetails.getEnterpriseId())
                .eq(AccountsReceivableDetails::getCustomerId,accountsReceivableDetails.getCustomerId());
        // Resolves to the inherited page(IPage, Wrapper) because the second argument is a wrapper,
        // not an entity, so this is not recursion.
        return page(page,accountsReceivableDetailsQueryWrapper);
    }
}
