/*
 * Books returned goods into stock against a refund line, and can undo such a booking, while
 * keeping the storage status of the refund line and of the refund order in step. returnStorage
 * checks the quantity and copies cost and customer data from the original order line. It then
 * calls StandardStoreManager.storeIn and saves the storage record with the stock and batch ids
 * that come back. Last, it recomputes the line's status and then the order's status.
 * resetReturnStorage reverses this: it takes the saved quantity out of the same stock and batch,
 * deletes the record and recomputes both statuses in the same order.
 */
package com.lordavel.smdh.modules.order.refund.storage;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.lordavel.smdh.admin.shiro.erp.ErpPrincipalChannel;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.order.OrderItem;
import com.lordavel.smdh.entity.order.refund.RefundOrder;
import com.lordavel.smdh.entity.order.refund.RefundOrderItem;
import com.lordavel.smdh.entity.order.refund.RefundOrderStorage;
import com.lordavel.smdh.modules.api.order.IOrderItemService;
import com.lordavel.smdh.modules.goods.stock.store.StandardStoreManager;
import com.lordavel.smdh.modules.goods.stock.store.builder.StoreRecordBuilder;
import com.lordavel.smdh.modules.goods.stock.store.dto.StoreDTO;
import com.lordavel.smdh.modules.order.refund.creator.RefundOrderCalculator;
import com.lordavel.smdh.modules.order.refund.service.IRefundOrderItemService;
import com.lordavel.smdh.modules.order.refund.service.IRefundOrderService;
import com.lordavel.smdh.modules.order.refund.service.IRefundOrderStorageService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("returnStorageManager")
public class ReturnStorageManager {

    @Autowired
    @Qualifier("refundOrderService")
    private IRefundOrderService refundOrderService;

    @Autowired
    @Qualifier("refundOrderItemService")
    private IRefundOrderItemService refundOrderItemService;

    @Autowired
    @Qualifier("orderItemService")
    private IOrderItemService orderItemService;

    @Autowired
    @Qualifier("refundOrderStorageService")
    private IRefundOrderStorageService refundOrderStorageService;

    @Autowired
    @Qualifier("standardStoreManager")
    private StandardStoreManager standardStoreManager;

    @Autowired
    @Qualifier("storeRecordBuilder")
    private StoreRecordBuilder storeRecordBuilder;

    @Autowired
    @Qualifier("refundOrderCalculator")
    private RefundOrderCalculator refundOrderCalculator;

