package com.lordavel.smdh.modules.order.refund.wyeth.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.order.refund.wyeth.WyethRefundOrderItem;

import java.util.List;

/**
 * <p>
 * 惠氏 退款订单明细表：订单号、规格号、买价（单价）、买数（数量）、买钱（总价）、贮存方式（常温、冷藏、冷冻）、生产信息（保质期、产地）、退货原因 服务类
 * </p>
 *
 */
public interface IWyethRefundOrderItemService extends IService<WyethRefundOrderItem> {
    /**
     * 获取退款单明细列表
     *
     * @param enterpriseId
     * @param refundTime
     * @return
     */
    List<WyethRefundOrderItem> listRefundOrderItem(String enterpriseId, Long refundTime);
}
