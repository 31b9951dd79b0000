/*
 * Reads an enterprise's order workflow settings from Redis, falling back to a default built in
 * memory.
 */
package com.lordavel.smdh.modules.order.bo.workflow.util;

import com.lordavel.smdh.api.entity.workflow.OrderWorkFlowCustom;
import com.lordavel.smdh.entity.order.Order;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 企业的订单流程环节：Redis 中 key "orderWorkFlowCustom:&lt;enterpriseId&gt;" 的 OrderWorkFlowCustom，
 * 未设置时每个环节都需人工处理（各检查项不开启）
 */
@Component("orderWorkFlowUtil")
public class OrderWorkFlowUtil {

    public static final String KEY = "orderWorkFlowCustom:";

    @Autowired
    @Qualifier("redisTemplate")
    private RedisTemplate<Object, Object> redisTemplate;

    public OrderWorkFlowCustom getOrderWorkFlowCustom(Order order) {
        // Each enterprise has its own key; for example, enterprise id E1 reads
        // orderWorkFlowCustom:E1. The stored value must deserialise to OrderWorkFlowCustom or the
        // cast fails.
        OrderWorkFlowCustom custom = (OrderWorkFlowCustom) redisTemplate.opsForValue().get(KEY + order.getEnterpriseId());
        if (custom == null) {
            // The default is not written back, so every call without a stored value builds a fresh
            // object with all six flags set to 1.
            custom = new OrderWorkFlowCustom();
            custom.setAudit(1);
            custom.setMallAudit(1);
            custom.setFinancialAudit(1);
            custom.setExWarehouseAudit(1);
            custom.setDeliveryConfirm(1);
            custom.setReceiveConfirm(1);
        }
        return custom;
    }
}
