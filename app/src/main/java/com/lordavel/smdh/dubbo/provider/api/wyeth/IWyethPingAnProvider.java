package com.lordavel.smdh.dubbo.provider.api.wyeth;

import com.lordavel.smdh.vo.pingan.wyeth.req.BankCardDrawReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.BankCardDrawStatusReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.BindBankCardReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.BindBankCardVerCodeReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.DrawListReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.SubAccountStatusReq;
import com.lordavel.smdh.vo.pingan.wyeth.self.BankCardDrawRtn;
import com.lordavel.smdh.vo.pingan.wyeth.self.DealersSubAccountRtn;
import com.lordavel.smdh.vo.pingan.wyeth.self.SubAccountBalanceRtn;

import java.util.Map;

/**
 * @Description 经销商子账户
 */
public interface IWyethPingAnProvider {

    /**
     * 经销商子账户状态查询
     */
    String subAccountStatus(SubAccountStatusReq subAccountStatusReq);

    /**
     * 开通经销商子账户
     */
    String bindSubAccount(String dealerId);

    /**
     * 经销商子账户查询（1。查询账号状态，资金账户信息； 2。查询所授权的银行卡信息）
     */
    DealersSubAccountRtn subAccountInfo(String dealerId);

    /**
     * 查询经销商子账户余额
     */
    SubAccountBalanceRtn subAccountBalance(String dealerId);

    /**
     * 经销商绑定银行卡发送验证码
     */
    String bingBankCard(BindBankCardReq bankCardBindReq);

    /**
     * 经销商绑定银行卡核查验证码
     */
    String bingBankCardVerify(BindBankCardVerCodeReq bindBankCardVerCodeReq);

    /**
     * 经销商提现
     */
    String draw(BankCardDrawReq bankCardDrawReq);

    /**
     * 经销商提现查询
     */
    Map<String,Object> drawPage(DrawListReq drawListReq);

    /**
     * 经销商提现状态查询
     */
    BankCardDrawRtn drawStatus(BankCardDrawStatusReq cardDrawStatusReq);

}
