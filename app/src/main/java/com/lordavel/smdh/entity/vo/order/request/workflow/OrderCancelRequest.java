/*
 * Cancel request that uses only OrderWorkflow's order timestamp and version.
 */
package com.lordavel.smdh.entity.vo.order.request.workflow;

/**
 * 订单取消
 */
public class OrderCancelRequest extends OrderWorkflow {

    private static final long serialVersionUID = 1L;
}
