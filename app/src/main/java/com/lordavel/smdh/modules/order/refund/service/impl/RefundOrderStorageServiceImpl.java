/*
 * Reads refund storage records, which sit beneath refund items, and issues their ids. A single
 * lookup matches the four-part key plus delFlag 0 and returns null when nothing matches.
 * getEntityRelated performs that same lookup, since storage records load nothing further. Listing
 * by item reuses the item's enterprise id, refund time and item id, so it returns every undeleted
 * storage row under that item.
 */
package com.lordavel.smdh.modules.order.refund.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.generator.document.service.RedisIdGenerator;
import com.lordavel.smdh.entity.order.refund.RefundOrderItem;
import com.lordavel.smdh.entity.order.refund.RefundOrderStorage;
import com.lordavel.smdh.modules.order.refund.mapper.RefundOrderStorageMapper;
import com.lordavel.smdh.modules.order.refund.service.IRefundOrderStorageService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * Storage records are keyed by enterprise id, refund time, refund item id and storage id.
 */
@Service("refundOrderStorageService")
public class RefundOrderStorageServiceImpl extends ServiceImpl<RefundOrderStorageMapper, RefundOrderStorage> implements IRefundOrderStorageService {

    /**
     * Shared generator bean, selected by name, used only by getMaxId.
     */
    @Autowired
    @Qualifier("redisIdGenerator")
    private RedisIdGenerator redisIdGenerator;

    /**
     * Passes the storage mapper and its own counter key to the generator and returns the result as
     * is.
     */
    @Override
    public long getMaxId() {
        // Separate from the item counter, so the two id sequences never share values.
        return this.redisIdGenerator.getIdByRedis(this.baseMapper,"refundStorage_autoIncrementId");
    }

    @Override
    public RefundOrderStorage getEntity(RefundOrderStorage refundOrderStorage) {
        // getOne expects at most one matching row; a row with a nonzero delFlag is treated as
        // absent and null is returned.
        return this.getOne(new QueryWrapper<RefundOrderStorage>().lambda()
                .eq(RefundOrderStorage::getEnterpriseId, refundOrderStorage.getEnterpriseId())
                .eq(RefundOrderStorage::getRefundTime, refundOrderStorage.getRefundTime())
                .eq(RefundOrderStorage::getRefundItemId, refundOrderStorage.getRefundItemId())
                .eq(RefundOrderStorage::getRefundStorageId, refundOrderStorage.getRefundStorageId())
                .eq(RefundOrderStorage::getDelFlag, 0)
        );
    }

    /**
     * Storage has no child records, so the related view is the plain entity.
     */
    @Override
    public RefundOrderStorage getEntityRelated(RefundOrderStorage refundOrderStorage) {
        return getEntity(refundOrderStorage);
    }

    @Override
    public List<RefundOrderStorage> listReturnStorageByRefundOrderItem(RefundOrderItem refundOrderItem) {
        // The storage id is left out of this query, so all storage rows for one item match; the
        // result is an empty list when there are none.
        return this.list(new QueryWrapper<RefundOrderStorage>().lambda()
                .eq(RefundOrderStorage::getEnterpriseId, refundOrderItem.getEnterpriseId())
                .eq(RefundOrderStorage::getRefundTime, refundOrderItem.getRefundTime())
                .eq(RefundOrderStorage::getRefundItemId, refundOrderItem.getRefundItemId())
                .eq(RefundOrderStorage::getDelFlag, 0)
        );
    }

}
