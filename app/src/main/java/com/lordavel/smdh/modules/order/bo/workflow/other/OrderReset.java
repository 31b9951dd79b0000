/*
 * Returns an order that has moved past NEW back to NEW. resetOrder loads the stored order and
 * rejects it if it is locked, NEW or CANCEL. It then puts reset values on the incoming order and
 * updates the enterprise and customer reports. Next it reverses sale-out for the order's items and
 * resets points if the order was complete. Finally it rewrites the items' redundant state and the
 * order row, and logs the action under the current principal. orderInDb keeps the pre-reset state
 * throughout, which the report calls and the completion check rely on.
 */
package com.lordavel.smdh.modules.order.bo.workflow.other;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.lordavel.smdh.admin.shiro.erp.ErpPrincipalChannel;
import com.lordavel.smdh.api.entity.Bill;
import com.lordavel.smdh.components.core.contants.BillType;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderItem;
import com.lordavel.smdh.entity.order.constants.status.order.OrderStatus;
import com.lordavel.smdh.modules.api.order.IOrderItemService;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.log.service.ILogService;
import com.lordavel.smdh.modules.order.bo.workflow.action.IntegralAction;
import com.lordavel.smdh.modules.order.bo.workflow.action.SaleAction;
import com.lordavel.smdh.modules.report.service.IReportCustomerHistoryService;
import com.lordavel.smdh.modules.report.service.IReportEnterpriseHistoryService;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 订单重置
 */
@Service("orderReset")
public class OrderReset {

    /**
     * Supplies the logged-in principal whose id is recorded as the operator in the business log.
     */
    @Autowired
    private ErpPrincipalChannel erpPrincipalChannel;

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
    @Qualifier("reportCustomerHistoryService")
    protected IReportCustomerHistoryService reportCustomerHistoryService;

    @Autowired
    @Qualifier("logService")
    protected ILogService logService;

    @Autowired
    @Qualifier("saleAction")
    private SaleAction saleAction;  // 售出

    @Autowired
    @Qualifier("integralAction")
    private IntegralAction integralAction;

    public void resetOrder(Order order){
        Order orderInDb = orderService.getEntity(order);
        // A lock value of 1 blocks the reset with a plain message instead of an ErrorCode.
        if(orderInDb.getLocked()==1){
            throw new BusinessException("订单被锁定");
        }
        //新建和已取消状态不能重置
        if(orderInDb.getOrderState().equals(OrderStatus.NEW)||orderInDb.getOrderState().equals(OrderStatus.CANCEL)){
            throw new BusinessException(ErrorCode.STATUS_ERROR);
        }

        //记录对应参数数据
        order.setOrderState(OrderStatus.NEW);
        // The incoming order now carries the reset values: consignor "0", zero sent-out and
        // profit, and no sent date. These are written to the row by the final update.
        order.setConsignorId("0");
        order.setSentOut(BigDecimal.ZERO);
        order.setSentDate(null);
        order.setProfit(BigDecimal.ZERO);

        //报表更新
        reportEnterpriseHistoryService.orderStatusStatisticsWhenReset(order, orderInDb);
        // 客户报表
        reportCustomerHistoryService.orderWhenReset(orderInDb);

        //操作售出
        List<OrderItem> orderItems = orderItemService.listItemsByOrderId(orderInDb.getEnterpriseId(), orderInDb.getOrderTime());
        // Items are listed by enterprise id and order time, and the whole list goes to
        // resetSaleOut.
        saleAction.resetSaleOut(orderItems);
        //如果订单已完成，还应重置积分
        if (orderInDb.getOrderState().equals(OrderStatus.ORDER_COMPLETE)) {
            // This reads orderInDb, which still holds the old state because only order was set to
            // NEW. So an order going from ORDER_COMPLETE to NEW also has its points reset.
            integralAction.resetIntegral(orderInDb);
        }

        // 订单项state状态冗余
        if (!orderItemService.update(new OrderItem(OrderStatus.NEW, null, null),
                new UpdateWrapper<>(new OrderItem(orderInDb)))) {
            // A false item update aborts with a version error before the order row is written.
            throw new BusinessException(ErrorCode.VERSION_EXCEPTION);
        }
        //更新订单
        if (!orderService.update(order, new UpdateWrapper<>(new Order(orderInDb, true)))) {
            // The order carrying the reset values is matched through Order(orderInDb, true), and a
            // false result aborts. The log then uses the stored order number as the bill number
            // instead of generating one.
            throw new BusinessException(ErrorCode.VERSION_EXCEPTION);
        }
        //写日志
        logService.enterpriseBusinessLog(orderInDb.getEnterpriseId(), erpPrincipalChannel.getPrincipal().getId(),
                "订单重置", orderInDb.toString(), new Bill(orderInDb.getOrderTime(), BillType.ORDER, orderInDb.getOrderNumber()));

    }
}
