/*
 * Workflow node that marks an order as delivered, recording consignor, sent quantity and sent date
 * and sending an SMS. When configured as manual it can first refuse orders that are unpaid or lack
 * stock.
 */
package com.lordavel.smdh.modules.order.bo.workflow.chain;

import com.lordavel.smdh.api.entity.workflow.OrderWorkFlowCustom;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.constants.status.order.OrderPayStatus;
import com.lordavel.smdh.entity.order.constants.status.order.OrderStatus;
import com.lordavel.smdh.entity.order.constants.status.order.OrderStockStatus;
import com.lordavel.smdh.modules.order.bo.workflow.action.OrderSMSAction;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("orderDeliveryConfirm")
public class OrderDeliveryConfirm extends AbstractOrderWorkFlowChain {

    @Autowired
    @Qualifier("orderSMSAction")
    private OrderSMSAction orderSMSAction;

    @Override
    public Byte workFlowGoalStatus() {
        return OrderStatus.DELIVER_GOODS;
    }

    @Override
    public boolean isMitl(Order orderInDb, OrderWorkFlowCustom orderWorkFlowCustom) {
        // A deliveryConfirm flag of 1 makes this node manual and stops automatic advance into it.
        if (orderWorkFlowCustom.getDeliveryConfirm() == 1) {
            return true;
        }
        return false;
    }

    @Override
    public void executeVerification(Order orderInDb, OrderWorkFlowCustom orderWorkFlowCustom) {
        // Repeats the manual flag test, so a direct call under an automatic configuration checks
        // nothing.
        if (orderWorkFlowCustom.getDeliveryConfirm() == 1) {
            // The pay check wins: an order both unpaid and without stock throws ORDER_UNPAID.
            // Because entry may already have set CHECK_OUT when arrearage is 0, such an order
            // passes this check.
            if (orderWorkFlowCustom.getDeliveryConfirmCheckPay() == 1 &&
                    (OrderPayStatus.UNPAID.equals(orderInDb.getOrderPayState()) || OrderPayStatus.PARTIALLY_PAID.equals(orderInDb.getOrderPayState()))) {
                throw new BusinessException(ErrorCode.ORDER_UNPAID);
            } else if (orderWorkFlowCustom.getDeliveryConfirmCheckStock() == 1 &&
                    (orderInDb.getStockStatus().equals(OrderStockStatus.NO_STOCK) || orderInDb.getStockStatus().equals(OrderStockStatus.PARTIALLY_STOCK))) {
                throw new BusinessException(ErrorCode.LOADING_GOODS_HANG_IN_THE_AIR);
            }
        }
    }

    @Override
    public void execute(Order vo, Order orderInDb) {
        orderInDb.setConsignorId(vo.getConsignorId());
        // sentOut becomes the full order count, so an order of 10 gets sentOut 10.
        orderInDb.setSentOut(orderInDb.getOrderCount()); //全部出库
        orderInDb.setSentDate(new Date());
        this.orderSMSAction.delivery(orderInDb);
    }

}
