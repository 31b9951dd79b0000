/*
 * Cancels an order that is still in state NEW. entry loads the stored order for the submitted one
 * and runs the entry checks, then the business checks, before execute writes anything. The entry
 * checks are version, lock and state. The business checks are payment, unconfirmed amount, stock
 * and returns. execute records the status change in the enterprise report and sets both the items'
 * redundant state and the order to CANCEL. It then writes a business log and, for a mall order
 * with no drawer, pushes a pending-order message. A failed check or a rejected update throws
 * BusinessException and stops every later step.
 */
package com.lordavel.smdh.modules.order.bo.workflow.other;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.lordavel.smdh.api.entity.Bill;
import com.lordavel.smdh.components.core.contants.BillType;
import com.lordavel.smdh.components.core.contants.Bool;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.generator.document.service.BillNumberGenerator;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderItem;
import com.lordavel.smdh.entity.order.constants.OrderType;
import com.lordavel.smdh.entity.order.constants.status.order.OrderPayStatus;
import com.lordavel.smdh.entity.order.constants.status.order.OrderReturnStatus;
import com.lordavel.smdh.entity.order.constants.status.order.OrderStatus;
import com.lordavel.smdh.entity.order.constants.status.order.OrderStockStatus;
import com.lordavel.smdh.modules.api.order.IOrderItemService;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.log.service.ILogService;
import com.lordavel.smdh.modules.order.bo.workflow.action.MsgPushAction;
import com.lordavel.smdh.modules.report.service.IReportEnterpriseHistoryService;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 订单状态变更为已取消
 */
@Service("orderCancel")
public class OrderCancel {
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

    /**
     * Entry checks run before business checks, so a stale version or a lock is reported ahead of
     * any payment or stock problem.
     */
    public void entry(Order vo) {
        Order orderInDb = orderService.getEntity(vo);
        this.entryVerification(vo, orderInDb);
        this.businessVerification(orderInDb);
        this.execute(vo, orderInDb);
    }

    /**
     * vo carries the version the client read, and a mismatch with the stored version means the
     * order changed since then. Only an unlocked order in state NEW gets through.
     */
    public void entryVerification(Order vo, Order orderInDb) {
        if (!orderInDb.getVersion().equals(vo.getVersion())) {
            throw new BusinessException(ErrorCode.VERSION_EXCEPTION);
        }
        if (orderInDb.getLocked().equals(Bool.TRUE)) {
            throw new BusinessException(ErrorCode.ORDER_LOCKED);
        }
        if (!orderInDb.getOrderState().equals(OrderStatus.NEW)) {
            throw new BusinessException(ErrorCode.STATUS_ERROR);
        }
    }

    /**
     * Anything still open on money, goods or returns blocks cancellation. Payment and
     * unconfirmed-amount problems share the same error code.
     */
    public void businessVerification(Order orderInDb) {
        if (!orderInDb.getOrderPayState().equals(OrderPayStatus.UNPAID)) {
            throw new BusinessException(ErrorCode.ORDER_PAYMENT_NEED_SETTLE);
        }
        // BigDecimal.compareTo returns -1, 0 or 1, so this rejects any positive amount. For
        // example, 0.01 fails while 0 passes.
        if (orderInDb.getUnconfirmed().compareTo(BigDecimal.ZERO) == 1) {
            throw new BusinessException(ErrorCode.ORDER_PAYMENT_NEED_SETTLE);
        }
        if (!orderInDb.getStockStatus().equals(OrderStockStatus.NO_STOCK)) {
            throw new BusinessException(ErrorCode.ORDER_STOCK_NEED_SETTLE);
        }
        if (!orderInDb.getOrderReturnGoods().equals(OrderReturnStatus.NORMAL)) {
            throw new BusinessException(ErrorCode.REFUND_ORDER_NEED_SETTLE);
        }
    }

    /**
     * vo is set to CANCEL before the report call while orderInDb still holds the old state, so the
     * report receives both the new and the previous state.
     */
    public void execute(Order vo, Order orderInDb) {
        // 订单状态变更为已取消
        vo.setOrderState(OrderStatus.CANCEL);
        // 报表记录更新
        reportEnterpriseHistoryService.orderStatusStatistics(vo, orderInDb);
        // The stored copy moves to the new state only after reporting. It then supplies the item
        // state and is the data written to the order row.
        orderInDb.setOrderState(vo.getOrderState());
        // 订单项state状态冗余
        OrderItem orderItems = new OrderItem(orderInDb.getOrderState(), null, null);
        // Items are updated first, matched through an OrderItem built from orderInDb. A false
        // result aborts with a version error before the order row is touched.
        if (!orderItemService.update(orderItems, new UpdateWrapper<>(new OrderItem(orderInDb)))) {
            throw new BusinessException(ErrorCode.VERSION_EXCEPTION);
        }
        // 修改订单信息
        if (!orderService.update(orderInDb, new UpdateWrapper<>(new Order(orderInDb, true)))) {
            // A false result from the order update, whose wrapper is built by new Order(orderInDb,
            // true), is reported as a version conflict.
            throw new BusinessException(ErrorCode.VERSION_EXCEPTION);
        }
        // 业务日志
        Bill bill = new Bill(vo.getOrderTime(), BillType.ORDER, BillNumberGenerator.orderBillNumber(vo.getOrderTime()));
        // The action text is the description of the new state. The bill number is generated from
        // the order time rather than read from the order.
        logService.enterpriseBusinessLog(vo.getEnterpriseId(), vo.getUpdateBy(),
                OrderStatus.getDesc(orderInDb.getOrderState()), vo.toString(), bill);
        // 待开单订单取消需推送取消消息
        if (OrderType.MALL.equals(orderInDb.getOrderType())
                && (orderInDb.getDrawerId() == null || orderInDb.getDrawerId()==0)){
            // A drawer id of null and one of 0 both count as no drawer, and only mall orders in
            // that case push the message.
            msgPushAction.pushPendingOrderDecrMsg(orderInDb);
        }
    }
}
