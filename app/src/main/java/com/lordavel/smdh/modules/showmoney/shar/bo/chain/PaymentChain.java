/*
 * Starting node for records in PAYMENT_ING, the state ShareStateManager writes when it saves a new
 * online payment; a walk from here can move to PAYMENT_CANCEL or QUERY_PAYMENT.
 */
package com.lordavel.smdh.modules.showmoney.shar.bo.chain;

import com.lordavel.smdh.entity.vo.showmoney.shar.payment.OrderPaymentVo;

import java.util.HashMap;

import org.springframework.stereotype.Service;

//状态流转链：
@Service
public class PaymentChain extends AbstractShareStateChain {
    @Override
    protected String currentState() {
        return "PAYMENT_ING";
    }

    @Override
    protected void setNext() {
        next = new HashMap<>();
        next.put("PAYMENT_CANCEL",paymentCancelChain);
        next.put("QUERY_PAYMENT",paymentQueryChain);
    }

    @Override
    protected void execute(OrderPaymentVo vo) {

    }
}
