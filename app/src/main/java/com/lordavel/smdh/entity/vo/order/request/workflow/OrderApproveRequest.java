/*
 * Approval request carrying only the order timestamp and version from OrderWorkflow.
 */
package com.lordavel.smdh.entity.vo.order.request.workflow;

/**
 * 订单审核
 */
public class OrderApproveRequest extends OrderWorkflow {

    private static final long serialVersionUID = 1L;
}
