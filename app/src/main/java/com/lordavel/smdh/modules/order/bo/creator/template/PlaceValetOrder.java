/*
 * Customizes order placement for orders entered by staff on a customer's behalf. preDispose marks
 * the order as a new, unpaid valet order with its full amount outstanding and does no invoice
 * handling. finalDispose stores the order's bill attachments and writes an enterprise business log
 * attributed to the order's creator.
 */
package com.lordavel.smdh.modules.order.bo.creator.template;

import com.lordavel.smdh.api.entity.Bill;
import com.lordavel.smdh.components.core.contants.BillType;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.constants.OrderType;
import com.lordavel.smdh.entity.order.constants.status.order.OrderPayStatus;
import com.lordavel.smdh.entity.order.constants.status.order.OrderStatus;
import com.lordavel.smdh.modules.attachment.service.IBillAttachmentService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * @apiNote: smdh
 * 代客下单
 **/
@Service("placeValetOrder")
public class PlaceValetOrder extends AbstractPlaceOrderTemplate {

    /**
     * Used in finalDispose to persist the attachments carried on the order.
     */
    @Autowired
    @Qualifier("billAttachmentService")
    protected IBillAttachmentService billAttachmentService;

    /**
     * Sets the same defaults as the mall path; for example, an amount of 250 leaves 250
     * outstanding. The invoice amount and tax rates are left as supplied.
     */
    @Override
    public void preDispose(Order order) {
        // 设置订单类型为代客订单
        order.setOrderType(OrderType.VALET);
        // 设置订单状态为默认新建状态
        order.setOrderState(OrderStatus.NEW);
        // 设置订单欠款额度
        order.setOrderArrearage(order.getOrderAmount());
        // 设置订单支付状态为未支付
        order.setOrderPayState(OrderPayStatus.UNPAID);
    }

    /**
     * Attachments are saved keyed by enterprise and order time under the ORDER bill type, before
     * the log entry is written.
     */
    @Override
    public void finalDispose(Order order) {
        // billAttachments模块
        this.billAttachmentService.saveOrderBillAttachment(
                order.getBillAttachmentList(), order.getEnterpriseId(), order.getOrderTime(), BillType.ORDER);
        // log post information
        logService.enterpriseBusinessLog(order.getEnterpriseId(), order.getCreateBy(), "订单-新增", order.toString(),
                new Bill(order.getOrderTime(), BillType.ORDER, order.getOrderNumber()));
    }
}
