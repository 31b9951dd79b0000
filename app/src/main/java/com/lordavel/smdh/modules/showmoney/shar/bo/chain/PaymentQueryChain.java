/*
 * Node for QUERY_PAYMENT, the state reached from PAYMENT_ING; it branches to one of three
 * outcomes, cancel, fail or success, chosen by the next state carried in the request.
 */
package com.lordavel.smdh.modules.showmoney.shar.bo.chain;

import com.lordavel.smdh.entity.vo.showmoney.shar.payment.OrderPaymentVo;

import java.util.HashMap;

import org.springframework.stereotype.Service;

@Service
public class PaymentQueryChain extends AbstractShareStateChain {
    @Override
    protected String currentState() {
        return "QUERY_PAYMENT";
    }

    @Override
    protected void setNext() {
        next = new HashMap<>();
        next.put("PAYMENT_CANCEL",paymentCancelChain);
        next.put("PAYMENT_FAIL",paymentFailChain);
        next.put("PAYMENT_SUCCESS",paymentSuccessChain);
    }

    @Override
    protected void execute(OrderPaymentVo vo) {

    }
}
