/*
 * Creates and updates refund orders inside transactions, using the calculator to fill item fields
 * before items and header are written. Creation derives the refund time and bill number from a
 * generated bill id. Update replaces the stored items for the order's enterprise id and refund
 * time, recomputes storage statuses from storage records, and rewrites the header matched by the
 * same two keys.
 */
package com.lordavel.smdh.modules.order.refund.creator;

import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.components.generator.document.service.BillNumberGenerator;
import com.lordavel.smdh.entity.order.refund.RefundOrder;
import com.lordavel.smdh.entity.order.refund.RefundOrderItem;
import com.lordavel.smdh.entity.order.refund.RefundOrderStorage;
import com.lordavel.smdh.entity.order.refund.constant.RefundOrderStatus;
import com.lordavel.smdh.modules.order.refund.service.IRefundOrderItemService;
import com.lordavel.smdh.modules.order.refund.service.IRefundOrderService;
import com.lordavel.smdh.modules.order.refund.service.IRefundOrderStorageService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("refundOrderCreator")
public class RefundOrderCreator {

    @Autowired
    @Qualifier("refundOrderItemService")
    private IRefundOrderItemService refundOrderItemService;

    @Autowired
    @Qualifier("refundOrderService")
    private IRefundOrderService refundOrderService;

    @Autowired
    @Qualifier("refundOrderCalculator")
    private RefundOrderCalculator refundOrderCalculator;

    @Autowired
    @Qualifier("refundOrderStorageService")
    private IRefundOrderStorageService refundOrderStorageService;

    /**
     * Header fields are set before calcRefundOrderItems because that call copies refund time and
     * number onto the items. A RuntimeException rolls back both the item batch and the header
     * save.
     */
    @Transactional(rollbackFor = RuntimeException.class)
    public RefundOrder createRefundOrder(RefundOrder refundOrder) {

        refundOrder.setRefundState(RefundOrderStatus.NEW);
        if(refundOrder.getRefundDate()==null){
            refundOrder.setRefundDate(new Date());
        }
        // The generated id becomes the refund time, which together with enterprise id is the key
        // that updates match on.
        Long billId = this.refundOrderService.generatorBillId(refundOrder);
        refundOrder.setRefundTime(billId);
        String billNumber = BillNumberGenerator.refundOrderBillNumber(billId);
        refundOrder.setRefundOrderNumber(billNumber);
        if (refundOrder.getRefundAmount() == null) {
            refundOrder.setRefundAmount(BigDecimal.ZERO);
        }
        this.refundOrderCalculator.calcRefundOrderItems(refundOrder);
        this.refundOrderItemService.saveBatch(refundOrder.getItemList());
        this.refundOrderService.save(refundOrder);

        return refundOrder;
    }

    /**
     * The caller must supply enterpriseId and refundTime, since they select the items to delete
     * and the header to update. The bill number is rebuilt from refundTime rather than taken from
     * the input.
     */
    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public void updateRefundOrder(Lock lock, RefundOrder refundOrder) {
        refundOrder.setRefundOrderNumber(BillNumberGenerator.refundOrderBillNumber(refundOrder.getRefundTime()));

        // Existing items are replaced by the submitted item list
        LambdaUpdateWrapper<RefundOrderItem> deleteWrapper = new UpdateWrapper<RefundOrderItem>().lambda()
                .eq(RefundOrderItem::getEnterpriseId, refundOrder.getEnterpriseId())
                .eq(RefundOrderItem::getRefundTime, refundOrder.getRefundTime());
        this.refundOrderItemService.remove(deleteWrapper);

        // Runs before the storage lookup, so each item passed to it already holds the order's keys
        // and number.
        this.refundOrderCalculator.calcRefundOrderItems(refundOrder);

        for (RefundOrderItem refundOrderItem : refundOrder.getItemList()) {
            List<RefundOrderStorage> list = this.refundOrderStorageService.listReturnStorageByRefundOrderItem(refundOrderItem);

            this.refundOrderCalculator.calRefundOrderItemStorageStatus(refundOrderItem, list);

        }
        this.refundOrderItemService.saveBatch(refundOrder.getItemList());
        // Must follow the item loop, which sets the storageCount of every item that this sums.
        this.refundOrderCalculator.calRefundOrderStorageStatus(refundOrder, refundOrder.getItemList());
        LambdaUpdateWrapper<RefundOrder> uw = new UpdateWrapper<RefundOrder>().lambda()
                .eq(RefundOrder::getEnterpriseId, refundOrder.getEnterpriseId())
                .eq(RefundOrder::getRefundTime, refundOrder.getRefundTime());


        this.refundOrderService.update(refundOrder, uw);
    }
}
