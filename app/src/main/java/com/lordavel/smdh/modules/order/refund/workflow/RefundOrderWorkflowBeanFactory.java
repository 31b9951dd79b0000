/*
 * Chooses the workflow bean for a refund order from the state the request asks for. AUDIT selects
 * approval, REFUND_ORDER_COMPLETE selects completion and CANCEL selects cancellation. Reset always
 * uses the single reset bean.
 */
package com.lordavel.smdh.modules.order.refund.workflow;

import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.order.refund.RefundOrder;
import com.lordavel.smdh.entity.order.refund.constant.RefundOrderStatus;
import com.lordavel.smdh.modules.order.refund.workflow.bean.AbstractRefundOrderWorkFlowBeanTemplate;
import com.lordavel.smdh.modules.order.refund.workflow.bean.RefundOrderApprove;
import com.lordavel.smdh.modules.order.refund.workflow.bean.RefundOrderCancel;
import com.lordavel.smdh.modules.order.refund.workflow.bean.RefundOrderComplete;
import com.lordavel.smdh.modules.order.refund.workflow.bean.RefundOrderReset;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("refundOrderWorkflowBeanFactory")
public class RefundOrderWorkflowBeanFactory {

    @Autowired
    @Qualifier("refundOrderApprove")
    private RefundOrderApprove refundOrderApprove;

    @Autowired
    @Qualifier("refundOrderComplete")
    private RefundOrderComplete refundOrderComplete;

    @Autowired
    @Qualifier("refundOrderCancel")
    private RefundOrderCancel refundOrderCancel;

    @Autowired
    @Qualifier("refundOrderReset")
    private RefundOrderReset refundOrderReset;

    /**
     * Matches on the requested state, which entry then copies onto the stored order; each bean
     * checks the stored state itself. Any other state, including null, ends in BusinessException.
     */
    public AbstractRefundOrderWorkFlowBeanTemplate getRefundOrderWorkflow(RefundOrder refundOrder) {
        if (RefundOrderStatus.AUDIT.equals(refundOrder.getRefundState())) {
            return refundOrderApprove;
        } else if (RefundOrderStatus.REFUND_ORDER_COMPLETE.equals(refundOrder.getRefundState())) {
            return refundOrderComplete;
        } else if (RefundOrderStatus.CANCEL.equals(refundOrder.getRefundState())) {
            return refundOrderCancel;
        } else {
            throw new BusinessException();
        }
    }

    /**
     * The argument is not read; every reset goes to the same bean.
     */
    public RefundOrderReset getReset(RefundOrder refundOrder) {
        return refundOrderReset;
    }
}
