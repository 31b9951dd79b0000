package com.lordavel.smdh.modules.showmoney.shar.bo;

import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.components.core.utils.StringHelper;
import com.lordavel.smdh.components.third.pay.showmoney.helper.ShowMoneyPayHelper;
import com.lordavel.smdh.components.third.pay.showmoney.vo.req.PayReq;
import com.lordavel.smdh.components.third.pay.showmoney.vo.rtn.SmallOptionsPayRtn;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.showmoney.shar.OrderOnlinePayment;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.showmoney.shar.service.IOrderOnlinePaymentService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ShareStateManager {

    @Autowired
    private IOrderService orderService;

    @Autowired
    private IOrderOnlinePaymentService orderOnlinePaymentService;

    public void entry(Lock lock, String onlineId){
    }

    /**
     * Saves the online payment record for an order, gets a pay result for its pay id and the amount
     * still owed from ShowMoneyPayHelper.smallOptionsPay, and returns it marked for profit sharing.
     */
    public SmallOptionsPayRtn createShowMoneyPay(Long orderTime, String enterpriseId){
        Order order = orderService.getEntity(new Order(enterpriseId,orderTime));
        // The pay id is the enterprise id, the order time and a four-character random suffix,
        // joined by dashes, e.g. "E1-1001-" plus four characters.
        String onlineId = enterpriseId + "-" + orderTime + "-" + StringHelper.vefRandomString(4);
        OrderOnlinePayment orderOnlinePayment = new OrderOnlinePayment();
        orderOnlinePayment.setPayId(onlineId);
        orderOnlinePayment.setOrderId(orderTime);
        orderOnlinePayment.setShareId(enterpriseId);
        // New records start in PAYMENT_ING, the state PaymentChain accepts on entry.
        orderOnlinePayment.setState("PAYMENT_ING");
        orderOnlinePaymentService.save(orderOnlinePayment);

        PayReq payReq = new PayReq();
        payReq.setOrderId(onlineId);
        payReq.setAmount(order.getOrderArrearage().subtract(order.getUnconfirmed()));
        SmallOptionsPayRtn smallOptionsPayRtn = ShowMoneyPayHelper.smallOptionsPay(payReq);

        // The profit sharing flag is set on the returned object after the pay call.
        smallOptionsPayRtn.setProfitsharing("Y");
        return smallOptionsPayRtn;
    }
}
