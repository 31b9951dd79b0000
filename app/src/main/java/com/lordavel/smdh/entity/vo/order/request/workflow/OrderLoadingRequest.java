/*
 * Stock preparation request carrying only OrderWorkflow's timestamp and version.
 */
package com.lordavel.smdh.entity.vo.order.request.workflow;

/**
 * 订单备货
 */
public class OrderLoadingRequest extends OrderWorkflow {

    private static final long serialVersionUID = 1L;
}
