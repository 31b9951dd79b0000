/*
 * Persists payment orders and moves them through their trade states. An order starts in the
 * created state, and updateState and payConfirm move it forward only from that state.
 * createRefundState forces the refund-created state, and updateRefundState advances only from that
 * state. Each change is a single conditional UPDATE, so the boolean result tells whether the
 * expected current state still held. payConfirm joins the order's success to recording the payment
 * against the business order through OrderPayManager, inside one transaction.
 */
package com.lordavel.smdh.modules.umpay.service.order.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.mybatisplus.plugins.page.PageHelper;
import com.lordavel.smdh.entity.order.OrderPayRecord;
import com.lordavel.smdh.entity.order.constants.PaymentMethod;
import com.lordavel.smdh.entity.umpay.order.UmpayOrder;
import com.lordavel.smdh.entity.umpay.payment.PaymentPageReq;
import com.lordavel.smdh.entity.umpay.payment.PaymentRtn;
import com.lordavel.smdh.entity.umpay.payment.UmpayPaymentReq;
import com.lordavel.smdh.entity.vo.pay.OrderPayVo;
import com.lordavel.smdh.modules.payment.manager.OrderPayManager;
import com.lordavel.smdh.modules.umpay.constants.UmpayConstant;
import com.lordavel.smdh.modules.umpay.mapper.order.UmpayOrderMapper;
import com.lordavel.smdh.modules.umpay.service.order.IUmpayOrderService;
import com.lordavel.smdh.modules.umpay.service.order.IUmpaySplitCmdService;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
public class UmpayOrderServiceImpl extends ServiceImpl<UmpayOrderMapper, UmpayOrder> implements IUmpayOrderService {
    /**
     * Saves the split commands that belong to an order.
     */
    @Autowired
    private IUmpaySplitCmdService umpaySplitCmdService;
    /**
     * Records a confirmed payment against the business order.
     */
    @Autowired
    private OrderPayManager orderPayManager;
    @Override
    @Transactional
    public void saveOrderAndSplitCmd(UmpayOrder umpayOrder) {
        // Split commands are optional: a null or empty list skips the batch insert, and only the
        // order is saved. Both inserts share one transaction, so a runtime failure while saving
        // the order also rolls back the split commands.
        if(umpayOrder.getSplitCmd()!=null&&umpayOrder.getSplitCmd().size()!=0){
            umpaySplitCmdService.saveBatch(umpayOrder.getSplitCmd());
        }
        save(umpayOrder);
    }

    @Override
    public UmpayOrder getPayingUmpayOrder(UmpayPaymentReq umpayPaymentReq) {
        QueryWrapper<UmpayOrder> queryWrapper=new QueryWrapper<>();
        // Matches on enterprise and order time and requires the created state, so paid or refunded
        // orders are never returned.
        queryWrapper.lambda()
            .eq(UmpayOrder::getEnterpriseId, umpayPaymentReq.getEnterpriseId())
            .eq(UmpayOrder::getOrderTime,umpayPaymentReq.getOrderTime())
            .eq(UmpayOrder::getTradeState, UmpayConstant.OrderStateEnum.CREATE.getState())
        ;
        // Returns null when nothing matches. MyBatis-Plus getOne throws when more than one row
        // matches, so at most one open order is expected per enterprise and order time.
        return getOne(queryWrapper);
    }


    @Override
    public boolean updateState(String orderId, String state) {
        UpdateWrapper<UmpayOrder> updateWrapper =new UpdateWrapper<>();
        // The state condition in the WHERE clause makes this a compare-and-set: of two racing
        // calls, only one can move the order out of the created state, and the other gets false.
        updateWrapper.lambda()
            .set(UmpayOrder::getTradeState,state)
            .set(UmpayOrder::getUpdateTime,new Date())
            .eq(UmpayOrder::getOrderId,orderId)
            .eq(UmpayOrder::getTradeState, UmpayConstant.OrderStateEnum.CREATE.getState())
        ;
        // An empty entity is passed so that the SET clause comes only from the wrapper's set
        // calls.
        return update(new UmpayOrder(),updateWrapper);
    }

