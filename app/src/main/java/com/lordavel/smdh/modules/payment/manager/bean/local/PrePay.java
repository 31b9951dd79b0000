/*
 * Implements pre-payment, where money is recorded but not booked until it is confirmed. Paying
 * adds the amount to the order's unconfirmed total with record status 0 and books no capital;
 * payFinal raises the enterprise's pending-unconfirmed counter. The inner Operation, reached
 * through getOperation, confirms a status-0 record: it moves the amount from unconfirmed to
 * orderPayment, recomputes arrears and pay status, saves the order and books capitalIn on
 * "ACCOUNT_FUNDS". Its cancel does the reverse for a status-1 record. Refunds branch on the status
 * to undo whichever total holds the amount.
 */
package com.lordavel.smdh.modules.payment.manager.bean.local;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.lordavel.smdh.admin.shiro.erp.ErpPrincipalChannel;
import com.lordavel.smdh.api.entity.Bill;
import com.lordavel.smdh.components.core.contants.BillType;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.capital.CapitalDetails;
import com.lordavel.smdh.entity.capital.CapitalType;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderPayRecord;
import com.lordavel.smdh.entity.order.constants.OrderType;
import com.lordavel.smdh.modules.erp.pub.PendingOrderPub;
import com.lordavel.smdh.modules.erp.pub.PendingUnconfirmedPaymentPub;
import com.lordavel.smdh.modules.financing.service.IFinancingAccountsService;
import com.lordavel.smdh.modules.payment.contants.PaymentMethod;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 本地支付方式：预付款，需确认后才入账
 *
 */
@Service("prePay")
public class PrePay extends AbstractLocalPaymentBeanTemplate {
    
    @Autowired
    @Qualifier("financingAccountsService")
    protected IFinancingAccountsService financingAccountsService;
    
    /**
     * Supplies the current operator, used as the drawer for mall orders and as the user id in
     * business logs.
     */
    @Autowired
    private ErpPrincipalChannel erpPrincipalChannel;
    
    /**
     * Per-enterprise pending-order counter, lowered when confirm assigns a drawer to a mall order.
     */
    @Autowired
    @Qualifier("pendingOrderPub")
    private PendingOrderPub pendingOrderPub;
    
    /**
     * Per-enterprise counter of unconfirmed pre-payments. payFinal and Operation.cancel raise it;
     * resetFinal and Operation.confirm lower it.
     */
    @Autowired
    @Qualifier("pendingUnconfirmedPaymentPub")
    private PendingUnconfirmedPaymentPub pendingUnconfirmedPaymentPub;
    
    /**
     * One Operation per PrePay bean. As a non-static inner class, it reaches orderService,
     * orderPayRecordService, capitalManager, orderCalculator and logService through the enclosing
     * bean.
     */
    private Operation operation = new Operation();

    public Operation getOperation() {
        return operation;
    }

    @Override
    public void setFinancingAccounts(OrderPayRecord orderPayRecord) {
        // Unlike cash and WeChat, no account is chosen by type; the lookup uses the accountId
        // already on the record.
        financingAccountsService.getById(orderPayRecord.getAccountId());
    }
    
    /* (non-Javadoc)
     * @see com.lordavel.smdh.modules.payment.manager.bean.local.AbstractLocalPaymentBeanTemplate#payDispose(com.lordavel.smdh.entity.order.Order, com.lordavel.smdh.entity.order.OrderPayRecord)
     */
    @Override
    public void payDispose(Order order, OrderPayRecord orderPayRecord) {
        orderPayRecord.setCapitalType(CapitalType.SALES_RECEIPTS);
        // Status 0 marks the record as unconfirmed. Operation.confirm accepts only status 0, and
        // Operation.cancel accepts only status 1.
        orderPayRecord.setRecordStatus((byte) 0);
        // The amount is parked in unconfirmed, not orderPayment, so it does not count as paid
        // until it is confirmed.
        order.setUnconfirmed(order.getUnconfirmed().add(orderPayRecord.getPaymentAmount()));
    }
    
