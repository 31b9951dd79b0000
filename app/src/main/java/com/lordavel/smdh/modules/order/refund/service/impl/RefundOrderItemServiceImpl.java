/*
 * Reads refund order items and issues their ids. A single item is found by its key triple and
 * comes back either with the matching commodity SKU attached (getEntity) or as the bare row
 * (getEntityRelated). Listing by refund order returns the undeleted items that share the order's
 * enterprise id and refund time. Ids come from the Redis-backed generator, and SKU details come
 * from the goods commodity service, looked up by the item's commodity id.
 */
package com.lordavel.smdh.modules.order.refund.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.generator.document.service.RedisIdGenerator;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.order.refund.RefundOrder;
import com.lordavel.smdh.entity.order.refund.RefundOrderItem;
import com.lordavel.smdh.modules.goods.service.IGoodsCommodityListService;
import com.lordavel.smdh.modules.order.refund.mapper.RefundOrderItemMapper;
import com.lordavel.smdh.modules.order.refund.service.IRefundOrderItemService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * Refund items are addressed by enterprise id, refund time and item id.
 */
@Service("refundOrderItemService")
public class RefundOrderItemServiceImpl extends ServiceImpl<RefundOrderItemMapper, RefundOrderItem> implements IRefundOrderItemService {
    /**
     * Shared generator bean, selected by name, that hands out the item id sequence through
     * getMaxId.
     */
    @Autowired
    @Qualifier("redisIdGenerator")
    private RedisIdGenerator redisIdGenerator;
    /**
     * Used only by getEntity, to load the SKU for the item's commodity id.
     */
    @Autowired
    private IGoodsCommodityListService goodsCommodityListService;

    /**
     * Passes the item mapper and counter key straight to the generator and returns its value
     * unchanged.
     */
    @Override
    public long getMaxId() {
        // This counter key differs from the storage one, so item ids and storage ids follow
        // separate sequences.
        return this.redisIdGenerator.getIdByRedis(this.baseMapper,"refundItem_AutoIncrementId");
    }

    /**
     * Fails rather than returning null when no item matches, so callers of this method can rely on
     * a non-null result.
     */
    @Override
    public RefundOrderItem getEntity(RefundOrderItem refundOrderItem) {
        // Matches whatever the delFlag, unlike listRefundOrderItemByRefundOrder.
        LambdaQueryWrapper<RefundOrderItem> qw = new QueryWrapper<RefundOrderItem>().lambda()
                .eq(RefundOrderItem::getEnterpriseId, refundOrderItem.getEnterpriseId())
                .eq(RefundOrderItem::getRefundTime, refundOrderItem.getRefundTime())
                .eq(RefundOrderItem::getRefundItemId, refundOrderItem.getRefundItemId());
        // getOne expects at most one row for the key triple.
        RefundOrderItem refundOrderItemEntity = this.getOne(qw);
        if (refundOrderItemEntity == null) {
            // Thrown with no message, so the caller learns only that the item was not found.
            throw new BusinessException();
        }

        // The SKU is attached only when the commodity still exists; otherwise the item comes back
        // without it.
        GoodsCommodityList sku = this.goodsCommodityListService.getById(refundOrderItemEntity.getCommodityId());
        if (sku != null) {
            refundOrderItemEntity.setSku(sku);
        }

        return refundOrderItemEntity;
    }

    /**
     * Same three-key lookup as getEntity, but returns null on a miss and loads no SKU.
     */
    @Override
    public RefundOrderItem getEntityRelated(RefundOrderItem refundOrderItem){
        LambdaQueryWrapper<RefundOrderItem> qw = new QueryWrapper<RefundOrderItem>().lambda()
                .eq(RefundOrderItem::getEnterpriseId, refundOrderItem.getEnterpriseId())
                .eq(RefundOrderItem::getRefundTime, refundOrderItem.getRefundTime())
                .eq(RefundOrderItem::getRefundItemId, refundOrderItem.getRefundItemId());
        RefundOrderItem refundOrderItemInDb = this.getOne(qw);

        return refundOrderItemInDb;
    }

    @Override
    public List<RefundOrderItem> listRefundOrderItemByRefundOrder(RefundOrder refundOrder) {
        // Raw wrapper type; the lambda view still binds conditions to RefundOrderItem columns.
        QueryWrapper<RefundOrderItem> qw = new QueryWrapper();
        // Each lambda() call writes into the same wrapper, so all three conditions apply together.
        qw.lambda().eq(RefundOrderItem::getEnterpriseId, refundOrder.getEnterpriseId());
        qw.lambda().eq(RefundOrderItem::getRefundTime, refundOrder.getRefundTime());
        qw.lambda().eq(RefundOrderItem::getDelFlag, 0);
        // Returns an empty list when the order has no undeleted items.
        return this.list(qw);
    }
}
