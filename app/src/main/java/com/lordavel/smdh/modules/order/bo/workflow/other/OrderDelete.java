/*
 * Deletes an order that has already been cancelled. entry loads the stored order, and
 * entryVerification requires a matching version, no lock and state CANCEL. execute then removes
 * the order row, marks its items with delFlag 1 and writes a business log. No payment, stock or
 * return checks run here; only the state check gates deletion.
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
import com.lordavel.smdh.entity.order.constants.status.order.OrderStatus;
import com.lordavel.smdh.modules.api.order.IOrderItemService;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.log.service.ILogService;
import com.lordavel.smdh.modules.report.service.IReportEnterpriseHistoryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 订单删除
 */
@Service("orderDelete")
public class OrderDelete {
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

    public void entry(Order vo) {
        Order orderInDb = orderService.getEntity(vo);
        this.entryVerification(vo, orderInDb);
        this.execute(vo, orderInDb);
    }

    /**
     * Deletion is admitted only from CANCEL, so a NEW order has to be cancelled first. A version
     * mismatch is reported before the lock or the state.
     */
    public void entryVerification(Order vo, Order orderInDb) {
        if (!orderInDb.getVersion().equals(vo.getVersion())) {
            throw new BusinessException(ErrorCode.VERSION_EXCEPTION);
        }
        if (orderInDb.getLocked().equals(Bool.TRUE)) {
            throw new BusinessException(ErrorCode.ORDER_LOCKED);
        }
        if (!orderInDb.getOrderState().equals(OrderStatus.CANCEL)) {
            throw new BusinessException(ErrorCode.STATUS_ERROR);
        }
    }

    /**
     * The order to remove and the items to flag are both selected through entities built from
     * orderInDb, not from the client's vo. Only the updating user is taken from vo.
     */
    public void execute(Order vo, Order orderInDb) {
        // 订单删除
        orderService.remove(new UpdateWrapper<>(new Order(orderInDb)));
        // 订单项同时标记删除
        OrderItem orderItem = new OrderItem();
        // Items are not removed. They are marked with delFlag 1 and matched through an OrderItem
        // built from orderInDb.
        orderItem.setDelFlag(1);
        orderItemService.update(orderItem, new UpdateWrapper<>(new OrderItem(orderInDb)));
        // 业务日志
        Bill bill = new Bill(orderInDb.getOrderTime(), BillType.ORDER, BillNumberGenerator.orderBillNumber(orderInDb.getOrderTime()));
        // The logged snapshot is orderInDb as read before removal, and the bill number is
        // generated from its order time.
        logService.enterpriseBusinessLog(orderInDb.getEnterpriseId(), vo.getUpdateBy(),
                "订单删除", orderInDb.toString(), bill);
    }
}
