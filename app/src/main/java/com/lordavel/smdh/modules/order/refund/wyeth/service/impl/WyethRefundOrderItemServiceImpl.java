/*
 * Loads the line items of one refund for a dealer enterprise through the mapper, then attaches to
 * each item its commodity record fetched from the goods service; inherited MyBatis-Plus CRUD over
 * WyethRefundOrderItem comes with it.
 */
package com.lordavel.smdh.modules.order.refund.wyeth.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.order.refund.wyeth.WyethRefundOrderItem;
import com.lordavel.smdh.modules.goods.service.IGoodsCommodityListService;
import com.lordavel.smdh.modules.order.refund.wyeth.mapper.WyethRefundOrderItemMapper;
import com.lordavel.smdh.modules.order.refund.wyeth.service.IWyethRefundOrderItemService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 惠氏 退款订单明细表：订单号、规格号、买价（单价）、买数（数量）、买钱（总价）、贮存方式（常温、冷藏、冷冻）、生产信息（保质期、产地）、退货原因 服务实现类
 * </p>
 *
 */
@Service("wyethRefundOrderItemService")
public class WyethRefundOrderItemServiceImpl extends ServiceImpl<WyethRefundOrderItemMapper, WyethRefundOrderItem> implements IWyethRefundOrderItemService {


    /**
     * Source of the commodity record set on each refund item.
     */
    @Autowired
    private IGoodsCommodityListService commodityListService;

    @Override
    public List<WyethRefundOrderItem> listRefundOrderItem(String enterpriseId, Long refundTime) {

        // Mapper query keyed by enterpriseId and refundTime, which the javadoc calls the refund
        // id; a MyBatis list select yields an empty list rather than null when nothing matches.
        List<WyethRefundOrderItem> refundOrderItemList = baseMapper.listRefundItem(enterpriseId, refundTime);
        if (refundOrderItemList.size() > 0) {
            for (WyethRefundOrderItem item : refundOrderItemList) {
                // One getById call per item, so N items cost N extra queries; the commodity stays
                // null when no record has that id.
                item.setCommodity(commodityListService.getById(item.getCommodityId()));
            }
        }
        // Items are changed in place and the same list object is returned.
        return refundOrderItemList;
    }
}
