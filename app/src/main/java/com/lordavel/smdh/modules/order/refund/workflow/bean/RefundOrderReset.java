/*
 * Resets a refund order within the refund workflow. Verification rejects orders in the NEW or
 * CANCEL state. For a completed order, execution takes the refunded amount back out of the
 * balance. It then negates each item's return number and passes the order through main-order
 * processing, sub-goods processing and the customer report.
 */
package com.lordavel.smdh.modules.order.refund.workflow.bean;

import java.math.BigDecimal;

import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.capital.CapitalType;
import com.lordavel.smdh.entity.capital.DepositDetails;
import com.lordavel.smdh.entity.order.refund.RefundOrder;
import com.lordavel.smdh.entity.order.refund.RefundOrderItem;
import com.lordavel.smdh.entity.order.refund.constant.RefundOrderStatus;
import com.lordavel.smdh.modules.capital.service.IDepositDetailsService;
import com.lordavel.smdh.modules.payment.capital.CapitalManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 退款订单重置
 */
@Service("refundOrderReset")
public class RefundOrderReset extends AbstractRefundOrderWorkFlowBeanTemplate {

    @Autowired
    @Qualifier("capitalManager")
    private CapitalManager capitalManager;

    @Autowired
    @Qualifier("depositDetailsService")
    private IDepositDetailsService depositDetailsService;

    @Override
    protected void businessVerification(RefundOrder refundOrderInDb) {
        // 新建或已取消的退款单不能重置
        if (!RefundOrderStatus.NEW.equals(refundOrderInDb.getRefundState())
            && !RefundOrderStatus.CANCEL.equals(refundOrderInDb.getRefundState())) {
            // Any state other than NEW or CANCEL passes verification.
            return;
        }
        // Thrown without a message when the state is NEW or CANCEL.
        throw new BusinessException();
    }

    @Override
    protected void execute(RefundOrder refundOrderInDb) {
        // 减回余额的账目
        if (RefundOrderStatus.REFUND_ORDER_COMPLETE.equals(refundOrderInDb.getRefundState())) {
            // 如果退款单状态是完成——把退款冲余额的部分从余额中扣回
            DepositDetails depositDetails = new DepositDetails(refundOrderInDb);
            // The record id comes from the deposit service's getMaxId before the capital-out is
            // recorded.
            depositDetails.setRecordId(depositDetailsService.getMaxId());
            depositDetails.setCapitalType(CapitalType.REFUND_BALANCE_RECHARGE_RESET);
            capitalManager.getCapitalBean("BALANCE").capitalOut(depositDetails);
        }

        // Each return number must be non-null; it is negated and rounded HALF_UP to two places,
        // e.g. 3.456 becomes -3.46, on the same items the steps below receive.
        for (RefundOrderItem refundOrderitem : refundOrderInDb.getItemList()) {
            refundOrderitem
                .setReturnNumber(refundOrderitem.getReturnNumber().negate().setScale(2, BigDecimal.ROUND_HALF_UP));
        }

        // 处理主订单
        processingOrder(refundOrderInDb);

        // 处理子订单
        processingSubGoods(refundOrderInDb);

        // 客户报表
        reportCustomerHistoryService.refundOrderWhenReset(refundOrderInDb);
    }

}
