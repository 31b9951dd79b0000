package com.lordavel.smdh.modules.umpay.service.refund;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.umpay.refund.UmpayRefundOrder;
import com.lordavel.smdh.starter.umpay.model.refund.RefundRequest;

/**
 * <p>
 * 普通商家退款订单服务类
 * </p>
 *
 */
public interface IUmpayRefundOrderService extends IService<UmpayRefundOrder> {

    /**
     * 创建退款订单
     * @param refundRequest 退款请求
     */
    void createRefund(RefundRequest refundRequest);

    /**
     * 根据订单id和状态更新退款信息
     * @param orderId 订单id
     * @param state 状态
     * @return 是否成功
     */
    boolean updateState(String orderId, String state);
}
