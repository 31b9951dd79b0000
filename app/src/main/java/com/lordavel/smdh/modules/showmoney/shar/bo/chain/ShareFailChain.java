/*
 * Terminal node for SHARE_FAIL, reached from QUERY_SHARE; with no successors added, workChain ends
 * here after the step runs.
 */
package com.lordavel.smdh.modules.showmoney.shar.bo.chain;

import com.lordavel.smdh.entity.vo.showmoney.shar.payment.OrderPaymentVo;

import org.springframework.stereotype.Service;

@Service
public class ShareFailChain extends AbstractShareStateChain {
    @Override
    protected String currentState() {
        return "SHARE_FAIL";
    }

    @Override
    protected void setNext() {

    }

    @Override
    protected void execute(OrderPaymentVo vo) {

    }
}
