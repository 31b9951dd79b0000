/*
 * Service contract for refund order items. The calculator calls getMaxId to fill items that lack
 * an id, and items can be listed per refund order.
 */
package com.lordavel.smdh.modules.order.refund.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.entity.EntityBuilder;
import com.lordavel.smdh.entity.order.refund.RefundOrder;
import com.lordavel.smdh.entity.order.refund.RefundOrderItem;

import java.util.List;

public interface IRefundOrderItemService extends IService<RefundOrderItem>, EntityBuilder<RefundOrderItem> {
    long getMaxId();

    List<RefundOrderItem> listRefundOrderItemByRefundOrder(RefundOrder refundOrder);
}
