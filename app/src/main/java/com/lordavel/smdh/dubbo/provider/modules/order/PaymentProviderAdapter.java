/*
 * Exposes five payment operations over Dubbo: pay, reset, refund, confirm and cancel. They share
 * one guard and differ only in which order-pay manager method receives the record. A missing order
 * returns the literal text "Order not found", not an error-code message. A locked order throws
 * ORDER_LOCKED, which the same method catches and returns as its message. The record sent on is
 * built from the request, not from the loaded order, and the loaded order is used only for the two
 * checks.
 */
package com.lordavel.smdh.dubbo.provider.modules.order;

import com.alibaba.dubbo.config.annotation.Service;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.core.contants.Bool;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.dubbo.provider.api.order.PaymentProvider;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderPayRecord;
import com.lordavel.smdh.entity.vo.pay.OrderPayVo;
import com.lordavel.smdh.entity.vo.pay.PayRecordOpsVo;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.payment.manager.OrderPayManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Each operation loads the order by its enterprise and order time, rejects it if it is locked,
 * then calls the payment manager under the order lock.
 */
@Service(interfaceClass = PaymentProvider.class, retries = -1, timeout = 30000, version = "6.94")
public class PaymentProviderAdapter implements PaymentProvider {
    /**
     * Performs the actual payment changes; each method here calls exactly one of its operations.
     */
    @Autowired @Qualifier("orderPayManager")
    private OrderPayManager orderPayManager;
    /**
     * Used only to look up the order before each operation.
     */
    @Autowired @Qualifier("orderService")
    protected IOrderService orderService;

    /**
     * <p>
     *     订单支付
     * </p>
     * @param request
     * @return
     */
    @Override
    public String pay(OrderPayVo request) {
        try {
            // Order times are unique per enterprise only, so the lookup takes both.
            Order order = orderService.getOne(new QueryWrapper<Order>().lambda()
                    .eq(Order::getEnterpriseId, request.getEnterpriseId()).eq(Order::getOrderTime, request.getOrderTime()));
            // This result is a fixed string, so callers can't tell it apart from an error-code
            // message by format.
            if (order == null) {
                return "Order not found";
            }
            // The lock flag is compared with Bool.TRUE; any other value lets the operation go on.
            if (order.getLocked().equals(Bool.TRUE)) {
                throw new BusinessException(ErrorCode.ORDER_LOCKED);
            }
            OrderPayRecord record = new OrderPayRecord(request);
            // Only pay sets the platform type, to 2; the other operations keep whatever the record
            // constructor gives.
            record.setPlatformType((byte) 2);
            // The lock key is the order time alone, taken from the record built from the request.
            orderPayManager.pay(
                    RedisLockUtil.prepareLock(LockEnum.ORDER, record.getOrderTime().toString()), record);
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }

    /**
     * <p>
     *     支付重置
     * </p>
     * @param request
     * @return
     */
    @Override
    public String reset(PayRecordOpsVo request) {
        try {
            // Same lookup as pay; a reset keeps the record's platform type as built from the
            // request.
            Order order = orderService.getOne(new QueryWrapper<Order>().lambda()
                    .eq(Order::getEnterpriseId, request.getEnterpriseId()).eq(Order::getOrderTime, request.getOrderTime()));
            if (order == null) {
                return "Order not found";
            }
            if (order.getLocked().equals(Bool.TRUE)) {
                throw new BusinessException(ErrorCode.ORDER_LOCKED);
            }
            OrderPayRecord record = new OrderPayRecord(request);
            orderPayManager.resetPay(
                    RedisLockUtil.prepareLock(LockEnum.ORDER, record.getOrderTime().toString()), record);
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }

    /**
     * <p>
     *     退款
     * </p>
     * @param request
     * @return
     */
    @Override
    public String refund(PayRecordOpsVo request) {
        try {
            // Refund runs the same existence and lock checks before the manager is called.
            Order order = orderService.getOne(new QueryWrapper<Order>().lambda()
                    .eq(Order::getEnterpriseId, request.getEnterpriseId()).eq(Order::getOrderTime, request.getOrderTime()));
            if (order == null) {
                return "Order not found";
            }
            if (order.getLocked().equals(Bool.TRUE)) {
                throw new BusinessException(ErrorCode.ORDER_LOCKED);
            }
            OrderPayRecord record = new OrderPayRecord(request);
            orderPayManager.refund(
                    RedisLockUtil.prepareLock(LockEnum.ORDER, record.getOrderTime().toString()), record);
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }

    /**
     * <p>
     *     收款
     * </p>
     * @param request
     * @return
     */
    @Override
    public String confirm(PayRecordOpsVo request) {
        try {
            // Confirm, the receipt of payment, runs the same guard as the other operations.
            Order order = orderService.getOne(new QueryWrapper<Order>().lambda()
                    .eq(Order::getEnterpriseId, request.getEnterpriseId()).eq(Order::getOrderTime, request.getOrderTime()));
            if (order == null) {
                return "Order not found";
            }
            if (order.getLocked().equals(Bool.TRUE)) {
                throw new BusinessException(ErrorCode.ORDER_LOCKED);
            }
            OrderPayRecord record = new OrderPayRecord(request);
            orderPayManager.confirm(
                    RedisLockUtil.prepareLock(LockEnum.ORDER, record.getOrderTime().toString()), record);
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }

    /**
     * <p>
     *     支付取消
     * </p>
     * @param request
     * @return
     */
    @Override
    public String cancel(PayRecordOpsVo request) {
        try {
            // Cancel runs the same guard; on success the method returns "OK".
            Order order = orderService.getOne(new QueryWrapper<Order>().lambda()
                    .eq(Order::getEnterpriseId, request.getEnterpriseId()).eq(Order::getOrderTime, request.getOrderTime()));
            if (order == null) {
                return "Order not found";
            }
            if (order.getLocked().equals(Bool.TRUE)) {
                throw new BusinessException(ErrorCode.ORDER_LOCKED);
            }
            OrderPayRecord record = new OrderPayRecord(request);
            orderPayManager.cancel(
                    RedisLockUtil.prepareLock(LockEnum.ORDER, record.getOrderTime().toString()), record);
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }
}
