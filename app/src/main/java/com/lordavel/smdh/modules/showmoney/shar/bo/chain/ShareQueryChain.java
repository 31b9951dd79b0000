/*
 * Node for QUERY_SHARE that ends the sharing half in one of two outcomes, SHARE_FAIL or
 * SHARE_SUCCESS, picked by the next state in the request; any other code stops the walk here.
 */
package com.lordavel.smdh.modules.showmoney.shar.bo.chain;

import com.lordavel.smdh.entity.vo.showmoney.shar.payment.OrderPaymentVo;

import java.util.HashMap;

import org.springframework.stereotype.Service;

@Service
public class ShareQueryChain extends AbstractShareStateChain {
    @Override
    protected String currentState() {
        return "QUERY_SHARE";
    }

    @Override
    protected void setNext() {
        next = new HashMap<>();
        next.put("SHARE_FAIL",shareFailChain);
        next.put("SHARE_SUCCESS",shareSuccessChain);
    }

    @Override
    protected void execute(OrderPaymentVo vo) {

    }
}
