/*
 * Maintains one per-enterprise row of order-status counters, refund-status counters, balance and
 * customer debt, changing each with in-place SQL increments matched on enterprise_id. The order
 * and refund methods turn numeric state codes into column moves: the counter for the old state is
 * decremented and the counter for the new state is incremented within one UPDATE. The balance and
 * debt methods add a signed amount. For negative amounts they add a WHERE guard requiring the
 * column to cover the amount. Every method throws BusinessException when the update reports
 * failure, so a missing enterprise row or a failed guard aborts the caller.
 */
package com.lordavel.smdh.modules.report.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.refund.RefundOrder;
import com.lordavel.smdh.entity.report.ReportEnterpriseHistory;
import com.lordavel.smdh.modules.report.mapper.ReportEnterpriseHistoryMapper;
import com.lordavel.smdh.modules.report.service.IReportEnterpriseHistoryService;

import java.math.BigDecimal;

import org.springframework.stereotype.Service;

@Service("reportEnterpriseHistoryService")
public class ReportEnterpriseHistoryServiceImpl extends ServiceImpl<ReportEnterpriseHistoryMapper, ReportEnterpriseHistory>
        implements IReportEnterpriseHistoryService {
    /**
     * 根据订单状态统计订单数量
     *
     * @param order
     * @param orderInDb
     */
    @Override
    public void orderStatusStatistics(Order order, Order orderInDb) {
        UpdateWrapper<ReportEnterpriseHistory> uw = new UpdateWrapper<>();
        // A null orderInDb is treated as a newly created order, so only the counter for the new
        // state is incremented.
        if (orderInDb != null) {
            // State codes map to columns as follows: 0 is wait_for_audit, 1 wait_for_payment, 2
            // wait_for_stock, 3 wait_for_delivery and 4 wait_for_receive. Codes outside 0 to 5
            // change nothing on that side. Example: an order moving from 1 to 2 gives
            // wait_for_payment - 1 and wait_for_stock + 1 in the same UPDATE.
            switch (orderInDb.getOrderState()) {
                case 0:
                    uw.setSql(" wait_for_audit = wait_for_audit - 1 ");
                    break;
                case 1:
                    uw.setSql(" wait_for_payment = wait_for_payment - 1 ");
                    break;
                case 2:
                    uw.setSql(" wait_for_stock = wait_for_stock - 1 ");
                    break;
                case 3:
                    uw.setSql(" wait_for_delivery = wait_for_delivery - 1 ");
                    break;
                case 4:
                    uw.setSql(" wait_for_receive = wait_for_receive - 1 ");
                    break;
                case 5:
                    // State 5 is counted in two columns, complete_order and wait_for_account, so
                    // leaving it decrements both.
                    uw.setSql(" complete_order = complete_order - 1 ");
                    uw.setSql(" wait_for_account = wait_for_account - 1 ");
                    break;
                default:
                    break;
            }
        }
        // The increments mirror the decrements case for case, so a move between two of the states
        // 0 to 4 shifts one count from one column to another.
        switch (order.getOrderState()) {
            case 0:
                uw.setSql(" wait_for_audit = wait_for_audit + 1 ");
                break;
            case 1:
                uw.setSql(" wait_for_payment = wait_for_payment + 1 ");
                break;
            case 2:
                uw.setSql(" wait_for_stock = wait_for_stock + 1 ");
                break;
            case 3:
                uw.setSql(" wait_for_delivery = wait_for_delivery + 1 ");
                break;
            case 4:
                uw.setSql(" wait_for_receive = wait_for_receive + 1 ");
                break;
            case 5:
                uw.setSql(" complete_order = complete_order + 1 ");
                uw.setSql(" wait_for_account = wait_for_account + 1 ");
                break;
            default:
                break;
        }

        // Matches by column name rather than by lambda. Every row with this enterprise_id receives
        // the same changes.
        uw.eq("enterprise_id", order.getEnterpriseId());

        // A false result, for example when no row exists for this enterprise, is turned into a
        // BusinessException.
        if (!this.update(new ReportEnterpriseHistory(), uw)) {
            throw new BusinessException();
        }
    }

    /**
     * 重做订单根据订单状态统计订单数量
     *
     * @param order
     * @param orderInDb
     */
    @Override
    public void orderStatusStatisticsWhenReset(Order order, Order orderInDb) {
        UpdateWrapper<ReportEnterpriseHistory> uw = new UpdateWrapper<>();
        // Unlike orderStatusStatistics, orderInDb is dereferenced directly and must be non-null.
        // An old state of 0 has no case, so resetting from audit leaves wait_for_audit
        // undecremented.
        switch (orderInDb.getOrderState()) {
            case 1:
                uw.setSql(" wait_for_payment = wait_for_payment - 1 ");
                break;
            case 2:
                uw.setSql(" wait_for_stock = wait_for_stock - 1 ");
                break;
            case 3:
                uw.setSql(" wait_for_delivery = wait_for_delivery - 1 ");
                break;
            case 4:
                uw.setSql(" wait_for_receive = wait_for_receive - 1 ");
                break;
            case 5:
                uw.setSql(" complete_order = complete_order - 1 ");
                uw.setSql(" wait_for_account = wait_for_account - 1 ");
                break;
            default:
                break;
        }
        // A reset target of 5 has no case, so only new states 0 to 4 are counted. Example:
        // resetting from 5 to 0 gives complete_order - 1, wait_for_account - 1 and wait_for_audit
        // + 1.
        switch (order.getOrderState()) {
            case 0:
                uw.setSql(" wait_for_audit = wait_for_audit + 1 ");
                break;
            case 1:
                uw.setSql(" wait_for_payment = wait_for_payment + 1 ");
                break;
            case 2:
                uw.setSql(" wait_for_stock = wait_for_stock + 1 ");
                break;
            case 3:
                uw.setSql(" wait_for_delivery = wait_for_delivery + 1 ");
                break;
            case 4:
                uw.setSql(" wait_for_receive = wait_for_receive + 1 ");
                break;
            default:
                break;
        }
        uw.eq("enterprise_id", order.getEnterpriseId());

        if (!this.update(new ReportEnterpriseHistory(), uw)) {
            throw new BusinessException();
        }

    }

    /**
     * 更新企业售后订单统计数据
     *
     * @param refundOrder
     */
    @Override
    public void refundOrderStatistics(RefundOrder refundOrder) {
        UpdateWrapper<ReportEnterpriseHistory> uw = new UpdateWrapper<>();

        // Only the current refund state is known, so each case assumes the step into it. -1
        // removes one from apply_return, 0 adds one to it, 1 moves one from apply_return to
        // in_return, and 2 moves one from in_return to complete_return.
        switch (refundOrder.getRefundState()) {
            case -1:
                uw.setSql(" apply_return = apply_return - 1 ");
                break;
            case 0:
                uw.setSql(" apply_return = apply_return + 1 ");
                break;
            case 1:
                uw.setSql(" apply_return = apply_return - 1 ");
                uw.setSql(" in_return = in_return + 1 ");
                break;
            case 2:
                uw.setSql(" in_return = in_return - 1 ");
                uw.setSql(" complete_return = complete_return + 1 ");
                break;
            default:
                break;
        }
        uw.eq("enterprise_id", refundOrder.getEnterpriseId());

        if (!this.update(new ReportEnterpriseHistory(), uw)) {
            throw new BusinessException();
        }
    }

    /**
     * 重做订单根据订单状态统计退货退款订单数量
     *
     * @param refundOrder
     * @param refundOrderInDb
     */
    @Override
    public void refundOrderStatisticsWhenReset(RefundOrder refundOrder, RefundOrder refundOrderInDb) {
        UpdateWrapper<ReportEnterpriseHistory> uw = new UpdateWrapper<>();

        // An old state of 1 or 2 releases its counter. An old state of 0 has no case, so
        // apply_return is left unchanged.
        switch (refundOrderInDb.getRefundState()) {
            case 1:
                uw.setSql(" in_return = in_return - 1 ");
                break;
            case 2:
                uw.setSql(" complete_return = complete_return - 1 ");
                break;
            default:
                break;
        }

        // Only a new state of 0 or 1 is counted; any other new state adds nothing to the counters.
        switch (refundOrder.getRefundState()) {
            case 0:
                uw.setSql(" apply_return = apply_return + 1 ");
                break;
            case 1:
                uw.setSql(" in_return = in_return + 1 ");
                break;
            default:
                break;
        }

        uw.eq("enterprise_id", refundOrder.getEnterpriseId());

        if (!this.update(new ReportEnterpriseHistory(), uw)) {
            throw new BusinessException();
        }
    }

    /**
     * 更新企业账户余额统计
     *
     * @param enterpriseId
     * @param amount
     */
    @Override
    public void enterpriseTotalBalanceAmount(String enterpriseId, BigDecimal amount) {
        UpdateWrapper<ReportEnterpriseHistory> uw = new UpdateWrapper<>();

        // The amount is signed: a positive amount raises balance_amount and a negative one lowers
        // it.
        uw.setSql(" balance_amount = balance_amount + " + amount.toString());
        uw.eq("enterprise_id", enterpriseId);

        // For a decrease, the guard requires the current balance to be at least the amount rounded
        // half-up to 2 decimals. Example: -30.005 becomes 30.01, so a balance of 30.00 fails the
        // WHERE, no row updates and BusinessException is thrown. The SET still uses the unrounded
        // amount.
        if (amount.compareTo(BigDecimal.ZERO) == -1) {
            uw.apply(" balance_amount - {0} >= 0", amount.negate().setScale(2, BigDecimal.ROUND_HALF_UP));
        }

        if (!this.update(new ReportEnterpriseHistory(), uw)) {
            throw new BusinessException();
        }
    }

    /**
     * 更新客户欠款统计
     *
     * @param enterpriseId
     * @param amount
     */
    @Override
    public void enterpriseTotalCustomerDebt(String enterpriseId, BigDecimal amount) {
        UpdateWrapper<ReportEnterpriseHistory> uw = new UpdateWrapper<>();

        // Follows the same pattern as enterpriseTotalBalanceAmount, applied to customer_debt: a
        // positive amount adds debt and a negative one reduces it.
        uw.setSql(" customer_debt = customer_debt + " + amount.toString());
        uw.eq("enterprise_id", enterpriseId);

        // A reduction goes through only when customer_debt is at least the amount rounded half-up
        // to 2 places. Otherwise no row matches and BusinessException is thrown.
        if (amount.compareTo(BigDecimal.ZERO) == -1) {
            uw.apply(" customer_debt - {0} >= 0", amount.negate().setScale(2, BigDecimal.ROUND_HALF_UP));
        }

        if (!this.update(new ReportEnterpriseHistory(), uw)) {
            throw new BusinessException();
        }
    }

}
