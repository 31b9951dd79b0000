/*
 * Keeps one running-totals row per enterprise and customer in step with order and refund-order
 * events, using in-place SQL increments and decrements rather than reading and rewriting the row.
 * Every method builds an UpdateWrapper of setSql fragments, matches the row on enterprise id and
 * customer id, and throws BusinessException when the update reports failure, such as when no
 * history row exists for that pair. Each reset method subtracts what its approve counterpart adds,
 * so both must see the same amounts and invoice type for the totals to cancel out. Profit is added
 * only by orderProfit, and orderWhenReset removes it only for completed orders.
 */
package com.lordavel.smdh.modules.report.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.constants.InvoiceType;
import com.lordavel.smdh.entity.order.constants.status.order.OrderStatus;
import com.lordavel.smdh.entity.order.refund.RefundOrder;
import com.lordavel.smdh.entity.report.ReportCustomerHistory;
import com.lordavel.smdh.modules.report.mapper.ReportCustomerHistoryMapper;
import com.lordavel.smdh.modules.report.service.IReportCustomerHistoryService;

import org.springframework.stereotype.Service;

@Service("reportCustomerHistoryService")
public class ReportCustomerHistoryServiceImpl extends ServiceImpl<ReportCustomerHistoryMapper, ReportCustomerHistory> implements IReportCustomerHistoryService {
    /**
     * 订单审核后更新客户历史销售数据
     *
     * @param order
     */
    @Override
    public void orderWhenApprove(Order order) {
        // Each setSql call adds one assignment to the SET clause, so all counters change in a
        // single UPDATE. Example: a 120.50 order with a general invoice of 120.50 and tax of 6.00
        // adds 1 to total_orders, 120.50 to total_sales and total_common_invoices, 6.00 to
        // total_common_invoices_tax and 1 to total_common_invoices_orders.
        UpdateWrapper<ReportCustomerHistory> uw = new UpdateWrapper<>();
        uw.setSql("total_orders = total_orders + 1");
        uw.setSql("total_sales = total_sales + " + order.getOrderAmount().toString());
        // Only general and special invoice types touch the invoice columns. Any other invoice
        // type, including none, changes just the order count and total sales.
        if (InvoiceType.GENERAL_INVOICE.equals(order.getInvoiceType())) {
            uw.setSql("total_common_invoices = total_common_invoices + " + order.getOrderInvoice().toString());
            uw.setSql("total_common_invoices_tax = total_common_invoices_tax + " + order.getOrderTax().toString());
            uw.setSql("total_common_invoices_orders = total_common_invoices_orders + 1");
        } else if (InvoiceType.SPECIAL_INVOICE.equals(order.getInvoiceType())) {
            uw.setSql("total_special_invoices = total_special_invoices + " + order.getOrderInvoice().toString());
            uw.setSql("total_special_invoices_tax = total_special_invoices_tax + " + order.getOrderTax().toString());
            uw.setSql("total_special_invoices_orders = total_special_invoices_orders + 1");
        }
        // The row is matched on both enterprise and customer, so each pair needs an existing
        // history row for the increment to land.
        uw.lambda()
                .eq(ReportCustomerHistory::getEnterpriseId, order.getEnterpriseId()).eq(ReportCustomerHistory::getCustomerId, order.getCustomerId());
        // The new entity serves only as the entity argument, and the counters come from the
        // wrapper's fragments. A false result, for example when zero rows match, becomes a
        // BusinessException.
        if (!this.update(new ReportCustomerHistory(), uw)) {
            throw new BusinessException();
        }
    }

