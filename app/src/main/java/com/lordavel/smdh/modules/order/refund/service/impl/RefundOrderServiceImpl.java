/*
 * Reads refund order headers and generates their bill numbers. A header is matched on enterprise
 * id and refund time among rows whose delFlag is 0. getEntity returns the bare header or null.
 * getEntityRelated fails with BusinessException when the header is absent, and otherwise attaches
 * the order's undeleted items, fetched through the item service with the same two keys. Bill ids
 * come from the Redis-backed generator, given the mapper, the enterprise id, the "refundOrder" key
 * and the refund date.
 */
package com.lordavel.smdh.modules.order.refund.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.generator.document.service.RedisIdGenerator;
import com.lordavel.smdh.entity.order.refund.RefundOrder;
import com.lordavel.smdh.entity.order.refund.RefundOrderItem;
import com.lordavel.smdh.modules.order.refund.mapper.RefundOrderMapper;
import com.lordavel.smdh.modules.order.refund.service.IRefundOrderItemService;
import com.lordavel.smdh.modules.order.refund.service.IRefundOrderService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * Refund orders are keyed by enterprise id and refundTime, and only rows with delFlag 0 count
 * here.
 */
@Service("refundOrderService")
public class RefundOrderServiceImpl extends ServiceImpl<RefundOrderMapper, RefundOrder> implements IRefundOrderService {

    /**
     * Shared generator bean, selected by name, used only for bill ids.
     */
    @Autowired
    @Qualifier("redisIdGenerator")
    private RedisIdGenerator redisIdGenerator;

    /**
     * Injected by bean name; getEntityRelated uses its list method to load item rows.
     */
    @Autowired
    @Qualifier("refundOrderItemService")
    private IRefundOrderItemService refundOrderItemService;

    @Override
    public Long generatorBillId(RefundOrder refundOrder) {
        // The refund date must be set before this call; createRefundOrder defaults it to now.
        return this.redisIdGenerator.get16BillId(this.baseMapper, refundOrder.getEnterpriseId(),"refundOrder" , refundOrder.getRefundDate());
    }

    @Override
    public RefundOrder getEntity(RefundOrder refundOrder) {
        LambdaQueryWrapper<RefundOrder> qw = new QueryWrapper<RefundOrder>().lambda()
                .eq(RefundOrder::getEnterpriseId, refundOrder.getEnterpriseId())
                .eq(RefundOrder::getRefundTime, refundOrder.getRefundTime())
                .eq(RefundOrder::getDelFlag, 0);
        // Null when no undeleted header matches; no items are loaded here.
        RefundOrder refundOrderInDb = this.getOne(qw);

        return refundOrderInDb;
    }

    @Override
    public RefundOrder getEntityRelated(RefundOrder refundOrder) {
        LambdaQueryWrapper<RefundOrder> qw = new QueryWrapper<RefundOrder>().lambda()
                .eq(RefundOrder::getEnterpriseId, refundOrder.getEnterpriseId())
                .eq(RefundOrder::getRefundTime, refundOrder.getRefundTime())
                .eq(RefundOrder::getDelFlag, 0);
        // Same header query as getEntity, but a miss is turned into an exception below.
        RefundOrder  refundOrderInDb = this.getOne(qw);
        if (refundOrderInDb == null) {
            throw new BusinessException();
        }

        // Item keys come from the argument, not the loaded header, but the header matched on these
        // same values, so the items belong to it; deleted items are filtered out just like deleted
        // headers.
        LambdaQueryWrapper<RefundOrderItem> qw0 = new QueryWrapper<RefundOrderItem>().lambda()
                .eq(RefundOrderItem::getEnterpriseId, refundOrder.getEnterpriseId())
                .eq(RefundOrderItem::getRefundTime, refundOrder.getRefundTime())
                .eq(RefundOrderItem::getDelFlag, 0);
        // An order with no undeleted items gets an empty list rather than null.
        List<RefundOrderItem> itemList = this.refundOrderItemService.list(qw0);
        // The items go onto the loaded copy; the argument itself is left unchanged.
        refundOrderInDb.setItemList(itemList);
        return refundOrderInDb;
    }


}
