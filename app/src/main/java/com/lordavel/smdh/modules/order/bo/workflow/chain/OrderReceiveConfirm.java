/*
 * Workflow node that marks an order complete, then updates the customer profit report and awards
 * integral for it. When configured as manual, automatic advance stops before this state until a
 * separate confirmation call reaches it.
 */
package com.lordavel.smdh.modules.order.bo.workflow.chain;

import com.lordavel.smdh.api.entity.workflow.OrderWorkFlowCustom;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.constants.status.order.OrderStatus;
import com.lordavel.smdh.modules.order.bo.workflow.action.IntegralAction;
import com.lordavel.smdh.modules.report.service.IReportCustomerHistoryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("orderReceiveConfirm")
public class OrderReceiveConfirm extends AbstractOrderWorkFlowChain {

    @Autowired
    @Qualifier("reportCustomerHistoryService")
    protected IReportCustomerHistoryService reportCustomerHistoryService;

    @Autowired
    @Qualifier("integralAction")
    private IntegralAction integralAction;

    @Override
    public Byte workFlowGoalStatus() {
        return OrderStatus.ORDER_COMPLETE;
    }

    @Override
    public boolean isMitl(Order orderInDb, OrderWorkFlowCustom orderWorkFlowCustom) {
        if (orderWorkFlowCustom.getReceiveConfirm() == 1) {
            return true;
        }
        return false;
    }

    /**
     * No checks: a manual confirmation always passes.
     */
    @Override
    public void executeVerification(Order orderInDb, OrderWorkFlowCustom orderWorkFlowCustom) {

    }

    /**
     * Runs whenever the order reaches completion, automatically or manually; the customer profit
     * report is updated before the integral action.
     */
    @Override
    public void execute(Order vo, Order orderInDb) {
        this.reportCustomerHistoryService.orderProfit(orderInDb);
        this.integralAction.integral(orderInDb);
    }

}
