/*
 * Query for orders in stock preparation, reusing TimePartition's date range and paging unchanged.
 */
package com.lordavel.smdh.entity.vo.order.request.query;

import com.lordavel.smdh.entity.vo.page.TimePartition;

/**
 * 备货订单查询条件
 */
public class OrderInStockQuery extends TimePartition {

    private static final long serialVersionUID = 1L;
}
