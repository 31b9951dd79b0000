package com.lordavel.smdh.modules.pingan.wyeth.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.pingan.wyeth.DealersSubAccount;
import com.lordavel.smdh.vo.pingan.wyeth.req.BankCardDrawReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.BankCardDrawStatusReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.BindBankCardReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.BindBankCardVerCodeReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.SubAccountStatusReq;
import com.lordavel.smdh.vo.pingan.wyeth.self.BankCardDrawRtn;
import com.lordavel.smdh.vo.pingan.wyeth.self.DealersSubAccountRtn;
import com.lordavel.smdh.vo.pingan.wyeth.self.SubAccountBalanceRtn;

/**
 * 经销商在平安银行的子账户：开通、状态、余额、绑定提现银行卡、提现；失败抛出 BusinessException（银行的返回信息）
 */
public interface IWyethPingAnService extends IService<DealersSubAccount> {

    /**
     * 开启/关闭经销商子账户（微信支付）
     */
    void subAccountStatus(SubAccountStatusReq req);

    /**
     * 在银行开立经销商子账户并保存
     */
    void bindSubAccount(String enterpriseId);

    /**
     * 经销商子账户信息（含银行查得的余额与绑定的银行卡）
     */
    DealersSubAccountRtn subAccountInfo(String enterpriseId);

    /**
     * 向银行查询子账户余额并保存
     */
    SubAccountBalanceRtn querySubAccBalance(String enterpriseId);

    /**
     * 绑定提现银行卡：银行向开户手机号发送验证码
     */
    void bindBankCard(BindBankCardReq req);

    /**
     * 回填绑卡验证码
     */
    void verBindBankCardCode(BindBankCardVerCodeReq req);

    /**
     * 提现到绑定的银行卡，保存提现记录
     */
    void bankCardDraw(BankCardDrawReq req);

    /**
     * 向银行查询提现状态并更新提现记录
     */
    BankCardDrawRtn queryDrawStatus(BankCardDrawStatusReq req);
}
