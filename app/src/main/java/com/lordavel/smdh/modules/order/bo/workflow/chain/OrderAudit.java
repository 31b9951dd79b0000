/*
 * Workflow node that moves an order to the audit state and, on doing so, issues stock out for its
 * items, updates the customer report and sends an SMS. Whether it waits for a manual step depends
 * on the order type.
 */
package com.lordavel.smdh.modules.order.bo.workflow.chain;

import com.lordavel.smdh.api.entity.workflow.OrderWorkFlowCustom;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderItem;
import com.lordavel.smdh.entity.order.constants.OrderType;
import com.lordavel.smdh.entity.order.constants.status.order.OrderStatus;
import com.lordavel.smdh.modules.order.bo.workflow.action.OrderSMSAction;
import com.lordavel.smdh.modules.order.bo.workflow.action.SaleAction;
import com.lordavel.smdh.modules.report.service.IReportCustomerHistoryService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("orderAudit")
public class OrderAudit extends AbstractOrderWorkFlowChain {

    @Autowired
    @Qualifier("saleAction")
    protected SaleAction saleAction;

    @Autowired
    @Qualifier("orderSMSAction")
    private OrderSMSAction orderSMSAction;

    @Autowired
    @Qualifier("reportCustomerHistoryService")
    protected IReportCustomerHistoryService reportCustomerHistoryService;

    @Override
    public Byte workFlowGoalStatus() {
        return OrderStatus.AUDIT;
    }

    @Override
    public boolean isMitl(Order orderInDb, OrderWorkFlowCustom orderWorkFlowCustom) {
        // Mall and valet orders each read their own flag, and a flag of 1 makes the node manual;
        // any other order type advances automatically through it.
        if (OrderType.MALL.equals(orderInDb.getOrderType())) {
            if (orderWorkFlowCustom.getMallAudit() == 1) {
                return true;
            }
            return false;
        } else if (OrderType.VALET.equals(orderInDb.getOrderType())) {
            if (orderWorkFlowCustom.getAudit() == 1) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * No checks: a manual audit passes as soon as it is called.
     */
    @Override
    public void executeVerification(Order orderInDb, OrderWorkFlowCustom orderWorkFlowCustom) {

    }

    /**
     * Runs whenever the order enters the audit state, manually or by automatic advance; the items
     * are looked up by enterprise id and order time and all are passed to saleOut before the
     * report and SMS run.
     */
    @Override
    public void execute(Order vo, Order orderInDb) {
        //出库
        List<OrderItem> orderItems = this.orderItemService.listItemsByOrderId(orderInDb.getEnterpriseId(), orderInDb.getOrderTime());
        this.saleAction.saleOut(orderItems);
        reportCustomerHistoryService.orderWhenApprove(orderInDb);
        this.orderSMSAction.audit(orderInDb);
    }


}
