/*
 * Base for online payment beans: public pay and refund take a pay record, while protected
 * final-step methods also receive the order, so subclasses can override them.
 */
package com.lordavel.smdh.modules.payment.manager.bean.online;

import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderPayRecord;

public abstract class AbstractOnlinePaymentBeanTemplate {
    public void pay(OrderPayRecord payRecord){
//        支付逻辑，不清楚，先不写。
    }
    protected void payFinal(Order order, OrderPayRecord payRecord){

    }
    public void refund(OrderPayRecord payRecord){
//        退款逻辑，不清楚，先不写
    }
    protected void refundFinal(Order order,OrderPayRecord payRecord){

    }
}
