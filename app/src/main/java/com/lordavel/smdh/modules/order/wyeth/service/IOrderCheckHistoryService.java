/*
 * Service contract for order check history: inherited generic operations, plus checkState, which
 * takes a Lock argument and records an offline coupon check for one order.
 */
package com.lordavel.smdh.modules.order.wyeth.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.entity.order.wyeth.OrderCheckHistory;

public interface IOrderCheckHistoryService extends IService<OrderCheckHistory> {
    /**
     * 线下核销惠氏优惠券
     *
     * @param orderCheckHistory 核销订单参数
     */
    void checkState(Lock lock, OrderCheckHistory orderCheckHistory);
}
