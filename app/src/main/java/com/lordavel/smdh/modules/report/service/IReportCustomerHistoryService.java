/*
 * Contract for keeping a customer's running sales, invoice, profit and refund totals in step with
 * order and refund-order events. Each approve method has a reset counterpart meant to reverse it,
 * and profit has its own method separate from approval.
 */
package com.lordavel.smdh.modules.report.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.refund.RefundOrder;
import com.lordavel.smdh.entity.report.ReportCustomerHistory;

public interface IReportCustomerHistoryService extends IService<ReportCustomerHistory> {

    /**
     * 订单审核后更新客户历史销售数据
     *
     * @param order
     */
    void orderWhenApprove(Order order);

    /**
     * 订单重审后更新客户历史销售数据
     *
     * @param order
     */
    void orderWhenReset(Order order);

    /**
     * 订单利润
     *
     * @param order
     */
    void orderProfit(Order order);

    /**
     * 订单退货退款审核后更新客户历史退货退款数据
     * @param refundOrder
     */
    void refundOrderWhenApprove(RefundOrder refundOrder);

    /**
     * 订单退货退款重做后更新客户历史退货退款数据
     * @param refundOrder
     */
    void refundOrderWhenReset(RefundOrder refundOrder);
}