    /**
     * 订单重审后更新客户历史销售数据
     *
     * @param order
     */
    @Override
    public void orderWhenReset(Order order) {
        UpdateWrapper<ReportCustomerHistory> uw = new UpdateWrapper<>();
        // Mirrors orderWhenApprove: the same amount and the same invoice branch are subtracted, so
        // passing the order values used at approval restores the earlier totals.
        uw.setSql("total_orders = total_orders - 1");
        uw.setSql("total_sales = total_sales - " + order.getOrderAmount().toString());
        // Profit is taken back only when the order's state compares equal to ORDER_COMPLETE,
        // because approval never adds profit and only orderProfit does.
        if(OrderStatus.ORDER_COMPLETE.compareTo(order.getOrderState())==0){
            uw.setSql("total_profits = total_profits - " + order.getProfit().toString());
        }
        if (InvoiceType.GENERAL_INVOICE.equals(order.getInvoiceType())) {
            uw.setSql("total_common_invoices = total_common_invoices - " + order.getOrderInvoice().toString());
            uw.setSql("total_common_invoices_tax = total_common_invoices_tax - " + order.getOrderTax().toString());
            uw.setSql("total_common_invoices_orders = total_common_invoices_orders - 1");
        } else if (InvoiceType.SPECIAL_INVOICE.equals(order.getInvoiceType())) {
            uw.setSql("total_special_invoices = total_special_invoices - " + order.getOrderInvoice().toString());
            uw.setSql("total_special_invoices_tax = total_special_invoices_tax - " + order.getOrderTax().toString());
            uw.setSql("total_special_invoices_orders = total_special_invoices_orders - 1");
        }
        uw.lambda()
                .eq(ReportCustomerHistory::getEnterpriseId, order.getEnterpriseId()).eq(ReportCustomerHistory::getCustomerId, order.getCustomerId());
        if (!this.update(new ReportCustomerHistory(), uw)) {
            throw new BusinessException();
        }
    }

    /**
     * 订单利润
     *
     * @param order
     */
    @Override
    public void orderProfit(Order order) {
        UpdateWrapper<ReportCustomerHistory> uw = new UpdateWrapper<>();
        // Adds the order's profit as a step separate from approval; orderWhenReset subtracts it
        // again only for a completed order.
        uw.setSql("total_profits = total_profits + " + order.getProfit().toString());
        uw.lambda()
                .eq(ReportCustomerHistory::getEnterpriseId, order.getEnterpriseId()).eq(ReportCustomerHistory::getCustomerId, order.getCustomerId());
        if (!this.update(new ReportCustomerHistory(), uw)) {
            throw new BusinessException();
        }
    }

    /**
     * 订单退货退款审核后更新客户历史退货退款数据
     *
     * @param refundOrder
     */
    @Override
    public void refundOrderWhenApprove(RefundOrder refundOrder) {
        UpdateWrapper<ReportCustomerHistory> uw = new UpdateWrapper<>();

        // Each approved refund order adds one to the refund count and its refundAmount to
        // total_refunds. refundOrderWhenReset subtracts the same two values.
        uw.setSql("total_refund_orders = total_refund_orders + 1");
        uw.setSql("total_refunds = total_refunds + " + refundOrder.getRefundAmount().toString());

        uw.lambda()
                .eq(ReportCustomerHistory::getEnterpriseId, refundOrder.getEnterpriseId()).eq(ReportCustomerHistory::getCustomerId, refundOrder.getCustomerId());
        if (!this.update(new ReportCustomerHistory(), uw)) {
            throw new BusinessException();
        }
    }

    /**
     * 订单退货退款重做后更新客户历史退货退款数据
     *
     * @param refundOrder
     */
    @Override
    public void refundOrderWhenReset(RefundOrder refundOrder) {
        UpdateWrapper<ReportCustomerHistory> uw = new UpdateWrapper<>();

        // Reverses refundOrderWhenApprove. The totals return to their earlier values only if a
        // matching approval with the same refundAmount was recorded.
        uw.setSql("total_refund_orders = total_refund_orders - 1");
        uw.setSql("total_refunds = total_refunds - " + refundOrder.getRefundAmount().toString());

        uw.lambda()
                .eq(ReportCustomerHistory::getEnterpriseId, refundOrder.getEnterpriseId()).eq(ReportCustomerHistory::getCustomerId, refundOrder.getCustomerId());
        if (!this.update(new ReportCustomerHistory(), uw)) {
            throw new BusinessException();
        }
    }
}