    @Override
    public boolean createRefundState(String orderId) {
        UpdateWrapper<UmpayOrder> updateWrapper =new UpdateWrapper<>();
        // There is no check on the current state: an order in any state is switched to the
        // refund-created state.
        updateWrapper.lambda().set(UmpayOrder::getTradeState,"REFUND_CREATE")
                .set(UmpayOrder::getUpdateTime,new Date())
                .eq(UmpayOrder::getOrderId,orderId);
        return update(new UmpayOrder(),updateWrapper);
    }

    @Override
    public boolean updateRefundState(String orderId, String state) {
        UpdateWrapper<UmpayOrder> updateWrapper =new UpdateWrapper<>();
        // Only advances orders in the refund-created state; returns false otherwise, and also for
        // an unknown id.
        updateWrapper.lambda()
                .set(UmpayOrder::getTradeState,state)
                .set(UmpayOrder::getUpdateTime,new Date())
                .eq(UmpayOrder::getOrderId,orderId)
                .eq(UmpayOrder::getTradeState, "REFUND_CREATE")
        ;
        return update(new UmpayOrder(),updateWrapper);
    }

    @RedisLock
    @Transactional
    @Override
    public void payConfirm(Lock lock,String orderId) {
        // Re-reads the order inside the transaction and rejects it if it is missing or no longer
        // in the created state, so a repeated confirmation for a paid order fails instead of
        // paying twice.
        UmpayOrder umpayOrder = getById(orderId);
        if (umpayOrder == null) {
            throw new BusinessException("没有找到订单信息");
        }
        if (!UmpayConstant.OrderStateEnum.CREATE.getState().equals(umpayOrder.getTradeState())) {
            throw new BusinessException("订单状态已改变");
        }
        // Builds the payment for the business order identified by enterprise and order time,
        // marked as a WeChat payment.
        OrderPayVo orderPayVo = new OrderPayVo();
        orderPayVo.setEnterpriseId(umpayOrder.getEnterpriseId());
        orderPayVo.setOrderTime(umpayOrder.getOrderTime());
        orderPayVo.setRemarks("微信支付");
        orderPayVo.setPaymentMethod(PaymentMethod.WECHAT_PAY);
        // The stored amount is treated as hundredths: 1234 becomes 12.34. Division by 100 always
        // terminates, so no rounding mode is needed.
        orderPayVo.setPaymentAmount(new BigDecimal(umpayOrder.getAmount()).divide(new BigDecimal("100")));
        OrderPayRecord orderPayRecord = new OrderPayRecord(orderPayVo);
        orderPayRecord.setPlatformType((byte) 1);
        // The order id becomes the online trade number on the payment record, which links the
        // record back to this order.
        orderPayRecord.setOnlinePaymentTradeNo(orderId);

        // The state change runs before the pay call, in the same transaction. Under Spring's
        // default rules, an unchecked exception from pay rolls back the state change.
        updateState(orderId,UmpayConstant.OrderStateEnum.SUCCESS.getState());
        //这部操作需要事务一致
        orderPayManager.pay(RedisLockUtil.prepareLock(LockEnum.ORDER, orderPayRecord.getOrderTime().toString()),
                orderPayRecord);
    }

    @Override
    public IPage<PaymentRtn> page(PaymentPageReq req) {
        // Overwrites any trade state the caller set, so only successful payments are listed; the
        // passed request object is changed as a side effect.
        req.setTradeState(UmpayConstant.OrderStateEnum.SUCCESS.getState());

        // The mapper query receives the page built from the request's paging fields, with the
        // request itself as the filter.
        return this.baseMapper.pageList(PageHelper.getPage(new Page<>(),req),req);
    }
}
