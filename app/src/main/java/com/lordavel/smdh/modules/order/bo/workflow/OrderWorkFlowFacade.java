/*
 * Moves an order through its workflow stages. Once Spring has injected the eight handlers, the
 * five stage handlers from order audit to receive confirm are linked into a chain, and entry picks
 * the starting handler from the order's current state. Reset, cancel and delete skip the chain and
 * go straight to their own handlers. Every public operation carries @RedisLock and runs in a
 * Spring transaction that rolls back on RuntimeException. The transaction annotation only takes
 * effect when these methods are called through the Spring bean, not from inside this class.
 */
package com.lordavel.smdh.modules.order.bo.workflow;

import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.constants.status.order.OrderStatus;
import com.lordavel.smdh.modules.order.bo.workflow.chain.OrderAudit;
import com.lordavel.smdh.modules.order.bo.workflow.chain.OrderDeliveryConfirm;
import com.lordavel.smdh.modules.order.bo.workflow.chain.OrderExWarehouseAudit;
import com.lordavel.smdh.modules.order.bo.workflow.chain.OrderFinancialAudit;
import com.lordavel.smdh.modules.order.bo.workflow.chain.OrderReceiveConfirm;
import com.lordavel.smdh.modules.order.bo.workflow.other.OrderCancel;
import com.lordavel.smdh.modules.order.bo.workflow.other.OrderDelete;
import com.lordavel.smdh.modules.order.bo.workflow.other.OrderReset;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订单流转外观类
 *
 */
@Service("orderWorkFlowFacade")
public class OrderWorkFlowFacade implements InitializingBean {

    @Autowired
    @Qualifier("orderAudit")
    private OrderAudit orderAudit; //订单审核

    @Autowired
    @Qualifier("orderFinancialAudit")
    private OrderFinancialAudit orderFinancialAudit; //财务审核

    @Autowired
    @Qualifier("orderExWarehouseAudit")
    private OrderExWarehouseAudit orderExWarehouseAudit; //出库审核

    @Autowired
    @Qualifier("orderDeliveryConfirm")
    private OrderDeliveryConfirm orderDeliveryConfirm; //发货确认

    @Autowired
    @Qualifier("orderReceiveConfirm")
    private OrderReceiveConfirm orderReceiveConfirm; //收货确认

    @Autowired
    @Qualifier("orderCancel")
    private OrderCancel orderCancel; //取消

    @Autowired
    @Qualifier("orderReset")
    private OrderReset orderReset; //反审核

    @Autowired
    @Qualifier("orderDelete")
    private OrderDelete orderDelete; //作废

    /**
     * 组装订单流程责任链
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        // Runs once after field injection. Each setNext hands a handler the one after it, fixing
        // the order as order audit, financial audit, ex-warehouse audit, delivery confirm, receive
        // confirm. Changing these lines changes which step follows which.
        orderAudit.setNext(orderFinancialAudit);
        orderFinancialAudit.setNext(orderExWarehouseAudit);
        orderExWarehouseAudit.setNext(orderDeliveryConfirm);
        orderDeliveryConfirm.setNext(orderReceiveConfirm);
    }
    /**
     * 流程进入
     */
    @RedisLock
    @Transactional(rollbackFor = {RuntimeException.class})
    public void entry(Lock lock, Order order) {
        // A null state cannot be routed and is rejected with the same BusinessException as an
        // unrecognised state.
        Byte orderState = order.getOrderState();
        if(orderState == null)
            throw new BusinessException("订单流程异常");
        // Each recognised state maps to exactly one handler; for example, an order in STOCKING
        // starts at the financial audit. Any state outside these five ends in the else branch and
        // throws.
        if (orderState.equals(OrderStatus.AUDIT)) {
            orderAudit.entry(order);
        } else if (orderState.equals(OrderStatus.STOCKING)) {
            orderFinancialAudit.entry(order);
        } else if (orderState.equals(OrderStatus.STOCK_READY)) {
            orderExWarehouseAudit.entry(order);
        } else if (orderState.equals(OrderStatus.DELIVER_GOODS)) {
            orderDeliveryConfirm.entry(order);
        } else if (orderState.equals(OrderStatus.ORDER_COMPLETE)) {
            orderReceiveConfirm.entry(order);
        }else{
            throw new BusinessException("订单流程异常");
        }
    }

    @RedisLock
    @Transactional(rollbackFor = {RuntimeException.class})
    public void reset(Lock lock, Order order){
        // Reset calls resetOrder on its handler, while cancel and delete call entry on theirs.
        orderReset.resetOrder(order);
    }

    @RedisLock
    @Transactional(rollbackFor = {RuntimeException.class})
    public void cancel(Lock lock,Order order){
        orderCancel.entry(order);
    }

    @RedisLock
    @Transactional(rollbackFor = {RuntimeException.class})
    public void delete(Lock lock,Order order){
        orderDelete.entry(order);
    }


}
