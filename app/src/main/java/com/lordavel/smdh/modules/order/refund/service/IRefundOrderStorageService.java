/*
 * Service contract for refund order storage records. listReturnStorageByRefundOrderItem returns
 * the per-item records whose storageNumber values the calculator sums into that item's storage
 * status.
 */
package com.lordavel.smdh.modules.order.refund.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.entity.EntityBuilder;
import com.lordavel.smdh.entity.order.refund.RefundOrderItem;
import com.lordavel.smdh.entity.order.refund.RefundOrderStorage;

import java.util.List;

public interface IRefundOrderStorageService extends IService<RefundOrderStorage>,
        EntityBuilder<RefundOrderStorage> {
    long getMaxId();

    List<RefundOrderStorage> listReturnStorageByRefundOrderItem(RefundOrderItem refundOrderItem);
}