    /* (non-Javadoc)
     * @see com.lordavel.smdh.modules.payment.manager.bean.local.AbstractLocalPaymentBeanTemplate#payFinal(com.lordavel.smdh.entity.order.Order, com.lordavel.smdh.entity.order.OrderPayRecord)
     */
    @Override
    protected void payFinal(Order order, OrderPayRecord orderPayRecord) {
        // Raised once per pre-payment; Operation.confirm lowers it again.
        pendingUnconfirmedPaymentPub.incr(order.getEnterpriseId());
    }
    
    /* (non-Javadoc)
     * @see com.lordavel.smdh.modules.payment.manager.bean.local.AbstractLocalPaymentBeanTemplate#resetDispose(com.lordavel.smdh.entity.order.Order, com.lordavel.smdh.entity.order.OrderPayRecord)
     */
    @Override
    protected void resetDispose(Order order, OrderPayRecord orderPayRecord) {
        // Takes the amount back out of unconfirmed, leaving the capital type unchanged.
        order.setUnconfirmed(order.getUnconfirmed().subtract(orderPayRecord.getPaymentAmount()));
    }
    
    /* (non-Javadoc)
     * @see com.lordavel.smdh.modules.payment.manager.bean.local.AbstractLocalPaymentBeanTemplate#resetFinal(com.lordavel.smdh.entity.order.Order, com.lordavel.smdh.entity.order.OrderPayRecord)
     */
    @Override
    protected void resetFinal(Order order, OrderPayRecord orderPayRecord) {
        pendingUnconfirmedPaymentPub.decr(order.getEnterpriseId());
    }
    
    /* (non-Javadoc)
     * @see com.lordavel.smdh.modules.payment.manager.bean.local.AbstractLocalPaymentBeanTemplate#refundDispose(com.lordavel.smdh.entity.order.Order, com.lordavel.smdh.entity.order.OrderPayRecord)
     */
    @Override
    public void refundDispose(Order order, OrderPayRecord orderPayRecord) {
        // 已确认的金额已由 confirm 计入实付，未确认的仍在 unconfirmed 中
        if (orderPayRecord.getRecordStatus() == 1) {
            // Example: confirming a 30 record moved 30 into orderPayment, so a refund takes it
            // from there. Had the record stayed at status 0, the 30 would come off unconfirmed
            // instead.
            order.setOrderPayment(order.getOrderPayment().subtract(orderPayRecord.getPaymentAmount()));
        } else {
            order.setUnconfirmed(order.getUnconfirmed().subtract(orderPayRecord.getPaymentAmount()));
        }
    }

    /**
     * 预付款资金不能入账，需要等“确认”才能入账
     */
    @Override
    public void payCapital(Order order, OrderPayRecord orderPayRecord) {
    }

    /**
     * 预付款资金不能入账，也不用出账
     */
    @Override
    protected void resetCapital(Order order, OrderPayRecord orderPayRecord) {
    }
    
    /**
     * 处理退款：已确认的记录冲销 confirm 入账的资金（同取消确认），未确认的没有入账
     * 
     */
    @Override
    protected void refundCapital(Order order, OrderPayRecord orderPayRecord) {
        // Unconfirmed records never reached the account, so there is nothing to reverse for them.
        if (orderPayRecord.getRecordStatus() == 1) {
            CapitalDetails capitalDetails = new CapitalDetails(order, orderPayRecord);
            // The type is overwritten so the reversal is booked as SALES_RECEIPTS_RESET, the same
            // as in Operation.cancel.
            capitalDetails.setCapitalType(CapitalType.SALES_RECEIPTS_RESET);
            capitalManager.getCapitalBean("ACCOUNT_FUNDS").capitalInReset(capitalDetails);
        }
    }
    
