/*
 * Cancel request for a refund order, with no fields of its own beyond the refund time and version
 * inherited from RefundOrderWorkflow.
 */
package com.lordavel.smdh.entity.vo.order.refund.workflow;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * @Description: 退货单撤销
 */
@ToString
@EqualsAndHashCode(callSuper = false)
public class RefundOrderCancelRequest extends RefundOrderWorkflow implements Serializable {

    private static final long serialVersionUID = 7639598180239164706L;
}
