/*
 * Terminal node for PAYMENT_FAIL: setNext adds no successors, so next stays null and a walk that
 * reaches or starts here ends after its step.
 */
package com.lordavel.smdh.modules.showmoney.shar.bo.chain;

import com.lordavel.smdh.entity.vo.showmoney.shar.payment.OrderPaymentVo;

import org.springframework.stereotype.Service;

@Service
public class PaymentFailChain extends AbstractShareStateChain {
    @Override
    protected String currentState() {
        return "PAYMENT_FAIL";
    }

    @Override
    protected void setNext() {

    }

    @Override
    protected void execute(OrderPaymentVo vo) {

    }
}
