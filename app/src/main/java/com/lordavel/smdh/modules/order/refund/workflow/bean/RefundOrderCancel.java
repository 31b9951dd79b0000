/*
 * Cancellation step, allowed only for a NEW refund order whose storage status is NO_RETURN.
 * execute does nothing, so cancelling only changes the state and records the statistics done by
 * entry.
 */
package com.lordavel.smdh.modules.order.refund.workflow.bean;

import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.order.refund.RefundOrder;
import com.lordavel.smdh.entity.order.refund.constant.RefundOrderStatus;
import com.lordavel.smdh.entity.order.refund.constant.RefundOrderStorageStatus;

import org.springframework.stereotype.Service;

@Service("refundOrderCancel")
public class RefundOrderCancel extends AbstractRefundOrderWorkFlowBeanTemplate {

    @Override
    protected void businessVerification(RefundOrder refundOrderInDb) {
        // State is checked first, so a wrong state reports STATUS_ERROR even when the storage
        // status is also not NO_RETURN.
        if (!refundOrderInDb.getRefundState().equals(RefundOrderStatus.NEW)) throw new BusinessException(ErrorCode.STATUS_ERROR);
        if (!refundOrderInDb.getStorageStatus().equals(RefundOrderStorageStatus.NO_RETURN)){
            throw new BusinessException(ErrorCode.REFUND_ORDER_STORAGE_NEED_SETTLE);
        }
    }

    @Override
    protected void execute(RefundOrder refundOrderInDb) {

    }

}
