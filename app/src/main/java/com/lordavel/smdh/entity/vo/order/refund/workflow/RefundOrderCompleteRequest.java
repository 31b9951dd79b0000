/*
 * Completion request for a refund order; like the other workflow requests, it carries only the
 * inherited refund time and version.
 */
package com.lordavel.smdh.entity.vo.order.refund.workflow;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * @Description: 退货单完成
 */
@ToString
@EqualsAndHashCode(callSuper = false)
public class RefundOrderCompleteRequest extends RefundOrderWorkflow implements Serializable {

    private static final long serialVersionUID = 1315265329447675598L;
}
