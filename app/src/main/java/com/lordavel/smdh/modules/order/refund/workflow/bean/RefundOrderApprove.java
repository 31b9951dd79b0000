/*
 * Approval step, allowed only when the stored order is NEW. It applies return quantities to the
 * original orders and order lines, then to the sub-goods totals, then records the customer history
 * for approval.
 */
package com.lordavel.smdh.modules.order.refund.workflow.bean;

import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.order.refund.RefundOrder;
import com.lordavel.smdh.entity.order.refund.constant.RefundOrderStatus;

import org.springframework.stereotype.Service;

@Service("refundOrderApprove")
public class RefundOrderApprove extends AbstractRefundOrderWorkFlowBeanTemplate {


    @Override
    protected void businessVerification(RefundOrder refundOrderInDb) {
        if (!RefundOrderStatus.NEW.equals(refundOrderInDb.getRefundState())) throw new BusinessException();
    }

    @Override
    protected void execute(RefundOrder refundOrderInDb) {
        processingOrder(refundOrderInDb);
        processingSubGoods(refundOrderInDb);
        reportCustomerHistoryService.refundOrderWhenApprove(refundOrderInDb);
    }
}
