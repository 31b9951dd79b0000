/*
 * Completion request with just the inherited order timestamp and version.
 */
package com.lordavel.smdh.entity.vo.order.request.workflow;

/**
 * 订单完成
 */
public class OrderCompleteRequest extends OrderWorkflow {

    private static final long serialVersionUID = 1L;
}
