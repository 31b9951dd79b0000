/*
 * Moves an order forward through a configurable state workflow made of linked nodes, each subclass
 * naming one target state. entry checks the posted order against the stored one. workFlowChain
 * then sets the target state, verifies it if the node is manual, runs the node's action and keeps
 * advancing while successors are automatic. refreshOrder writes the final state to the order and
 * its items and records statistics and a business log. Nodes must be wired with setNext before
 * entry is called, and the stored order object is mutated along the whole walk.
 */
package com.lordavel.smdh.modules.order.bo.workflow.chain;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.lordavel.smdh.admin.shiro.erp.ErpPrincipalChannel;
import com.lordavel.smdh.api.entity.Bill;
import com.lordavel.smdh.api.entity.workflow.OrderWorkFlowCustom;
import com.lordavel.smdh.components.core.contants.BillType;
import com.lordavel.smdh.components.core.contants.Bool;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.generator.document.service.BillNumberGenerator;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderItem;
import com.lordavel.smdh.entity.order.constants.status.order.OrderPayStatus;
import com.lordavel.smdh.entity.order.constants.status.order.OrderStatus;
import com.lordavel.smdh.modules.api.order.IOrderItemService;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.log.service.ILogService;
import com.lordavel.smdh.modules.order.bo.workflow.action.MsgPushAction;
import com.lordavel.smdh.modules.order.bo.workflow.action.ProfitAction;
import com.lordavel.smdh.modules.order.bo.workflow.util.OrderWorkFlowUtil;
import com.lordavel.smdh.modules.report.service.IReportEnterpriseHistoryService;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public abstract class AbstractOrderWorkFlowChain {

    @Autowired
    @Qualifier("orderService")
    protected IOrderService orderService;

    @Autowired
    @Qualifier("orderItemService")
    protected IOrderItemService orderItemService;

    @Autowired
    @Qualifier("reportEnterpriseHistoryService")
    protected IReportEnterpriseHistoryService reportEnterpriseHistoryService;

    @Autowired
    @Qualifier("logService")
    protected ILogService logService;

    @Autowired
    @Qualifier("msgPushAction")
    private MsgPushAction msgPushAction;

    @Autowired
    @Qualifier("orderWorkFlowUtil")
    private OrderWorkFlowUtil orderWorkFlowUtil;

    @Autowired
    @Qualifier("profitAction")
    protected ProfitAction profitAction;

    @Autowired
    private ErpPrincipalChannel erpPrincipalChannel;

    /**
     * 后继节点
     */
    private AbstractOrderWorkFlowChain next;

    /**
     * Wires this node's successor; a node left without one ends every walk that reaches it.
     */
    public void setNext(AbstractOrderWorkFlowChain next) {
        this.next = next;
    }

    /**
     * 定义的通用入口
     *
     * @param vo vo
     */
    public void entry(Order vo) {
        Order orderInDb = orderService.getEntity(vo);
        // The posted version must equal the stored one, otherwise the call fails before anything
        // is changed.
        if (!orderInDb.getVersion().equals(vo.getVersion())) {
            throw new BusinessException(ErrorCode.VERSION_EXCEPTION);
        }
        if (orderInDb.getLocked().equals(Bool.TRUE)) {
            throw new BusinessException(ErrorCode.ORDER_LOCKED);
        }
        // The posted state must be exactly one above the stored state: stored 2 with posted 3
        // passes, while posted 2 or 4 throws STATUS_ERROR; each node later overwrites the posted
        // state with its goal.
        if (!orderInDb.getOrderState().equals((byte) (vo.getOrderState() - 1))) {
            throw new BusinessException(ErrorCode.STATUS_ERROR);
        }
        // Evaluated before any node runs, so it sees the order as it was before this transition.
        boolean isPendingOrder = msgPushAction.isPendingOrder(vo, orderInDb);

        //如果否不是结账或多结，且未付款金额为0，则把付款状态设为结账
        if (!orderInDb.getOrderPayState().equals(OrderPayStatus.CHECK_OUT) && !orderInDb.getOrderPayState().equals(OrderPayStatus.EXCESS_AMOUNT) && orderInDb.getOrderArrearage().compareTo(BigDecimal.ZERO) == 0) {
            // Done before the chain runs, so pay checks in node verifications see CHECK_OUT: an
            // UNPAID order whose arrearage is 0 is not rejected as unpaid.
            orderInDb.setOrderPayState(OrderPayStatus.CHECK_OUT);
        }
        workFlowChain(orderWorkFlowUtil.getOrderWorkFlowCustom(orderInDb), vo, orderInDb);
        // Persists only after the whole chain has run, so the saved state is the goal of the last
        // node reached.
        refreshOrder(vo, orderInDb);
        //发送订单变更通知
        if (isPendingOrder) {
            // Reached only if every write above succeeded; any exception skips the notice.
            msgPushAction.pushPendingOrderDecrMsg(orderInDb);
        }
    }

    /**
     * 责任链
     *
     * @param orderWorkFlowCustom orderWorkFlowCustom
     * @param vo                  vo
     * @param orderInDb           orderInDb
     */
    public void workFlowChain(OrderWorkFlowCustom orderWorkFlowCustom, Order vo, Order orderInDb) {

        //设置订单结果状态
        vo.setOrderState(workFlowGoalStatus());

        //本节点需要人工处理时进行验证
        if (isMitl(orderInDb, orderWorkFlowCustom)) {
            // Only a manual node verifies; nodes reached by automatic advance have isMitl false,
            // so their checks never run in the same walk.
            executeVerification(orderInDb, orderWorkFlowCustom);
        }
        execute(vo, orderInDb);

        // A manual successor halts the walk and waits for its own call. Example: node A entered,
        // next B automatic, then C manual: A and B execute, the state ends at B's goal and C is
        // untouched.
        if (next != null && !next.isMitl(orderInDb, orderWorkFlowCustom)) {
            next.workFlowChain(orderWorkFlowCustom, vo, orderInDb);
        } else if (vo.getOrderState() >= OrderStatus.STOCK_READY) {
            //订单成熟后 利润计算
            profitAction.profit(orderInDb);
        }

    }

    /**
     * 定义订单状态变化后的结果
     *
     * @return 返回设定订单状态后的结果
     */
    public abstract Byte workFlowGoalStatus();

    /**
     * 当前节点是否需要人工处理
     *
     * @param orderInDb           orderInDb
     * @param orderWorkFlowCustom orderWorkFlowCustom
     * @return 本节点是否需要人工处理（否则自动流转）
     */
    public abstract boolean isMitl(Order orderInDb, OrderWorkFlowCustom orderWorkFlowCustom);

    /**
     * 验证订单是否可以通过
     *
     * @param orderInDb           orderInDb
     * @param orderWorkFlowCustom orderWorkFlowCustom
     */
    public abstract void executeVerification(Order orderInDb, OrderWorkFlowCustom orderWorkFlowCustom);

    /**
     * 各状态下的执行方法
     *
     * @param vo        vo
     * @param orderInDb orderInDb
     */
    public abstract void execute(Order vo, Order orderInDb);

    /**
     * 刷新数据
     *
     * @param orderInDb orderInDb
     * @param vo        vo
     */
    private void refreshOrder(Order vo, Order orderInDb) {

        // Called before the stored order takes the new state, so the statistics see the old state
        // in orderInDb and the new one in vo.
        reportEnterpriseHistoryService.orderStatusStatistics(vo, orderInDb);
        orderInDb.setOrderState(vo.getOrderState());

        // Items matching the stored order get the new state; a false result is treated as a
        // version conflict and aborts.
        if (!orderItemService.update(new OrderItem(orderInDb.getOrderState(), null, null),
                new UpdateWrapper<>(new OrderItem(orderInDb)))) {
            throw new BusinessException(ErrorCode.VERSION_EXCEPTION);
        }

        // The order row is updated under conditions built from the stored order; a false result
        // raises the same version error.
        if (!orderService.update(orderInDb, new UpdateWrapper<>(new Order(orderInDb, true)))) {
            throw new BusinessException(ErrorCode.VERSION_EXCEPTION);
        }

        Bill bill = new Bill(vo.getOrderTime(), BillType.ORDER, BillNumberGenerator.orderBillNumber(vo.getOrderTime()));
        // The log is attributed to the logged-in ERP user when there is one, otherwise to the
        // order's customer.
        if (erpPrincipalChannel != null && erpPrincipalChannel.getPrincipal() != null) {
            logService.enterpriseBusinessLog(orderInDb.getEnterpriseId(), erpPrincipalChannel.getPrincipal().getId(),
                    OrderStatus.getDesc(orderInDb.getOrderState()), vo.toString(), bill);
        }else {
            logService.enterpriseBusinessLog(orderInDb.getEnterpriseId(), orderInDb.getCustomerId(),
                    OrderStatus.getDesc(orderInDb.getOrderState()), vo.toString(), bill);
        }

    }

}
