/*
 * Approval request for a refund order; it adds no fields and sends only the refund time and
 * version inherited from RefundOrderWorkflow.
 */
package com.lordavel.smdh.entity.vo.order.refund.workflow;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * @Description: 退货单审核
 */
@ToString
@EqualsAndHashCode(callSuper = false)
public class RefundOrderApproveRequest extends RefundOrderWorkflow implements Serializable {
    private static final long serialVersionUID = 841470338425317607L;
}
