package com.lordavel.smdh.modules.report.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.refund.RefundOrder;
import com.lordavel.smdh.entity.report.ReportEnterpriseHistory;

import java.math.BigDecimal;

/**
 * Keeps per-enterprise counters of orders by state, refund orders by state, account balance and
 * customer debt. The status methods take the new and the stored order so one counter can be
 * decremented and another incremented in a single update.
 */
public interface IReportEnterpriseHistoryService extends IService<ReportEnterpriseHistory> {

    /**
     * 根据订单状态统计订单数量
     *
     * @param order
     * @param orderInDb
     */
    void orderStatusStatistics(Order order, Order orderInDb);

    /**
     * 重做订单根据订单状态统计订单数量
     *
     * @param order
     * @param orderInDb
     */
    void orderStatusStatisticsWhenReset(Order order, Order orderInDb);

    /**
     * 更新企业售后订单统计数据
     *
     * @param refundOrder
     */
    void refundOrderStatistics(RefundOrder refundOrder);

    /**
     * 重做订单根据订单状态统计退货退款订单数量
     *
     * @param refundOrder
     * @param refundOrderInDb
     */
    void refundOrderStatisticsWhenReset(RefundOrder refundOrder, RefundOrder refundOrderInDb);

    /**
     * 更新企业账户余额统计
     *
     * @param enterpriseId
     * @param amount
     */
    void enterpriseTotalBalanceAmount(String enterpriseId, BigDecimal amount);

    /**
     * 更新客户欠款统计
     *
     * @param enterpriseId
     * @param amount
     */
    void enterpriseTotalCustomerDebt(String enterpriseId, BigDecimal amount);
}