    /**
     * Confirm and cancel for pre-payments. Both reload the order and then the record, replacing
     * the argument with the loaded record, so later steps use stored values. Both reject a wrong
     * payment method or status with a BusinessException before any write.
     */
    public class Operation {
        /**
         * 确认收款
         * 
         * @param orderPayRecord
         */
        public void confirm(OrderPayRecord orderPayRecord) {
            // 检验合法性
            Order order = orderService.getEntity(new Order(orderPayRecord));
            // A missing order, a missing record, another payment method or a status other than 0
            // each end with a BusinessException, and nothing is written.
            if (order == null) {
                throw new BusinessException();
            } else {
                orderPayRecord = orderPayRecordService.getEntityByOrder(order, orderPayRecord);
                if (orderPayRecord == null) {
                    throw new BusinessException();
                } else {
                    if (!PaymentMethod.PRE_PAY.equals(orderPayRecord.getPaymentMethod())) {
                        throw new BusinessException();
                    }
                    if (orderPayRecord.getRecordStatus() != 0) {
                        throw new BusinessException();
                    }
                }
            }
            
            boolean pushMsg = false;
            // A mall order without a drawer (null or 0) gets the current operator as its drawer,
            // and the pending-order counter is lowered at the end.
            if (OrderType.MALL.equals(order.getOrderType())
                    && (order.getDrawerId() == null || order.getDrawerId() == 0)) {
                order.setDrawerId(erpPrincipalChannel.getPrincipal().getId());
                pushMsg = true;
            }
            
            // The status is set on the object first, so the update writes 1.
            orderPayRecord.setRecordStatus((byte) 1);
            // The update is conditioned on the status still being 0. If another request confirmed
            // the record first, no row matches, the call returns false, and the exception stops
            // the order from being changed twice.
            if (!orderPayRecordService.update(orderPayRecord, new QueryWrapper<OrderPayRecord>().lambda()
                    .eq(OrderPayRecord::getEnterpriseId, orderPayRecord.getEnterpriseId())
                    .eq(OrderPayRecord::getPayTimestamp, orderPayRecord.getPayTimestamp())
                    .eq(OrderPayRecord::getRecordId, orderPayRecord.getRecordId())
                    .eq(OrderPayRecord::getRecordStatus, (byte) 0))) {
                throw new BusinessException();
            }
            // 更新（之前的）缓存的订单的余额支付金额等
            order.setOrderPayment(order.getOrderPayment().add(orderPayRecord.getPaymentAmount()));
            // 计算订单未付款金额
            BigDecimal orderArrearage =  order.getOrderAmount().subtract(order.getOrderPayment());
            // Arrears are amount minus paid minus credit, clamped at zero. Amount 100,
            // orderPayment 70 after this confirm and credit 20 give 10; with orderPayment 90, the
            // result of -10 is stored as 0.
            orderArrearage = orderArrearage.subtract(order.getOrderCredit());
            if(orderArrearage.compareTo(BigDecimal.ZERO) == 1){
                order.setOrderArrearage(orderArrearage);
            }else {
                order.setOrderArrearage(BigDecimal.ZERO);
            }
            order.setUnconfirmed(order.getUnconfirmed().subtract(orderPayRecord.getPaymentAmount()));
            // 重新计算订单的支付状态
            orderCalculator.calcOrderPayStatus(order);
            
            // Saves the new payment, arrears, unconfirmed total, pay status and any drawer before
            // capital is booked.
            orderService.update(order, new UpdateWrapper<>(new Order(order)));
            
            CapitalDetails capitalDetails = new CapitalDetails(order, orderPayRecord);
            // 设置资金类型
            capitalDetails.setCapitalType(CapitalType.SALES_RECEIPTS);
            // This is the only point where a pre-payment reaches the account, as a SALES_RECEIPTS
            // inflow.
            capitalManager.getCapitalBean("ACCOUNT_FUNDS").capitalIn(capitalDetails);
            
            // Resolves to Operation's own empty payFinal, not PrePay.payFinal, because the inner
            // class's method shadows the outer one. The counter change comes from the explicit
            // decr below.
            payFinal(order, orderPayRecord);
            // A missing principal is logged as user 0.
            logService.enterpriseBusinessLog(orderPayRecord.getEnterpriseId(), erpPrincipalChannel.getPrincipal() == null ? 0 : erpPrincipalChannel.getPrincipal().getId().intValue(),
                    "订单-确认支付", orderPayRecord.toString(), new Bill(orderPayRecord.getOrderTime(),BillType.ORDER,orderPayRecord.getOrderNumber()));
            
            if (pushMsg) {
                pendingOrderPub.decr(order.getEnterpriseId());
            }
            // Balances the increase made by PrePay.payFinal when the pre-payment was recorded.
            pendingUnconfirmedPaymentPub.decr(order.getEnterpriseId());
        }
        
