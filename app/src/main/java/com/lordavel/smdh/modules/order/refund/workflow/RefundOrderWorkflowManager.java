/*
 * Entry point for refund order state changes. Each call asks RefundOrderWorkflowBeanFactory for
 * the matching bean and runs it inside one transaction: entry handles forward transitions and
 * reset moves the order back to NEW.
 */
package com.lordavel.smdh.modules.order.refund.workflow;

import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.entity.order.refund.RefundOrder;
import com.lordavel.smdh.modules.order.refund.workflow.bean.AbstractRefundOrderWorkFlowBeanTemplate;
import com.lordavel.smdh.modules.order.refund.workflow.bean.RefundOrderReset;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("refundOrderWorkflowManager")
public class RefundOrderWorkflowManager {

    @Autowired
    @Qualifier("refundOrderWorkflowBeanFactory")
    private RefundOrderWorkflowBeanFactory refundOrderWorkflowBeanFactory;

    /**
     * 错误回滚！！！
     */
    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public void entry(Lock lock, RefundOrder refundOrder) {
        // An unmatched requested state throws here, before any data is read or written.
        AbstractRefundOrderWorkFlowBeanTemplate refundOrderWorkFlow = refundOrderWorkflowBeanFactory.getRefundOrderWorkflow(refundOrder);
        refundOrderWorkFlow.entry(refundOrder);
    }

    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public void reset(Lock lock, RefundOrder refundOrder) {
        // Choosing the reset bean does not depend on the requested state.
        RefundOrderReset refundOrderReset = refundOrderWorkflowBeanFactory.getReset(refundOrder);
        refundOrderReset.reset(refundOrder);
    }

}
