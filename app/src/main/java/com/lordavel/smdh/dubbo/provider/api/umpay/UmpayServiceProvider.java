/*
 * Declares a provider contract for member accounts, bound bank cards, withdrawals and payment
 * listings, with every operation returning a ProviderResult. Lookups take a customer code or card
 * id string, and larger operations take request objects.
 */
package com.lordavel.smdh.dubbo.provider.api.umpay;

import com.lordavel.smdh.dubbo.provider.api.base.ProviderResult;
import com.lordavel.smdh.entity.umpay.member.BindCardConfirmReq;
import com.lordavel.smdh.entity.umpay.member.BindCardReq;
import com.lordavel.smdh.entity.umpay.member.CardPageReq;
import com.lordavel.smdh.entity.umpay.member.RegisterReq;
import com.lordavel.smdh.entity.umpay.payment.PaymentPageReq;
import com.lordavel.smdh.entity.umpay.withdraw.WithdrawReq;

/**
 * Holds no logic of its own, so callers must unpack each ProviderResult rather than rely on typed
 * return values.
 */
public interface UmpayServiceProvider {
    /**
     * Takes a mobile number as a plain string.
     */
    ProviderResult mobileCode(String mobile);
    //会员注册
    ProviderResult register(RegisterReq registerReq);
    //查询会员账户信息
    ProviderResult account(String customerCode);
    //查询会员账户资金余额
    ProviderResult balance(String customerCode);
    //绑定银行卡(申请绑卡)
    ProviderResult bindCard(BindCardReq bindCardReq);
    //绑定银行卡列表
    ProviderResult cardList(CardPageReq cardPageReq);
    //删除绑定的银行卡
    ProviderResult delCard(String rel_id);
    //银行卡详情
    ProviderResult getCard(String rel_id);
    //绑定银行卡确认
    ProviderResult bindCardConfirm(BindCardConfirmReq bindCardConfirmReq);
    //提现
    ProviderResult withdraw(WithdrawReq withdrawReq);
    //提现列表
    ProviderResult withdrawList(CardPageReq cardPageReq);
    //付款列表
    ProviderResult paymentList(PaymentPageReq paymentPageReq);
    //付款列表备注信息
    ProviderResult drawRemarks();
}
