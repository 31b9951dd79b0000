/*
 * Copies shared header fields from a refund order onto its items, and turns summed storage
 * quantities into storage statuses. Item statuses come from their storage records; the order
 * status comes from the item totals. The order-level calculation reads each item's storageCount,
 * so the item-level one must run first.
 */
package com.lordavel.smdh.modules.order.refund.creator;

import com.lordavel.smdh.components.generator.document.service.BillNumberGenerator;
import com.lordavel.smdh.entity.order.refund.RefundOrder;
import com.lordavel.smdh.entity.order.refund.RefundOrderItem;
import com.lordavel.smdh.entity.order.refund.RefundOrderStorage;
import com.lordavel.smdh.entity.order.refund.constant.RefundOrderStorageStatus;
import com.lordavel.smdh.modules.order.refund.service.IRefundOrderItemService;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("refundOrderCalculator")
public class RefundOrderCalculator {
    @Autowired
    @Qualifier("refundOrderItemService")
    private IRefundOrderItemService refundOrderItemService;

    /**
     * Mutates the order and its items in place and returns the same instance. Refund time and
     * refund order number must already be set on the header, since they are copied to every item.
     */
    public RefundOrder calcRefundOrderItems(RefundOrder refundOrder) {
        List<RefundOrderItem> itemList = refundOrder.getItemList();
        for (int i = 0; i < itemList.size(); i++) {
            RefundOrderItem item = itemList.get(i);
            item.setEnterpriseId(refundOrder.getEnterpriseId());
            item.setRefundTime(refundOrder.getRefundTime());
            // Only items without an id get one from getMaxId, so resubmitted items keep theirs.
            if (item.getRefundItemId() == null) {
                item.setRefundItemId(this.refundOrderItemService.getMaxId());
            }
            item.setRefundOrderNumber(refundOrder.getRefundOrderNumber());
            item.setCustomerId(refundOrder.getCustomerId());
            // Items without an order time keep whatever order number they already carry.
            if (item.getOrderTime() != null) {
                item.setOrderNumber(BillNumberGenerator.orderBillNumber(item.getOrderTime()));
            }
        }

        refundOrder.setItemCount(itemList.size());
        return refundOrder;
    }


    /**
     * Sums storageNumber over all records, so each must be non-null. BigDecimal.compareTo ignores
     * scale, so 5.0 matches 5.00. Example: records 3 and 2 with returnNumber 5 give RETURNED; with
     * returnNumber 4 they give EXCESS_RETURN.
     */
    public void calRefundOrderItemStorageStatus(RefundOrderItem refundOrderItem, List<RefundOrderStorage> list) {
        BigDecimal storageCount = BigDecimal.ZERO;
        for (RefundOrderStorage storage : list) {
            storageCount = storageCount.add(storage.getStorageNumber());
        }
        refundOrderItem.setStorageCount(storageCount);
        // Zero is tested first, so an empty list yields NO_RETURN even when returnNumber is also
        // zero.
        if (storageCount.compareTo(BigDecimal.ZERO)==0) {
            refundOrderItem.setStorageStatus(RefundOrderStorageStatus.NO_RETURN);
        } else if (storageCount.compareTo(refundOrderItem.getReturnNumber())==0) {
            refundOrderItem.setStorageStatus(RefundOrderStorageStatus.RETURNED);
        } else if(storageCount.compareTo(refundOrderItem.getReturnNumber())==1){
            refundOrderItem.setStorageStatus(RefundOrderStorageStatus.EXCESS_RETURN);
        }else if(storageCount.compareTo(refundOrderItem.getReturnNumber())==-1){
            refundOrderItem.setStorageStatus(RefundOrderStorageStatus.PARTIALLY_RETURN);
        }
    }

    /**
     * Example: item storageCounts 2 and 1 against a refundCount of 5 sum to 3, giving
     * PARTIALLY_RETURN.
     */
    public void calRefundOrderStorageStatus(RefundOrder refundOrder, List<RefundOrderItem> list) {
        BigDecimal count = BigDecimal.ZERO;
        for (RefundOrderItem item : list) {
            count = count.add(item.getStorageCount());
        }
        if (count.compareTo(BigDecimal.ZERO)==0) {
            refundOrder.setStorageStatus(RefundOrderStorageStatus.NO_RETURN);
        } else if (count.compareTo(refundOrder.getRefundCount())==0) {
            refundOrder.setStorageStatus(RefundOrderStorageStatus.RETURNED);
        } else if(count.compareTo(refundOrder.getRefundCount())==1){
            refundOrder.setStorageStatus(RefundOrderStorageStatus.EXCESS_RETURN);
        }else if(count.compareTo(refundOrder.getRefundCount())==-1){
            refundOrder.setStorageStatus(RefundOrderStorageStatus.PARTIALLY_RETURN);
        }
    }

}
