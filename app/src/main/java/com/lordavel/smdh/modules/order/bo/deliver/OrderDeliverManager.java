/*
 * Records shipments against orders and resets existing shipment records, each in one locked,
 * transactional service call. orderDeliver looks up the order line and the order by enterprise and
 * order time, saves the shipment record and logs it against the order's number.
 * resetOrderDeliverRecord loads the live record named by enterprise, order time and deliver id,
 * sets its status to 1, hands it to the record service and logs the request. Both log entries name
 * the current ERP principal as the operator.
 */
package com.lordavel.smdh.modules.order.bo.deliver;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.admin.shiro.erp.ErpPrincipalChannel;
import com.lordavel.smdh.api.entity.Bill;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.components.core.contants.BillType;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderDeliverRecord;
import com.lordavel.smdh.entity.order.OrderItem;
import com.lordavel.smdh.modules.api.order.IOrderItemService;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.log.service.ILogService;
import com.lordavel.smdh.modules.order.service.cart.OrderDeliverRecordService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @apiNote: smdh
 **/
@Service("orderDeliverManager")
public class OrderDeliverManager {

    @Autowired
    @Qualifier("logService")
    protected ILogService logService;

    @Autowired
    @Qualifier("orderService")
    private IOrderService orderService;

    @Autowired
    @Qualifier("orderItemService")
    private IOrderItemService orderItemService;

    /**
     * Gives the id of the logged-in ERP user, which both methods record as the operator in their
     * log entries.
     */
    @Autowired
    private ErpPrincipalChannel erpPrincipalChannel;

    @Autowired
    private OrderDeliverRecordService orderDeliverRecordService;

    /**
     * Spring rolls back the transaction when a RuntimeException escapes, for instance from the
     * save or the log call. Checked exceptions would not trigger a rollback.
     */
    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public void orderDeliver(OrderDeliverRecord orderDeliverRecord) {
        // 查询数据库里面的值
        QueryWrapper<OrderItem> qwitem = new QueryWrapper<>();
        // Matches the not-deleted line (delete flag "0") of this enterprise's order at this order
        // time for the given object.
        qwitem.lambda().eq(OrderItem::getEnterpriseId, orderDeliverRecord.getEnterpriseId())
                .eq(OrderItem::getObjectId, orderDeliverRecord.getObjectId())
                .eq(OrderItem::getOrderTime, orderDeliverRecord.getOrderTime())
                .eq(OrderItem::getDelFlag, "0");
        OrderItem orderItemInDb = this.orderItemService.getOne(qwitem);
        // The order is loaded so the log entry carries the stored enterprise id, order time and
        // order number rather than the caller's values.
        Order orderInDb = this.orderService.getEntity(new Order(orderDeliverRecord.getEnterpriseId(), orderDeliverRecord.getOrderTime()));

        // 发货
        orderDeliverRecordService.saveOrderDeliverRecord(orderDeliverRecord);

        // log
        this.logService.enterpriseBusinessLog(orderInDb.getEnterpriseId(), this.erpPrincipalChannel.getPrincipal().getId(),
                "订单-发货", orderDeliverRecord.toString(), new Bill(orderInDb.getOrderTime(), BillType.ORDER, orderInDb.getOrderNumber()));
    }


    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public void resetOrderDeliverRecord(OrderDeliverRecord orderDeliverRecord) {
        // 查询数据库里面的值
        QueryWrapper<OrderDeliverRecord> qwitem = new QueryWrapper<>();
        // Only a not-deleted record matching enterprise, order time and deliver id is loaded.
        qwitem.lambda().eq(OrderDeliverRecord::getEnterpriseId, orderDeliverRecord.getEnterpriseId())
                .eq(OrderDeliverRecord::getOrderTime, orderDeliverRecord.getOrderTime())
                .eq(OrderDeliverRecord::getOrderDeliverId, orderDeliverRecord.getOrderDeliverId())
                .eq(OrderDeliverRecord::getDelFlag, "0");

        // 查询数据库里面的值
        OrderDeliverRecord record = this.orderDeliverRecordService.getOne(qwitem);
        // The status is set on the loaded copy, so the record service receives the stored row's
        // fields. The log below still records the caller's record and order number.
        record.setStatus(1);

        // 重置发货记录
        orderDeliverRecordService.resetOrderDeliverRecord(record);
        // log
        this.logService.enterpriseBusinessLog(orderDeliverRecord.getEnterpriseId(), this.erpPrincipalChannel.getPrincipal().getId(),
                "重置-发货", orderDeliverRecord.toString(), new Bill(orderDeliverRecord.getOrderTime(), BillType.ORDER, orderDeliverRecord.getOrderNumber()));
    }

}
