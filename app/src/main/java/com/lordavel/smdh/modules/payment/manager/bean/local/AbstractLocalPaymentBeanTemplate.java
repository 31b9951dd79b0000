/*
 * Template base for local payment handlers. pay, resetPay and refund each run a fixed sequence and
 * call subclass hooks for the method-specific parts. Each sequence updates the order's pay
 * partitions, then runs a dispose hook that adjusts the order totals and the record. It then
 * recomputes arrearage, saves or removes the pay record, recalculates pay status and updates the
 * order. After that it runs a capital hook for fund movement, then a final hook, and writes a
 * business log. The order object is shared state: hooks change it in memory and the template
 * persists it afterwards. setFinancingAccounts and the three final hooks do nothing unless
 * overridden.
 */
package com.lordavel.smdh.modules.payment.manager.bean.local;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.lordavel.smdh.admin.shiro.erp.ErpPrincipalChannel;
import com.lordavel.smdh.api.entity.Bill;
import com.lordavel.smdh.components.core.contants.BillType;
import com.lordavel.smdh.components.core.utils.time.PartitionUtil;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderPayRecord;
import com.lordavel.smdh.modules.api.order.IOrderPayRecordService;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.log.service.ILogService;
import com.lordavel.smdh.modules.order.bo.creator.calculator.OrderCalculator;
import com.lordavel.smdh.modules.payment.capital.CapitalManager;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public abstract class AbstractLocalPaymentBeanTemplate {

    @Autowired
    @Qualifier("orderService")
    protected IOrderService orderService;
    @Autowired
    @Qualifier("orderPayRecordService")
    protected IOrderPayRecordService orderPayRecordService;
    @Autowired
    @Qualifier("orderCalculator")
    protected OrderCalculator orderCalculator;
    @Autowired
    @Qualifier("capitalManager")
    protected CapitalManager capitalManager;
    @Autowired
    @Qualifier("logService")
    protected ILogService logService;
    @Autowired
    protected ErpPrincipalChannel erpPrincipalChannel;

    /**
     * Called in pay before payDispose and before the record is saved, so an override can fill
     * account fields that then get stored.
     */
    protected void setFinancingAccounts(OrderPayRecord orderPayRecord) {

    }

    /**
     * Dispose hooks must update the order's payment or credit totals, because arrearage is
     * computed from them right after.
     */
    protected abstract void payDispose(Order order, OrderPayRecord orderPayRecord);

    /**
     * Capital hooks run after the record is saved and the order updated, when the record already
     * has its ids and pay time.
     */
    protected abstract void payCapital(Order order, OrderPayRecord orderPayRecord);

    protected abstract void resetDispose(Order order, OrderPayRecord orderPayRecord);

    protected abstract void resetCapital(Order order, OrderPayRecord orderPayRecord);

    protected abstract void refundDispose(Order order, OrderPayRecord orderPayRecord);

    protected abstract void refundCapital(Order order, OrderPayRecord orderPayRecord);

    /**
     * Optional hooks that run last, just before logging.
     */
    protected void payFinal(Order order, OrderPayRecord orderPayRecord) {

    }

    protected void resetFinal(Order order, OrderPayRecord orderPayRecord) {

    }

    protected void refundFinal(Order order, OrderPayRecord orderPayRecord) {

    }

    /**
     * The order is found by enterprise id and order time from the record and must exist, since its
     * customer id and order number are read straight away.
     */
    public void pay(OrderPayRecord orderPayRecord) {

        Order order = orderService.getEntity(new Order(orderPayRecord.getEnterpriseId(), orderPayRecord.getOrderTime()));
        // The timestamp is the pay time in milliseconds. It later keys the partition entry and the
        // record removal in resetPay and refund.
        orderPayRecord.setPayTime(new Date());
        orderPayRecord.setPayTimestamp(orderPayRecord.getPayTime().getTime());
        // The id from getMaxId is reused as the capital record id, so capital entries share the
        // record's id.
        orderPayRecord.setRecordId(orderPayRecordService.getMaxId());
        orderPayRecord.setCapitalRecordId(orderPayRecord.getRecordId());
        orderPayRecord.setCustomerId(order.getCustomerId());
        orderPayRecord.setOrderNumber(order.getOrderNumber());
        // The pay timestamp, as a string, is added to the order's partition list. resetPay and
        // refund remove the same string.
        order.setPayPartitions(PartitionUtil.addPartition(String.valueOf(orderPayRecord.getPayTimestamp()), order.getPayPartitions()));

        // 支付到对应的账户
        setFinancingAccounts(orderPayRecord);
        // 处理支付的数据
        payDispose(order,orderPayRecord);

        // Arrearage is amount minus payment minus credit, floored at zero. For example amount 100,
        // payment 60 and credit 30 give 10, while payment 80 and credit 30 give -10, stored as 0.
        BigDecimal orderArrearage = order.getOrderAmount().subtract(order.getOrderPayment()).subtract(order.getOrderCredit());

        if (orderArrearage.compareTo(BigDecimal.ZERO) == 1) {
            order.setOrderArrearage(orderArrearage);
        } else {
            order.setOrderArrearage(BigDecimal.ZERO);
        }

        // Saved after payDispose so the capital type and status set by the hook are stored. Pay
        // status is recalculated after this, before the order update.
        orderPayRecordService.save(orderPayRecord);
        orderCalculator.calcOrderPayStatus(order);
        orderService.update(order, new UpdateWrapper<>(new Order(order)));
        // 资金变动
        payCapital(order, orderPayRecord);
        // 个性化设置
        payFinal(order, orderPayRecord);

        // The operator id falls back to 0 when no ERP principal is present.
        logService.enterpriseBusinessLog(orderPayRecord.getEnterpriseId(),
                erpPrincipalChannel.getPrincipal() == null ? 0 : erpPrincipalChannel.getPrincipal().getId().intValue(),
                "订单-付款", orderPayRecord.toString(),
                new Bill(orderPayRecord.getOrderTime(), BillType.ORDER, orderPayRecord.getOrderNumber()));
    }

    /**
     * Expects the order and the stored record to be loaded already, as OrderPayManager does. The
     * stored pay timestamp must match the one added in pay.
     */
    public void resetPay(Order order, OrderPayRecord orderPayRecord) {

        order.setPayPartitions(PartitionUtil.removePartition(String.valueOf(orderPayRecord.getPayTimestamp()), order.getPayPartitions()));

        resetDispose(order,orderPayRecord);

        BigDecimal orderArrearage = order.getOrderAmount().subtract(order.getOrderPayment()).subtract(order.getOrderCredit());

        if (orderArrearage.compareTo(BigDecimal.ZERO) == 1) {
            order.setOrderArrearage(orderArrearage);
        } else {
            order.setOrderArrearage(BigDecimal.ZERO);
        }

        // Deletes by enterprise id, pay timestamp and record id, the three values set in pay.
        orderPayRecordService.remove(new QueryWrapper<OrderPayRecord>().lambda()
                .eq(OrderPayRecord::getEnterpriseId, orderPayRecord.getEnterpriseId())
                .eq(OrderPayRecord::getPayTimestamp, orderPayRecord.getPayTimestamp())
                .eq(OrderPayRecord::getRecordId, orderPayRecord.getRecordId()));

        orderCalculator.calcOrderPayStatus(order);
        orderService.update(order, new UpdateWrapper<>(new Order(order)));
        resetCapital(order, orderPayRecord);
        resetFinal(order, orderPayRecord);
        logService.enterpriseBusinessLog(orderPayRecord.getEnterpriseId(),
                erpPrincipalChannel.getPrincipal() == null ? 0 : erpPrincipalChannel.getPrincipal().getId().intValue(),
                "订单-删除付款", orderPayRecord.toString(),
                new Bill(orderPayRecord.getOrderTime(), BillType.ORDER, orderPayRecord.getOrderNumber()));
    }

    /**
     * Same sequence as resetPay, but with the refund hooks and the refund log label.
     */
    public void refund(Order order, OrderPayRecord orderPayRecord) {

        order.setPayPartitions(PartitionUtil.removePartition(String.valueOf(orderPayRecord.getPayTimestamp()), order.getPayPartitions()));

        refundDispose(order,orderPayRecord);

        BigDecimal orderArrearage = order.getOrderAmount().subtract(order.getOrderPayment()).subtract(order.getOrderCredit());

        if (orderArrearage.compareTo(BigDecimal.ZERO) == 1) {
            order.setOrderArrearage(orderArrearage);
        } else {
            order.setOrderArrearage(BigDecimal.ZERO);
        }

        orderPayRecordService.remove(new QueryWrapper<OrderPayRecord>().lambda()
                .eq(OrderPayRecord::getEnterpriseId, orderPayRecord.getEnterpriseId())
                .eq(OrderPayRecord::getPayTimestamp, orderPayRecord.getPayTimestamp())
                .eq(OrderPayRecord::getRecordId, orderPayRecord.getRecordId()));

        orderCalculator.calcOrderPayStatus(order);
        orderService.update(order, new UpdateWrapper<>(new Order(order)));
        refundCapital(order, orderPayRecord);
        refundFinal(order, orderPayRecord);
        logService.enterpriseBusinessLog(orderPayRecord.getEnterpriseId(),
                erpPrincipalChannel.getPrincipal() == null ? 0 : erpPrincipalChannel.getPrincipal().getId().intValue(),
                "订单-退款", orderPayRecord.toString(),
                new Bill(orderPayRecord.getOrderTime(), BillType.ORDER, orderPayRecord.getOrderNumber()));
    }
}
