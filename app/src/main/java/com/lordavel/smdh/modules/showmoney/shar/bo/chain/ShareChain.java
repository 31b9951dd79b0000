/*
 * Node for SHARE_ING, the first sharing state, reached from PAYMENT_SUCCESS; its one successor is
 * QUERY_SHARE, so a request must name that code to move on.
 */
package com.lordavel.smdh.modules.showmoney.shar.bo.chain;

import com.lordavel.smdh.entity.vo.showmoney.shar.payment.OrderPaymentVo;

import java.util.HashMap;

import org.springframework.stereotype.Service;

@Service
public class ShareChain extends AbstractShareStateChain {
    @Override
    protected String currentState() {
        return "SHARE_ING";
    }

    @Override
    protected void setNext() {
        next = new HashMap<>();
        next.put("QUERY_SHARE",shareQueryChain);
    }

    @Override
    protected void execute(OrderPaymentVo vo) {

    }
}
