/*
 * Request to send a refund order back to the unapproved state, carrying only the refund time and
 * version inherited from RefundOrderWorkflow.
 */
package com.lordavel.smdh.entity.vo.order.refund.workflow;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * @Description: 打回未审核状态
 */
@ToString
@EqualsAndHashCode(callSuper = false)
public class RefundOrderResetRequest extends RefundOrderWorkflow implements Serializable {
    private static final long serialVersionUID = 841470338425317607L;
}
