/*
 * Drives the payment and profit-sharing flow as a state machine of chained Spring beans. Each
 * subclass names its state, runs its step and maps next-state codes to other nodes. entry checks
 * that the stored online payment record is in this node's state, then workChain runs the step and
 * passes the same vo to the node its next state names.
 */
package com.lordavel.smdh.modules.showmoney.shar.bo.chain;

import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.showmoney.shar.OrderOnlinePayment;
import com.lordavel.smdh.entity.vo.showmoney.shar.payment.OrderPaymentVo;
import com.lordavel.smdh.modules.showmoney.shar.service.IOrderOnlinePaymentService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

//分账的状态流转，本质上是一个状态机，这里根据Chain来写一个状态机
public abstract class AbstractShareStateChain {

    @Autowired
    PaymentChain paymentChain;
    @Autowired
    PaymentQueryChain paymentQueryChain;
    @Autowired
    PaymentCancelChain paymentCancelChain;
    @Autowired
    PaymentFailChain paymentFailChain;
    @Autowired
    PaymentSuccessChain paymentSuccessChain;
    @Autowired
    ShareChain shareChain;
    @Autowired
    ShareQueryChain shareQueryChain;
    @Autowired
    ShareFailChain shareFailChain;
    @Autowired
    ShareSuccessChain shareSuccessChain;


    @Autowired
    IOrderOnlinePaymentService orderOnlinePaymentService;

    /**
     * Filled by setNext on each walk; terminal nodes leave it null, which ends the walk.
     */
    Map<String,AbstractShareStateChain> next;

    //当前状态码
    protected abstract String currentState();

    //获取数据，判断数据中的state值
    private boolean verifyState(OrderPaymentVo vo){
        String onlineId = vo.getPayId();
        OrderOnlinePayment orderOnlinePayment = orderOnlinePaymentService.getById(onlineId);

        // A missing record or a null stored state fails the check.
        if(orderOnlinePayment != null && currentState().equals(orderOnlinePayment.getState())){
            return true;
        }
        return false;
    }

    @RedisLock
    public void entry(Lock lock,OrderPaymentVo vo){

        // Only the node entry is called on is checked; nodes reached through workChain are not.
        if(!verifyState(vo)){
            //响应异常
            throw new BusinessException("状态异常");
        }
        workChain(vo);
    }

    protected abstract void setNext();

    protected abstract void execute(OrderPaymentVo vo);

    protected void workChain(OrderPaymentVo vo){
        // Re-read in each node, so unless execute changes it a walk goes one hop: from PAYMENT_ING
        // with QUERY_PAYMENT it moves to QUERY_PAYMENT, whose map lacks that key.
        String nextState = vo.getNextState();

        execute(vo);

        setNext();
        if(next == null || next.size() == 0|| next.get(nextState) == null){
            //不向下执行了
            return;
        }
        AbstractShareStateChain chain = next.get(nextState);
        chain.workChain(vo);
    }
}
