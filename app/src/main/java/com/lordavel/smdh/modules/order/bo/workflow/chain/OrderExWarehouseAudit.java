/*
 * Workflow node that moves an order to the stock ready state and does no work of its own; as a
 * manual step it can refuse orders that are unpaid or lack stock. Since profit runs when the walk
 * stops at stock ready or a later state, a walk ending here triggers it.
 */
package com.lordavel.smdh.modules.order.bo.workflow.chain;

import com.lordavel.smdh.api.entity.workflow.OrderWorkFlowCustom;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.constants.status.order.OrderPayStatus;
import com.lordavel.smdh.entity.order.constants.status.order.OrderStatus;
import com.lordavel.smdh.entity.order.constants.status.order.OrderStockStatus;

import org.springframework.stereotype.Service;

@Service("orderExWarehouseAudit")
public class OrderExWarehouseAudit extends AbstractOrderWorkFlowChain {


    @Override
    public Byte workFlowGoalStatus() {
        return OrderStatus.STOCK_READY;
    }

    @Override
    public boolean isMitl(Order orderInDb, OrderWorkFlowCustom orderWorkFlowCustom) {
        if (orderWorkFlowCustom.getExWarehouseAudit() == 1) {
            return true;
        }
        return false;
    }

    @Override
    public void executeVerification(Order orderInDb, OrderWorkFlowCustom orderWorkFlowCustom) {
        if (orderWorkFlowCustom.getExWarehouseAudit() == 1) {
            // Pay is tested first, so an order failing both checks raises ORDER_UNPAID; partial
            // payment or partial stock counts as failing.
            if(orderWorkFlowCustom.getExWarehouseAuditCheckPay() == 1 &&
                    (OrderPayStatus.UNPAID.equals(orderInDb.getOrderPayState()) || OrderPayStatus.PARTIALLY_PAID.equals(orderInDb.getOrderPayState()))){
                throw new BusinessException(ErrorCode.ORDER_UNPAID);
            } else if(orderWorkFlowCustom.getExWarehouseAuditCheckStock() == 1 &&
                    (orderInDb.getStockStatus().equals(OrderStockStatus.NO_STOCK) || orderInDb.getStockStatus().equals(OrderStockStatus.PARTIALLY_STOCK))) {
                throw new BusinessException(ErrorCode.LOADING_GOODS_HANG_IN_THE_AIR);
            }
        }
    }

    /**
     * Empty: entering this state only changes the order's status, which the base class saves.
     */
    @Override
    public void execute(Order vo, Order orderInDb) {

    }

}
