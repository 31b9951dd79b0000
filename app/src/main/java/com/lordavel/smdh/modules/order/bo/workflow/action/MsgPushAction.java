/*
 * Helpers around the pending-order publisher. One method decides whether an order counts as
 * pending and assigns it a drawer; the other two forward increment and decrement messages.
 */
package com.lordavel.smdh.modules.order.bo.workflow.action;

import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.constants.OrderType;
import com.lordavel.smdh.modules.erp.pub.PendingOrderPub;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 消息推送行为
 *
 */
@Service("msgPushAction")
public class MsgPushAction {

    @Autowired
    @Qualifier("pendingOrderPub")
    private PendingOrderPub pendingOrderPub;

    public boolean isPendingOrder(Order vo,Order orderInDb) {
        // Only mall orders with no drawer (null or 0) qualify. The drawer is then set on orderInDb
        // itself to the updater of vo, so the caller sees the change and must persist it.
        if(OrderType.MALL.equals(orderInDb.getOrderType()) && (orderInDb.getDrawerId() == null || orderInDb.getDrawerId() == 0)){
            orderInDb.setDrawerId(vo.getUpdateBy());
            return true;
        }else{
            return false;
        }
    }


    public void pushPendingOrderIncrMsg(String enterpriseId,String orderNumber,String customerName) {
        pendingOrderPub.incr(enterpriseId,orderNumber,customerName);
    }


    public void pushPendingOrderDecrMsg(Order orderInDb) {
        pendingOrderPub.decr(orderInDb.getEnterpriseId());
    }
}
