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
     * Gets a pay result for a new pay id and the order's amount still owed from
     * ShowMoneyPayHelper.smallOptionsPay, saves the online payment record, and returns the result
     * marked for profit sharing.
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

        PayReq payReq = new PayReq();
        payReq.setOrderId(onlineId);
        payReq.setAmount(order.getOrderArrearage().subtract(order.getUnconfirmed()));
        SmallOptionsPayRtn smallOptionsPayRtn = ShowMoneyPayHelper.smallOptionsPay(payReq);
        // Saved only once the pay result is built, so a refused amount leaves no record behind.
        orderOnlinePaymentService.save(orderOnlinePayment);

        // The profit sharing flag is set on the returned object after the pay call.
        smallOptionsPayRtn.setProfitsharing("Y");
        return smallOptionsPayRtn;
    }
}
