/*
 * Node for PAYMENT_SUCCESS that joins the payment half of the flow to the sharing half: its only
 * successor is SHARE_ING, handled by ShareChain.
 */
package com.lordavel.smdh.modules.showmoney.shar.bo.chain;

import com.lordavel.smdh.entity.vo.showmoney.shar.payment.OrderPaymentVo;

import java.util.HashMap;

import org.springframework.stereotype.Service;

@Service
public class PaymentSuccessChain extends AbstractShareStateChain {
    @Override
    protected String currentState() {
        return "PAYMENT_SUCCESS";
    }

    @Override
    protected void setNext() {
        next = new HashMap<>();
        next.put("SHARE_ING",shareChain);
    }

    @Override
    protected void execute(OrderPaymentVo vo) {

    }
}
