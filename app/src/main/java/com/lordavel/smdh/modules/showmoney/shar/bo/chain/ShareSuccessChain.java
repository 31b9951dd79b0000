/*
 * Terminal node for SHARE_SUCCESS, the end of a fully successful flow; setNext adds nothing, so
 * next stays null and the walk stops.
 */
package com.lordavel.smdh.modules.showmoney.shar.bo.chain;

import com.lordavel.smdh.entity.vo.showmoney.shar.payment.OrderPaymentVo;

import org.springframework.stereotype.Service;

@Service
public class ShareSuccessChain extends AbstractShareStateChain {
    @Override
    protected String currentState() {
        return "SHARE_SUCCESS";
    }

    @Override
    protected void setNext() {

    }

    @Override
    protected void execute(OrderPaymentVo vo) {

    }
}
