/*
 * Service contract for payment orders. It covers saving an order together with its split commands,
 * finding the open order for a payment request, guarded state changes for payment and refund,
 * confirming a payment, and a paged list of successful payments.
 */
package com.lordavel.smdh.modules.umpay.service.order;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.entity.umpay.order.UmpayOrder;
import com.lordavel.smdh.entity.umpay.payment.PaymentPageReq;
import com.lordavel.smdh.entity.umpay.payment.PaymentRtn;
import com.lordavel.smdh.entity.umpay.payment.UmpayPaymentReq;

/**
 * <p>
 * 服务类
 * </p>
 *
 */
public interface IUmpayOrderService extends IService<UmpayOrder> {

    void saveOrderAndSplitCmd(UmpayOrder umpayOrder);

    UmpayOrder getPayingUmpayOrder(UmpayPaymentReq umpayPaymentReq);

    /**
     * Returns false when no row changed, which includes orders that are no longer in the created
     * state.
     */
    boolean updateState(String orderId, String state);

    boolean createRefundState(String orderId);
    /**
     * Only moves orders that are currently in the refund-created state set by createRefundState.
     */
    boolean updateRefundState(String orderId, String state);

    void payConfirm(Lock lock, String orderId);

    IPage<PaymentRtn> page(PaymentPageReq req);
}
