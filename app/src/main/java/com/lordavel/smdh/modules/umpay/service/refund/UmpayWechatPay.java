/*
 * Starts the refund of an online payment by handing the payment record's online trade number to
 * UmpayRefundManager together with a lock built for that number, and does no extra work in the
 * final refund step.
 */
package com.lordavel.smdh.modules.umpay.service.refund;

import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderPayRecord;
import com.lordavel.smdh.modules.payment.manager.bean.online.AbstractOnlinePaymentBeanTemplate;
import com.lordavel.smdh.modules.umpay.bo.UmpayRefundManager;
import com.lordavel.smdh.modules.umpay.constants.UmpayConstant;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 汇付退款后面具体的操作
 */
public class UmpayWechatPay extends AbstractOnlinePaymentBeanTemplate {

    /**
     * Carries out the refund call itself; this class only supplies the lock and the trade number.
     */
    @Autowired
    private UmpayRefundManager umpayRefundManager;

    @Override
    protected void refundFinal(Order order, OrderPayRecord payRecord) {
    }
    //这边是调用汇付退款接口
    @Override
    public void refund(OrderPayRecord payRecord){
        // The same trade number goes into both the lock prepared under the refund lock prefix and
        // the refund call, so lock and refund refer to one payment.
        umpayRefundManager.refund(RedisLockUtil.prepareLock(UmpayConstant.UmpayLock.REFUND,payRecord.getOnlinePaymentTradeNo()),payRecord.getOnlinePaymentTradeNo());
    }

}
