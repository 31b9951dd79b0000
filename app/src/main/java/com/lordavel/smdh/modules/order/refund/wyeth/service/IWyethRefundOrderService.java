package com.lordavel.smdh.modules.order.refund.wyeth.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.order.refund.wyeth.WyethRefundOrder;
import com.lordavel.smdh.entity.vo.order.refund.wyeth.WyethRefundOrderQuery;

/**
 * <p>
 * 惠氏 退款单信息表 服务类
 * </p>
 *
 */
public interface IWyethRefundOrderService extends IService<WyethRefundOrder> {

    /**
     * 根据关键词和时间分页查询退款订单列表
     *
     * @param page
     * @param wyethRefundOrderQuery
     * @return
     */
    IPage<WyethRefundOrder> pageRefundOrderList(IPage<WyethRefundOrder> page, WyethRefundOrderQuery wyethRefundOrderQuery);

    /**
     * 获取退款订单详情，订单商品，客户，经销商，理货员，司机
     *
     * @param refundTime   退款单id
     * @param enterpriseId 经销商Id
     * @return
     */
    WyethRefundOrder getRefundOrderInfo(Long refundTime, String enterpriseId);
}
