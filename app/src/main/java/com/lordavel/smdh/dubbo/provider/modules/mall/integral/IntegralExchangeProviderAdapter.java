/*
 * Exposes integral exchange processing as a Dubbo service: it loads an exchange record by the
 * request id, passes it with the audit value and operator id to the exchange service along with a
 * lock tied to the goods id, and reports the outcome as a string.
 */
package com.lordavel.smdh.dubbo.provider.modules.mall.integral;

import com.alibaba.dubbo.config.annotation.Service;
import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.dubbo.provider.api.mall.integral.IntegralExchangeProvider;
import com.lordavel.smdh.entity.mall.integral.IntegralExchange;
import com.lordavel.smdh.entity.vo.mall.req.integral.IntegralExchangeRequest;
import com.lordavel.smdh.modules.mall.integral.service.IIntegralExchangeService;
import com.lordavel.smdh.modules.mall.integral.service.IIntegralGoodsService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Consumers must ask for version 1.1 to reach this provider, and calls may run up to 30000 ms.
 */
@Service(interfaceClass = IntegralExchangeProvider.class,retries = -1,version = "1.1",timeout = 30000)
public class IntegralExchangeProviderAdapter implements IntegralExchangeProvider {

    @Autowired
    IIntegralGoodsService integralGoodsService;

    @Autowired
    IIntegralExchangeService integralExchangeService;

    @Override
    public String operateFlow(IntegralExchangeRequest integralExchangeRequest)
    {
        IntegralExchange ie = integralExchangeService.getById(integralExchangeRequest.getId());
        try
        {
            // The goods id is turned into a String by appending an empty string, so the lock is
            // prepared per goods.
            integralExchangeService.integralExchange(RedisLockUtil.prepareLock(LockEnum.INTEGRAL_GOODS,ie.getIntegralGoodsId()+""),ie,integralExchangeRequest.getAudit(),integralExchangeRequest.getOperatorId());
        } catch (BusinessException e)
        {
            e.printStackTrace();
            // Business failures come back as the error code's message, not as an exception, so
            // callers can only tell success by the literal "OK"; other exceptions still propagate.
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }
}
