/*
 * Keeps local records of refunds. createRefund copies a RefundRequest into a new refund order in
 * the CREATE state and saves it. updateState moves that order out of CREATE at most once and, only
 * when the move succeeds, passes the outcome on to the original order's refund state and to the
 * matching WeChat Pay record. Both follow-up updates are keyed on the refund order's original
 * order id.
 */
package com.lordavel.smdh.modules.umpay.service.refund.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.order.OrderPayRecord;
import com.lordavel.smdh.entity.umpay.refund.UmpayRefundOrder;
import com.lordavel.smdh.modules.api.order.IOrderPayRecordService;
import com.lordavel.smdh.modules.payment.contants.PaymentMethod;
import com.lordavel.smdh.modules.umpay.constants.UmpayConstant;
import com.lordavel.smdh.modules.umpay.mapper.refund.UmpayRefundOrderMapper;
import com.lordavel.smdh.modules.umpay.service.order.IUmpayOrderService;
import com.lordavel.smdh.modules.umpay.service.refund.IUmpayRefundOrderService;
import com.lordavel.smdh.starter.umpay.model.refund.RefundRequest;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 普通商家退款订单服务实现类
 * </p>
 *
 */
@Service
public class UmpayRefundOrderServiceImpl extends ServiceImpl<UmpayRefundOrderMapper, UmpayRefundOrder> implements IUmpayRefundOrderService {

    /**
     * Receives the refund outcome for the original order, keyed by the original order id.
     */
    @Autowired
    private IUmpayOrderService umpayOrderService;
    @Autowired
    private IOrderPayRecordService orderPayRecordService;
    @Override
    @Transactional
    public void createRefund(RefundRequest refundRequest) {
        UmpayRefundOrder refundOrder = new UmpayRefundOrder();
        refundOrder.setOrderId(refundRequest.getOrder_id());
        refundOrder.setMerId(refundRequest.getMer_id());
        refundOrder.setMerDate(refundRequest.getMer_date());
        refundOrder.setAmount(refundRequest.getAmount());
        refundOrder.setOriOrderId(refundRequest.getOri_order_id());
        refundOrder.setOriMerDate(refundRequest.getOri_mer_date());
        refundOrder.setOriMerTrace(refundRequest.getOri_mer_trace());
        refundOrder.setOriMerDate(refundOrder.getOriMerDate());
        refundOrder.setFeePayer(refundRequest.getFee_payer());
        // Every new refund order starts in CREATE, the only state updateState will move it out of.
        refundOrder.setRefundState(UmpayConstant.OrderStateEnum.CREATE.getState());
        refundOrder.setCreateTime(new Date());
        // Reuses the creation time, so a fresh row has equal create and update times.
        refundOrder.setUpdateTime(refundOrder.getCreateTime());
        refundOrder.setRetMsg(refundRequest.getRet_msg());
        save(refundOrder);
    }

    @Override
    public boolean updateState(String orderId, String state) {
        // Matching on the CREATE state as well as the order id makes the change one-shot: a
        // repeated call matches no row, update returns false, and the follow-up updates are
        // skipped.
        UpdateWrapper<UmpayRefundOrder> wrapper =new UpdateWrapper<>();
        wrapper.lambda().set(UmpayRefundOrder::getRefundState,state)
                        .set(UmpayRefundOrder::getUpdateTime,new Date())
                        .eq(UmpayRefundOrder::getOrderId,orderId)
                        .eq(UmpayRefundOrder::getRefundState,UmpayConstant.OrderStateEnum.CREATE.getState());
        // The empty entity only satisfies the method signature; the new state and time come from
        // the wrapper's set clauses.
        boolean flag=update(new UmpayRefundOrder(),wrapper);
        if(flag) {
            // These defaults are always overwritten, because both branches below assign both
            // values.
            int smdhPayState=1;
            String umpayPayState="REFUND_CREATE";
            // A SUCCESS state gives REFUND_SUCCESS and record status 2. Any other state, including
            // null, gives REFUND_FAIL and 3.
            if(UmpayConstant.OrderStateEnum.SUCCESS.getState().equals(state)){
                umpayPayState="REFUND_SUCCESS";
                smdhPayState=2;
            }else{
                umpayPayState="REFUND_FAIL";
                smdhPayState=3;
            }
            //修改汇付订单付款状态
            UmpayRefundOrder umpayRefundOrder= getById(orderId);
            umpayOrderService.updateRefundState(umpayRefundOrder.getOriOrderId(),umpayPayState);
            //修改支付记录
            UpdateWrapper<OrderPayRecord> recordUpdateWrapper=new UpdateWrapper<>();
            // Targets only WeChat Pay records whose online trade number equals the original order
            // id, and sets their status to 2 or 3.
            recordUpdateWrapper.lambda().set(OrderPayRecord::getRecordStatus, smdhPayState)
                                            .eq(OrderPayRecord::getOnlinePaymentTradeNo, umpayRefundOrder.getOriOrderId())
                                            .eq(OrderPayRecord::getPaymentMethod, PaymentMethod.WECHAT_PAY);
                    orderPayRecordService.update(new OrderPayRecord(),recordUpdateWrapper);
        }
        // Reflects only the refund order update; the results of the two follow-up updates do not
        // change it.
        return flag;
    }

}
