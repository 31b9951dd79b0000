/*
 * Contract with one operation that takes an IntegralExchangeRequest and returns a String.
 */
package com.lordavel.smdh.dubbo.provider.api.mall.integral;

import com.lordavel.smdh.entity.vo.mall.req.integral.IntegralExchangeRequest;

public interface IntegralExchangeProvider {
    String operateFlow(IntegralExchangeRequest request);
}
