/*
 * Service contract for integral exchange records on MyBatis-Plus IService. Saving and integral
 * deduction both take a Lock alongside the request. Paging filters by an example record, and
 * getWaitAuditGoodsNumber exposes the mapper's pending-audit quantity sum.
 */
package com.lordavel.smdh.modules.mall.integral.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.entity.mall.integral.IntegralExchange;

import java.math.BigDecimal;

public interface IIntegralExchangeService extends IService<IntegralExchange> {

    void save (Lock lock, IntegralExchange req);

    IPage<IntegralExchange> page(IPage<IntegralExchange> page, IntegralExchange integralExchange);

    BigDecimal getWaitAuditGoodsNumber(Long integralGoodsId, String enterpriseId);

    /**
     * 对用户积分进行核减
     * @param lock
     * @param req
     * @param nowIntegral
     */
    void integralExchange(Lock lock, IntegralExchange req, Integer nowIntegral, Integer oldIntegral);

}
