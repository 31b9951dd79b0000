/*
 * Spring entry point for order payment operations, each run under a Redis lock and a transaction
 * that rolls back on RuntimeException. pay, resetPay and refund look up a local handler and an
 * online handler for the record's payment method through OrderPaymentBeanFactory. They run
 * whichever handlers exist, local first, so codes 4 and 5 run both, codes 1, 2, 3 and 6 run only
 * the local one, and a null or unknown code runs neither and returns quietly. confirm and cancel
 * skip the factory's code lookup and go straight to the PrePay bean's Operation. getPayUrl hands
 * the record to the Alipay online bean.
 */
package com.lordavel.smdh.modules.payment.manager;

import com.lordavel.smdh.admin.shiro.erp.ErpPrincipalChannel;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderPayRecord;
import com.lordavel.smdh.modules.api.order.IOrderPayRecordService;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.log.service.ILogService;
import com.lordavel.smdh.modules.payment.contants.PaymentMethod;
import com.lordavel.smdh.modules.payment.manager.bean.local.AbstractLocalPaymentBeanTemplate;
import com.lordavel.smdh.modules.payment.manager.bean.local.PrePay;
import com.lordavel.smdh.modules.payment.manager.bean.online.AbstractOnlinePaymentBeanTemplate;
import com.lordavel.smdh.modules.payment.manager.bean.online.AliPay;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("orderPayManager")
public class OrderPayManager {

    @Autowired
    @Qualifier("orderPaymentBeanFactory")
    protected OrderPaymentBeanFactory orderPaymentBeanFactory;
    @Autowired
    @Qualifier("orderPayRecordService")
    protected IOrderPayRecordService orderPayRecordService;
    @Autowired
    @Qualifier("orderService")
    protected IOrderService orderService;
    @Autowired
    @Qualifier("logService")
    protected ILogService logService;
    /**
     * Injected directly so getPayUrl can reach the Alipay online bean without going through the
     * factory.
     */
    @Autowired
    @Qualifier("aliPay")
    private AliPay aliPay;
    @Autowired
    private ErpPrincipalChannel erpPrincipalChannel;

    /**
     * Always goes through Alipay, whatever payment method the record carries.
     */
    public String getPayUrl(OrderPayRecord orderPayRecord){
        return aliPay.getPayUrl(orderPayRecord);
    }

    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public void pay(Lock lock, OrderPayRecord orderPayRecord) {

        // compareTo returns 1 only for a strictly greater value, so a null, zero or negative
        // amount throws. For example 0.00 compared with ZERO gives 0 and throws, and 0.01 gives 1
        // and passes.
        if (orderPayRecord.getPaymentAmount() == null || orderPayRecord.getPaymentAmount().compareTo(BigDecimal.ZERO) != 1) {
            throw new BusinessException();
        }

        // The local step runs before the online one inside the same transaction. If the online
        // call throws a RuntimeException, the local handler's database writes roll back with it.
        AbstractLocalPaymentBeanTemplate local = orderPaymentBeanFactory.getLocal(orderPayRecord.getPaymentMethod());

        if(local!=null)local.pay(orderPayRecord);

        AbstractOnlinePaymentBeanTemplate online = orderPaymentBeanFactory.getOnline(orderPayRecord.getPaymentMethod());

        if(online!=null)online.pay(orderPayRecord);
    }

    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public void resetPay(Lock lock, OrderPayRecord orderPayRecord) {

        // The caller's record only supplies lookup keys. Both the order and the stored pay record
        // are reloaded, and the method throws BusinessException if either is missing.
        Order order = orderService.getEntity(new Order(orderPayRecord));

        if (order == null) throw new BusinessException();

        orderPayRecord = orderPayRecordService.getEntityByOrder(order, orderPayRecord);

        if (orderPayRecord == null) throw new BusinessException();

        if(PaymentMethod.WECHAT_PAY.equals(orderPayRecord.getPaymentMethod())){

        }else if(PaymentMethod.ALI_PAY.equals(orderPayRecord.getPaymentMethod())){

        }

        // The local handler gets the loaded order, which it changes and saves itself.
        AbstractLocalPaymentBeanTemplate local = orderPaymentBeanFactory.getLocal(orderPayRecord.getPaymentMethod());

        if(local!=null)local.resetPay(order,orderPayRecord);

        AbstractOnlinePaymentBeanTemplate online = orderPaymentBeanFactory.getOnline(orderPayRecord.getPaymentMethod());

        // For codes 4 and 5 the online side of a reset is the same refund call that refund makes.
        if(online!=null)online.refund(orderPayRecord);
    }

    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public void refund(Lock lock, OrderPayRecord orderPayRecord) {

        // Same lookup and checks as resetPay, but the local step calls refund, so the refund hooks
        // and log label are used instead of the reset ones.
        Order order = orderService.getEntity(new Order(orderPayRecord));

        if (order == null) throw new BusinessException();

        orderPayRecord = orderPayRecordService.getEntityByOrder(order, orderPayRecord);

        if (orderPayRecord == null) throw new BusinessException();

        AbstractLocalPaymentBeanTemplate local = orderPaymentBeanFactory.getLocal(orderPayRecord.getPaymentMethod());

        if(local!=null)local.refund(order,orderPayRecord);

        AbstractOnlinePaymentBeanTemplate online = orderPaymentBeanFactory.getOnline(orderPayRecord.getPaymentMethod());

        if(online!=null)online.refund(orderPayRecord);
    }

    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public void confirm(Lock lock, OrderPayRecord orderPayRecord) {
        // Always uses the PrePay bean, whatever the record's method is. The cast holds because the
        // factory returns prePay for PRE_PAY. The record is passed through without being reloaded.
        PrePay prePay = (PrePay) orderPaymentBeanFactory.getLocal(PaymentMethod.PRE_PAY);
        PrePay.Operation operation = prePay.getOperation();
        operation.confirm(orderPayRecord);
    }

    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public void cancel(Lock lock, OrderPayRecord orderPayRecord) {
        // Same as confirm, but calls the Operation's cancel.
        PrePay prePay = (PrePay) orderPaymentBeanFactory.getLocal(PaymentMethod.PRE_PAY);
        PrePay.Operation operation = prePay.getOperation();
        operation.cancel(orderPayRecord);
    }

}
