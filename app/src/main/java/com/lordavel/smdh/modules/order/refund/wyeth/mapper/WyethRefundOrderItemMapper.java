package com.lordavel.smdh.modules.order.refund.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.order.refund.wyeth.WyethRefundOrderItem;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 惠氏 退款订单明细表：订单号、规格号、买价（单价）、买数（数量）、买钱（总价）、贮存方式（常温、冷藏、冷冻）、生产信息（保质期、产地）、退货原因 Mapper 接口
 * </p>
 *
 */
public interface WyethRefundOrderItemMapper extends BaseMapper<WyethRefundOrderItem> {
    /**
     * 获取退款单明细列表
     *
     * @param enterpriseId 经销商id
     * @param refundTime   退款单id
     * @return
     */
    List<WyethRefundOrderItem> listRefundItem(@Param("enterpriseId") String enterpriseId, @Param("refundTime") Long refundTime);

}