        /**
         * 取消收款
         * 
         * @param orderPayRecord
         */
        public void cancel(OrderPayRecord orderPayRecord) {
            // Mirrors confirm, with the same lookups and checks, except that the record must be at
            // status 1.
            Order order = orderService.getEntity(new Order(orderPayRecord));
            if (order == null) {
                throw new BusinessException();
            } else {
                orderPayRecord = orderPayRecordService.getEntityByOrder(order, orderPayRecord);
                if (orderPayRecord == null) {
                    throw new BusinessException();
                } else {
                    if (!PaymentMethod.PRE_PAY.equals(orderPayRecord.getPaymentMethod())) {
                        throw new BusinessException();
                    }
                    if (orderPayRecord.getRecordStatus() != 1) {
                        throw new BusinessException();
                    }
                }
            }
            
            orderPayRecord.setRecordStatus((byte) 0);			
            // Only a row still at status 1 is switched back to 0.
            orderPayRecordService.update(orderPayRecord, new QueryWrapper<OrderPayRecord>().lambda()
                    .eq(OrderPayRecord::getEnterpriseId, orderPayRecord.getEnterpriseId())
                    .eq(OrderPayRecord::getPayTimestamp, orderPayRecord.getPayTimestamp())
                    .eq(OrderPayRecord::getRecordId, orderPayRecord.getRecordId())
                    .eq(OrderPayRecord::getRecordStatus, (byte) 1));			
            // 更新（之前的）缓存的订单的余额支付金额等
            order.setOrderPayment(order.getOrderPayment().subtract(orderPayRecord.getPaymentAmount()));
            // 计算订单未付款金额
            BigDecimal orderArrearage =  order.getOrderAmount().subtract(order.getOrderPayment());
            // Uses the same clamped formula as confirm, now with the amount removed: amount 100,
            // orderPayment 40 and credit 20 give 40.
            orderArrearage = orderArrearage.subtract(order.getOrderCredit());
            if(orderArrearage.compareTo(BigDecimal.ZERO) == 1){
                order.setOrderArrearage(orderArrearage);
            }else {
                order.setOrderArrearage(BigDecimal.ZERO);
            }
            // The amount returns to unconfirmed, so the record again waits for confirmation.
            order.setUnconfirmed(order.getUnconfirmed().add(orderPayRecord.getPaymentAmount()));
            // 重新计算订单的支付状态
            orderCalculator.calcOrderPayStatus(order);
            
            orderService.update(order, new UpdateWrapper<>(new Order(order)));
            
            CapitalDetails capitalDetails = new CapitalDetails(order, orderPayRecord);
            // 设置资金类型
            capitalDetails.setCapitalType(CapitalType.SALES_RECEIPTS_RESET);
            capitalManager.getCapitalBean("ACCOUNT_FUNDS").capitalInReset(capitalDetails);
            
            // Calls Operation's own empty resetFinal, not PrePay.resetFinal, for the same
            // shadowing reason as in confirm.
            resetFinal(order, orderPayRecord);
            logService.enterpriseBusinessLog(orderPayRecord.getEnterpriseId(), erpPrincipalChannel.getPrincipal() == null ? 0 : erpPrincipalChannel.getPrincipal().getId().intValue(),
                    "订单-取消确认支付", orderPayRecord.toString(), new Bill(orderPayRecord.getOrderTime(),BillType.ORDER,orderPayRecord.getOrderNumber()));
            
            // Raises the counter again, since the record is once more awaiting confirmation.
            pendingUnconfirmedPaymentPub.incr(order.getEnterpriseId());
        }
        
        /**
         * 确认支付——最后，为暴露出去的确认支付提供重写用
         * 
         * @param order
         * @param orderPayRecord
         */
        public void payFinal(Order order, OrderPayRecord orderPayRecord) {
        }
        
        /**
         * 取消确认支付——最后，为暴露出去的确认支付提供重写用
         * 
         * @param order
         * @param orderPayRecord
         */
        public void resetFinal(Order order, OrderPayRecord orderPayRecord) {
        }
    }
}
