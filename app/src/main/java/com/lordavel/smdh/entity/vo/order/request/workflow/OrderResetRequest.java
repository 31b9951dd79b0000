/*
 * Reset request that names the order by timestamp and version only.
 */
package com.lordavel.smdh.entity.vo.order.request.workflow;

/**
 * 订单重置
 */
public class OrderResetRequest extends OrderWorkflow {

    private static final long serialVersionUID = 1L;
}
