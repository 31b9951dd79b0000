/*
 * Stock-out request that relies only on the inherited timestamp and version.
 */
package com.lordavel.smdh.entity.vo.order.request.workflow;

/**
 * 订单出库
 */
public class OrderLoadedRequest extends OrderWorkflow {

    private static final long serialVersionUID = 1L;
}
