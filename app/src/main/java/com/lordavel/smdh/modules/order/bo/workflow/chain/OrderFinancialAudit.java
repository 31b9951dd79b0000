/*
 * Workflow node that moves an order to the stocking state and does no work of its own. When
 * configured as manual it can reject orders that are unpaid or only partly paid.
 */
package com.lordavel.smdh.modules.order.bo.workflow.chain;

import com.lordavel.smdh.api.entity.workflow.OrderWorkFlowCustom;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.constants.status.order.OrderPayStatus;
import com.lordavel.smdh.entity.order.constants.status.order.OrderStatus;

import org.springframework.stereotype.Service;

@Service("orderFinancialAudit")
public class OrderFinancialAudit extends AbstractOrderWorkFlowChain {

    @Override
    public Byte workFlowGoalStatus() {
        return OrderStatus.STOCKING;
    }

    @Override
    public boolean isMitl(Order orderInDb, OrderWorkFlowCustom orderWorkFlowCustom) {
        if (orderWorkFlowCustom.getFinancialAudit() == 1) {
            return true;
        }
        return false;
    }

    @Override
    public void executeVerification(Order orderInDb, OrderWorkFlowCustom orderWorkFlowCustom) {
        if (orderWorkFlowCustom.getFinancialAudit() == 1) {
            // Only payment is checked here, not stock; an order with 0 arrearage was already set
            // to CHECK_OUT by entry and passes.
            if (orderWorkFlowCustom.getFinancialAuditCheckPay() == 1 &&
                    (OrderPayStatus.UNPAID.equals(orderInDb.getOrderPayState()) || OrderPayStatus.PARTIALLY_PAID.equals(orderInDb.getOrderPayState()))) {
                throw new BusinessException(ErrorCode.ORDER_UNPAID);
            }
        }
    }

    /**
     * Empty: the transition only changes status, which the base class saves.
     */
    @Override
    public void execute(Order vo, Order orderInDb) {

    }

}