    @Autowired
    private ErpPrincipalChannel erpPrincipalChannel;

    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public void returnStorage(Lock lock,RefundOrderStorage refundOrderStorage) {
        // 查询退货子单
        RefundOrderItem refundOrderItemInDb= refundOrderItemService.getEntity(new RefundOrderItem(refundOrderStorage));
        // Rejects the entry if the quantity already stored plus this entry would exceed the
        // returned quantity. compareTo returns 1 only when the sum is greater, so reaching the
        // return quantity exactly is allowed. Example: stored 3, entry 2, returned 4 gives 5 > 4
        // and throws; an entry of 1 gives 4 and passes.
        if(refundOrderItemInDb.getStorageCount().add(refundOrderStorage.getStorageNumber()).compareTo(refundOrderItemInDb.getReturnNumber())==1){
            throw new BusinessException("退货入库数量出错");
        }
        // 查询订单子单
        OrderItem orderItem = orderItemService.getEntity(new OrderItem(refundOrderItemInDb.getEnterpriseId(),refundOrderItemInDb.getOrderTime(),refundOrderItemInDb.getObjectId()));

        //设置退货入库相关信息
        refundOrderStorage.setCommodityId(orderItem.getCommodityId());
        // The cost price of the original order line goes onto the storage record here and onto the
        // stock entry as its price below, so both use the same cost.
        refundOrderStorage.setCostPrice(orderItem.getCostPrice());
        refundOrderStorage.setCustomerId(orderItem.getCustomerId());

        //参数为退货入库
        StoreDTO store = new StoreDTO();
        store.setEnterpriseId(refundOrderItemInDb.getEnterpriseId());
        store.setSubGoodsId(refundOrderItemInDb.getCommodityId());//子货品ID
        store.setWarehouseId(refundOrderStorage.getWarehouseId());
        // Goods id is set only when the refund line carries a SKU; otherwise it stays unset on the
        // DTO.
        if (refundOrderItemInDb.getSku() != null) {
            store.setGoodsId(refundOrderItemInDb.getSku().getGoodsId());
        }
        store.setDyelot(refundOrderStorage.getDyelot());
        store.setProductionDate(refundOrderStorage.getStartTime());
        store.setNumber(refundOrderStorage.getStorageNumber());//入库数量
        store.setPrice(orderItem.getCostPrice());//成本价格
        store.setOperatorId(erpPrincipalChannel.getPrincipal().getId().toString());
        //退货入库并设置退货入库单的库存ID和批次ID
        standardStoreManager.storeIn(store, storeRecordBuilder.buildRecord(refundOrderStorage));
        // Stock and batch ids are read back from the DTO after storeIn and kept on the record;
        // resetReturnStorage uses exactly these to take the quantity out again.
        refundOrderStorage.setStockId(store.getStockId());
        refundOrderStorage.setBatchId(store.getBatchId());

        // The id is assigned from getMaxId() before saving. A false result from save raises
        // BusinessException after storeIn has already run.
        refundOrderStorage.setRefundStorageId(refundOrderStorageService.getMaxId());
        if (!refundOrderStorageService.save(refundOrderStorage)) {
            throw new BusinessException();
        }
        // The line status is recalculated after save, so the storage list it reads includes this
        // record. The order is recalculated from its lines after the line is updated, so the order
        // status reflects the new line status.
        updateRefundOrderItemStorageStatus(refundOrderItemInDb);
        RefundOrder refundOrderInDb = refundOrderService.getEntity(new RefundOrder(refundOrderItemInDb.getEnterpriseId(),refundOrderItemInDb.getRefundTime()));
        updateRefundOrderStorageStatus(refundOrderInDb);

    }

    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public void resetReturnStorage(Lock lock, RefundOrderStorage refundOrderStorage) {
        // A missing storage record throws before any stock is moved out.
        RefundOrderStorage refundOrderStorageInDb = refundOrderStorageService.getEntityRelated(refundOrderStorage);
        if(refundOrderStorageInDb==null){
            throw new BusinessException();
        }
        //撤销退货入库，按原入库记录出库
        StoreDTO store = new StoreDTO();
        // The outbound move uses the saved record's commodity, batch, stock, quantity and cost,
        // not the request's values, so what was booked in is what comes out.
        store.setSubGoodsId(refundOrderStorageInDb.getCommodityId());//子货品ID
        store.setBatchId(refundOrderStorageInDb.getBatchId());
        store.setStockId(refundOrderStorageInDb.getStockId());
        store.setNumber(refundOrderStorageInDb.getStorageNumber());//出库数量
        store.setPrice(refundOrderStorageInDb.getCostPrice());//成本价格
        store.setOperatorId(erpPrincipalChannel.getPrincipal().getId().toString());
        standardStoreManager.storeOut(store,null);

        // Deletion matches on a RefundOrderStorage built from the request object. A false result
        // throws after storeOut has already run.
        if(!refundOrderStorageService.remove(new UpdateWrapper(new RefundOrderStorage(refundOrderStorage)))){
            throw new BusinessException();
        }

        // The refund line is read after the delete, so the recount below no longer includes the
        // removed record.
        RefundOrderItem refundOrderItemInDb =refundOrderItemService.getEntity(new RefundOrderItem(refundOrderStorage));
        updateRefundOrderItemStorageStatus(refundOrderItemInDb);
        RefundOrder refundOrderInDb = refundOrderService.getEntity(new RefundOrder(refundOrderItemInDb.getEnterpriseId(),refundOrderItemInDb.getRefundTime()));
        updateRefundOrderStorageStatus(refundOrderInDb);

    }

    /**
     * Recomputes a refund line's storage status from all of its storage records through
     * RefundOrderCalculator and writes it back; a failed update throws.
     */
    public void updateRefundOrderItemStorageStatus(RefundOrderItem refundOrderItem) {
        List<RefundOrderStorage> list = refundOrderStorageService.listReturnStorageByRefundOrderItem(refundOrderItem);
        refundOrderCalculator.calRefundOrderItemStorageStatus(refundOrderItem, list);
        if (!refundOrderItemService.update(refundOrderItem, new UpdateWrapper(new RefundOrderItem(refundOrderItem)))) {
            throw new BusinessException();
        }
    }

    /**
     * The same recount one level up: the order's storage status is derived from all of its refund
     * lines.
     */
    public void updateRefundOrderStorageStatus(RefundOrder refundOrder) {
        List<RefundOrderItem> list = refundOrderItemService.listRefundOrderItemByRefundOrder(refundOrder);
        refundOrderCalculator.calRefundOrderStorageStatus(refundOrder, list);
        if (!refundOrderService.update(refundOrder, new UpdateWrapper(new RefundOrder(refundOrder)))) {
            throw new BusinessException();
        }
    }

}
