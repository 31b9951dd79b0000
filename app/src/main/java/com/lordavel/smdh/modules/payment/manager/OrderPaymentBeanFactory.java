/*
 * Resolves a payment method code to the Spring beans that process it. Local handlers do the order
 * and pay-record bookkeeping and cover all six codes. Online handlers exist only for WeChat (4)
 * and Alipay (5). A null or unknown code gives null from both lookups, and OrderPayManager treats
 * that as nothing to run.
 */
package com.lordavel.smdh.modules.payment.manager;

import com.lordavel.smdh.modules.payment.contants.PaymentMethod;
import com.lordavel.smdh.modules.payment.manager.bean.local.AbstractLocalPaymentBeanTemplate;
import com.lordavel.smdh.modules.payment.manager.bean.local.AliPayLocal;
import com.lordavel.smdh.modules.payment.manager.bean.local.BalancePay;
import com.lordavel.smdh.modules.payment.manager.bean.local.CashPay;
import com.lordavel.smdh.modules.payment.manager.bean.local.CreditPay;
import com.lordavel.smdh.modules.payment.manager.bean.local.PrePay;
import com.lordavel.smdh.modules.payment.manager.bean.local.WechatPayLocal;
import com.lordavel.smdh.modules.payment.manager.bean.online.AbstractOnlinePaymentBeanTemplate;
import com.lordavel.smdh.modules.payment.manager.bean.online.AliPay;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("orderPaymentBeanFactory")
public class OrderPaymentBeanFactory {

    @Autowired
    @Qualifier("balancePay")
    private BalancePay balancePay;
    @Autowired
    @Qualifier("cashPay")
    private CashPay cashPay;
    @Autowired
    @Qualifier("creditPay")
    private CreditPay creditPay;
    @Autowired
    @Qualifier("prePay")
    private PrePay prePay;
    @Autowired
    @Qualifier("aliPayLocal")
    private AliPayLocal aliPayLocal;
    @Autowired
    @Qualifier("aliPay")
    private AliPay aliPay;
    @Autowired
    @Qualifier("wechatPayLocal")
    private WechatPayLocal wechatPayLocal;
    /**
     * Typed as the abstract online template, so only the template's methods can be reached through
     * this field.
     */
    @Autowired
    @Qualifier("wechatPay")
    private AbstractOnlinePaymentBeanTemplate wechatPay;

    /**
     * Matches with equals against the boxed constants. For example code 5 returns aliPayLocal, and
     * 7 falls through every check and returns null.
     */
    public AbstractLocalPaymentBeanTemplate getLocal(Integer paymentMethod) {

        if (paymentMethod == null) return null;

        if (paymentMethod.equals(PaymentMethod.BALANCE_PAY)) return balancePay;

        if (paymentMethod.equals(PaymentMethod.CREDIT_PAY)) return creditPay;

        if (paymentMethod.equals(PaymentMethod.PRE_PAY)) return prePay;

        if (paymentMethod.equals(PaymentMethod.WECHAT_PAY)) return wechatPayLocal;

        if (paymentMethod.equals(PaymentMethod.ALI_PAY)) return aliPayLocal;

        if (paymentMethod.equals(PaymentMethod.CASH_PAY)) return cashPay;

        return null;
    }

    /**
     * Gives null for balance, credit, offline transfer and cash (1, 2, 3, 6), so those payments
     * have no online step.
     */
    public AbstractOnlinePaymentBeanTemplate getOnline(Integer paymentMethod) {

        if (paymentMethod == null) return null;

        if (paymentMethod.equals(PaymentMethod.WECHAT_PAY)) return wechatPay;

        if (paymentMethod.equals(PaymentMethod.ALI_PAY)) return aliPay;

        return null;
    }
}
