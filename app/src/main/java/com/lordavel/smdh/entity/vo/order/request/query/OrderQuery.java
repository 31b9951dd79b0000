/*
 * General order query that adds nothing to TimePartition's date range and paging fields.
 */
package com.lordavel.smdh.entity.vo.order.request.query;

import com.lordavel.smdh.entity.vo.page.TimePartition;

/**
 * 订单查询条件
 */
public class OrderQuery extends TimePartition {

    private static final long serialVersionUID = 1L;
}
