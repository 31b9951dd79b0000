/*
 * Turns an order's positive integral amount into a customer integral record, then either credits
 * it (integral) or debits it (resetIntegral) through the customer integral service. Both methods
 * build the same record from the order. A reset therefore removes exactly the amount the earlier
 * credit added, as long as the order's integral value has not changed in between.
 */
package com.lordavel.smdh.modules.order.bo.workflow.action;

import com.lordavel.smdh.entity.customer.CustomerIntegral;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.modules.customer.service.ICustomerIntegralService;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 积分行为类
 *
 */
@Service("integralAction")
public class IntegralAction {

    @Autowired
    @Qualifier("customerIntegralService")
    private ICustomerIntegralService customerIntegralService;

    public void integral(Order orderInDb) {
        // 积分
        if(orderInDb.getOrderIntegral() != null && orderInDb.getOrderIntegral().compareTo(BigDecimal.ZERO) > 0){
            CustomerIntegral customerIntegral = new CustomerIntegral();
            customerIntegral.setEnterpriseId(orderInDb.getEnterpriseId());
            // A missing creator is recorded as the string "0"; otherwise the creator id is stored
            // in its string form.
            customerIntegral.setCreateBy(orderInDb.getCreateBy()==null?"0":orderInDb.getCreateBy().toString());
            customerIntegral.setCreateDate(orderInDb.getCreateTime());
            customerIntegral.setIntegralSource(1);
            customerIntegral.setCustomerId(orderInDb.getCustomerId());
            customerIntegral.setIntegralNumber(orderInDb.getOrderIntegral());
            customerIntegralService.addAccumulativePoints(customerIntegral);
        }
    }


    public void resetIntegral(Order orderInDb) {
        // 积分
        if(orderInDb.getOrderIntegral() != null && orderInDb.getOrderIntegral().compareTo(BigDecimal.ZERO) > 0){
            CustomerIntegral customerIntegral = new CustomerIntegral();
            customerIntegral.setEnterpriseId(orderInDb.getEnterpriseId());
            customerIntegral.setCreateBy(orderInDb.getCreateBy()==null?"0":orderInDb.getCreateBy().toString());
            customerIntegral.setCreateDate(orderInDb.getCreateTime());
            customerIntegral.setIntegralSource(1);
            customerIntegral.setCustomerId(orderInDb.getCustomerId());
            customerIntegral.setIntegralNumber(orderInDb.getOrderIntegral());
            // The record matches the one in integral but goes to subtractPoint, which makes this
            // method the reverse of integral.
            customerIntegralService.subtractPoint(customerIntegral);
        }
    }
}
