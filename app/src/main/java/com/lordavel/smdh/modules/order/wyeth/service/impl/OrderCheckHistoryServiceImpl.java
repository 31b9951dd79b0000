/*
 * Records an offline coupon check for one order and sets that order's coupon state. checkState
 * runs in a transaction and carries the RedisLock annotation. It first rejects an order that
 * already has a history row for the same enterprise and order time. It then rejects an order whose
 * check info shows no coupon use. Only after both checks does it save the history row and set the
 * flag on the matching WyethOrder through the injected order service.
 */
package com.lordavel.smdh.modules.order.wyeth.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.wyeth.OrderCheckHistory;
import com.lordavel.smdh.entity.order.wyeth.WyethOrder;
import com.lordavel.smdh.entity.vo.order.wyeth.WyethOrderVo;
import com.lordavel.smdh.modules.order.wyeth.mapper.OrderCheckHistoryMapper;
import com.lordavel.smdh.modules.order.wyeth.service.IOrderCheckHistoryService;
import com.lordavel.smdh.modules.order.wyeth.service.IWyethOrderService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OrderCheckHistoryServiceImpl  extends ServiceImpl<OrderCheckHistoryMapper, OrderCheckHistory> implements IOrderCheckHistoryService {

    @Autowired
    private IWyethOrderService wyethOrderService;

    @Override
    @Transactional
    @RedisLock
    public void checkState(Lock lock, OrderCheckHistory orderCheckHistory) {
        // Enterprise id plus order time identify the order; getOne returns null when no history
        // row matches and throws when more than one does.
        QueryWrapper<OrderCheckHistory> qw = new QueryWrapper<>();
        qw.lambda().eq(OrderCheckHistory::getEnterpriseId, orderCheckHistory.getEnterpriseId())
                .eq(OrderCheckHistory::getOrderTime, orderCheckHistory.getOrderTime());
        //查询是否已核销
        if (this.getOne(qw) != null) {
            throw new BusinessException("已核销");
        }
        WyethOrderVo wyethOrder = wyethOrderService.getOrderCheckInfo(orderCheckHistory.getOrderTime(), orderCheckHistory.getEnterpriseId());
        // A missing order and an order whose isWyethCouponCheck is false are both rejected before
        // anything is written.
        if((wyethOrder == null) || (!wyethOrder.isWyethCouponCheck())){
            throw new BusinessException("没有使用优惠卷");
        }
        orderCheckHistory.setCreateTime(new Date());
        this.save(orderCheckHistory);
        UpdateWrapper<WyethOrder> wrapper = new UpdateWrapper<>();
        // Order::getEnterpriseId is accepted by this WyethOrder wrapper because Order is a
        // supertype of WyethOrder. The condition on a false state means an already-set flag is
        // never written again.
        wrapper.lambda().set(WyethOrder::isWyethCouponState, orderCheckHistory.isCheckState())
                .eq(Order::getEnterpriseId, orderCheckHistory.getEnterpriseId())
                .eq(Order::getOrderTime, orderCheckHistory.getOrderTime())
                .eq(WyethOrder::isWyethCouponState, false);
        wyethOrderService.update(new WyethOrder(), wrapper);
    }

}
