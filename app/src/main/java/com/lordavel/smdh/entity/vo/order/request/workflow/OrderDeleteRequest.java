/*
 * Delete request that names the order by timestamp and version alone.
 */
package com.lordavel.smdh.entity.vo.order.request.workflow;

/**
 * 订单删除
 */
public class OrderDeleteRequest extends OrderWorkflow {

    private static final long serialVersionUID = 1L;
}
