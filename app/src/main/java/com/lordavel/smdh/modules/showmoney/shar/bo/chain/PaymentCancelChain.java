/*
 * Terminal node for PAYMENT_CANCEL: setNext leaves next unset, so workChain stops after this step
 * whatever next state the request names.
 */
package com.lordavel.smdh.modules.showmoney.shar.bo.chain;

import com.lordavel.smdh.entity.vo.showmoney.shar.payment.OrderPaymentVo;

import org.springframework.stereotype.Service;

//支付取消的逻辑
@Service
public class PaymentCancelChain extends AbstractShareStateChain {
    @Override
    protected String currentState() {
        return "PAYMENT_CANCEL";
    }

    @Override
    protected void setNext() {
        //执行了此步骤之后的流程是什么，，，，并没有，，，因为他是终结节点了。
    }

    @Override
    protected void execute(OrderPaymentVo vo) {

    }
}
