/*
 * Runs a dealer's Ping An bank sub-account: opening, balance refresh, card binding, withdrawal and
 * withdrawal status. Account rows are keyed by enterprise id; withdrawal rows are looked up by
 * draw number. Every bank call goes through bank(), which stamps a fresh sequence number and the
 * fund summary account, posts JSON and throws the bank's message on any non-success code. Opening
 * must come first, since the other account calls fail with a business error when no row exists.
 * bindBankCard must succeed before verBindBankCardCode and bankCardDraw, because both read the
 * card number and member name it copied onto the row.
 */
package com.lordavel.smdh.modules.pingan.wyeth.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.core.utils.OKHttpHelper;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.enterprise.wyeth.Dealers;
import com.lordavel.smdh.entity.pingan.wyeth.DealersSubAccount;
import com.lordavel.smdh.entity.pingan.wyeth.DealersSubAccountDraw;
import com.lordavel.smdh.modules.enterprise.wyeth.service.IDealersService;
import com.lordavel.smdh.modules.pingan.wyeth.mapper.DealersSubAccountMapper;
import com.lordavel.smdh.modules.pingan.wyeth.service.IDealersSubAccountDrawService;
import com.lordavel.smdh.modules.pingan.wyeth.service.IWyethPingAnService;
import com.lordavel.smdh.vo.pingan.wyeth.entity.PingAnBankCardDrawStatusEntity;
import com.lordavel.smdh.vo.pingan.wyeth.entity.PingAnSubAccountBalanceRtnEntity;
import com.lordavel.smdh.vo.pingan.wyeth.entity.PinganDrawRtnEntity;
import com.lordavel.smdh.vo.pingan.wyeth.req.BankCardDrawReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.BankCardDrawStatusReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.BindBankCardReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.BindBankCardVerCodeReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.BindDealersSubAccountReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.SubAccountStatusReq;
import com.lordavel.smdh.vo.pingan.wyeth.rtn.BankErrorRtn;
import com.lordavel.smdh.vo.pingan.wyeth.self.BankCardDrawRtn;
import com.lordavel.smdh.vo.pingan.wyeth.self.DealersSubAccountRtn;
import com.lordavel.smdh.vo.pingan.wyeth.self.SubAccountBalanceRtn;

import java.util.Date;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 经销商平安子账户：子账户与提现记录存本库，开户、余额、绑卡、提现与提现状态经银行接口（pingan.bank.url，JSON），
 * 银行返回码 000000 为成功，其它以银行的返回信息抛出
 */
@Service("wyethPingAnService")
public class WyethPingAnServiceImpl extends ServiceImpl<DealersSubAccountMapper, DealersSubAccount> implements IWyethPingAnService {

    /**
     * bank() calls equals on this constant rather than on the reply, so a reply with no
     * TxnReturnCode counts as failure instead of throwing NullPointerException.
     */
    private static final String BANK_SUCCESS = "000000";

    /**
     * bank() appends "/" and the API name, e.g. url + "/QueryCustAcctId", so a trailing slash here
     * would give a double slash.
     */
    @Value("${pingan.bank.url}")
    private String bankUrl;

    /**
     * 惠氏在银行的资金汇总账号
     */
    @Value("${pingan.bank.merchant-no}")
    private String merchantNo;

    @Autowired
    private IDealersService dealersService;

    @Autowired
    private IDealersSubAccountDrawService dealersSubAccountDrawService;

    @Override
    public void subAccountStatus(SubAccountStatusReq req) {
        DealersSubAccount account = getAccount(req.getEnterpriseId());
        // Only the stored flag changes and the bank is not contacted; an unopened account raises a
        // business error in getAccount.
        account.setDealersAccountStatus(req.getDealersAccountStatus());
        updateById(account);
    }

    @Override
    public void bindSubAccount(String enterpriseId) {
        // A repeat request for the same enterprise fails here, before the dealer lookup or any
        // bank call.
        if (getById(enterpriseId) != null) {
            throw new BusinessException("经销商子账户已开通");
        }
        // The dealer's name becomes the bank MemberName.
        Dealers dealers = dealersService.getByEnterpriseId(enterpriseId);
        if (dealers == null) {
            throw new BusinessException("经销商不存在");
        }
        BindDealersSubAccountReq req = new BindDealersSubAccountReq();
        req.setEnterpriseId(enterpriseId);
        req.setMerchantNo(merchantNo);
        req.setName(dealers.getName());
        req.setDesp("经销商子账户");
        // The request object is not sent; it only carries the values that build the saved row,
        // while the bank gets the enterprise id as member code.
        JSONObject params = new JSONObject();
        params.put("TranNetMemberCode", enterpriseId);
        params.put("MemberName", req.getName());
        params.put("Remark", req.getDesp());
        // bank() has already thrown on failure, so no row is saved unless the bank returned a
        // SubAcctNo.
        req.setSubAccCode(bank("OpenCustAcctId", params).getString("SubAcctNo"));
        DealersSubAccount account = new DealersSubAccount(req);
        // Status 0 is the starting value of the flag that subAccountStatus later overwrites from
        // the request.
        account.setDealersAccountStatus(0);
        save(account);
    }

    @Override
    public DealersSubAccountRtn subAccountInfo(String enterpriseId) {
        // Balances are refreshed and saved first so the row read below carries current amounts;
        // the returned value is ignored.
        querySubAccBalance(enterpriseId);
        DealersSubAccountRtn rtn = new DealersSubAccountRtn();
        // Reads the row again and copies properties with matching names into the response.
        BeanUtils.copyProperties(getById(enterpriseId), rtn);
        return rtn;
    }

    @Override
    public SubAccountBalanceRtn querySubAccBalance(String enterpriseId) {
        DealersSubAccount account = getAccount(enterpriseId);
        JSONObject params = new JSONObject();
        // The account number sent is the stored one, not a value from the caller.
        params.put("SubAcctNo", account.getDealersAccountNo());
        PingAnSubAccountBalanceRtnEntity entity = bank("QueryCustAcctId", params).toJavaObject(PingAnSubAccountBalanceRtnEntity.class);
        // The bank reply is mapped to the balance entity and then given the stored account number
        // before the result is built.
        entity.setSubAccCode(account.getDealersAccountNo());
        // AcctAvailBal is stored as the total balance and CashAmt as the cash amount.
        account.setAccountTotalBalance(entity.getAcctAvailBal());
        account.setAccountCashAmt(entity.getCashAmt());
        updateById(account);
        return new SubAccountBalanceRtn(entity);
    }

    @Override
    public void bindBankCard(BindBankCardReq req) {
        // The given sub-account number must belong to this enterprise before the bank is
        // contacted.
        DealersSubAccount account = getAccount(req.getEnterpriseId(), req.getSubAccCode());
        JSONObject params = new JSONObject();
        params.put("SubAcctNo", req.getSubAccCode());
        params.put("TranNetMemberCode", req.getEnterpriseId());
        params.put("MemberName", req.getMemberName());
        // MemberGlobalType is always sent as "1", with MemberGlobalId from the request.
        params.put("MemberGlobalType", "1");
        params.put("MemberGlobalId", req.getMemberGlobalId());
        params.put("MemberAcctNo", req.getMemberAcctNo());
        params.put("BankType", req.getBankType());
        params.put("AcctOpenBranchName", req.getAcctOpenBranchName());
        params.put("Mobile", req.getMobile());
        bank("BindRelateAcctUnionPay", params);
        // Runs only after the bank accepted the bind, so a failed bind leaves the row unchanged;
        // Spring copyProperties copies every same-named property, null values included, onto the
        // account.
        BeanUtils.copyProperties(req, account);
        updateById(account);
    }

    @Override
    public void verBindBankCardCode(BindBankCardVerCodeReq req) {
        // MemberAcctNo comes from the row saved by bindBankCard, while the sub-account number is
        // sent as given in the request; success stores nothing locally.
        DealersSubAccount account = getAccount(req.getEnterpriseId());
        JSONObject params = new JSONObject();
        params.put("SubAcctNo", req.getSubAccCode());
        params.put("TranNetMemberCode", req.getEnterpriseId());
        params.put("MemberAcctNo", account.getMemberAcctNo());
        params.put("MessageCheckCode", req.getMobileCode());
        bank("BindRelateAccReUnionPay", params);
    }

    @Override
    public void bankCardDraw(BankCardDrawReq req) {
        // Account and sub-account must match; the payout card and account name come from the
        // stored bind data.
        DealersSubAccount account = getAccount(req.getEnterpriseId(), req.getSubAccCode());
        JSONObject params = new JSONObject();
        params.put("SubAcctNo", req.getSubAccCode());
        params.put("TranNetMemberCode", req.getEnterpriseId());
        params.put("TakeCashAcctNo", account.getMemberAcctNo());
        params.put("OutAmtAcctName", account.getMemberName());
        // Currency is fixed; CashAmt is forwarded from the request unchanged.
        params.put("Ccy", "RMB");
        params.put("CashAmt", req.getCashAmount());
        PinganDrawRtnEntity rtn = bank("MemberWithdrawCash", params).toJavaObject(PinganDrawRtnEntity.class);
        DealersSubAccountDraw draw = new DealersSubAccountDraw(req);
        // The draw number is the CnsmrSeqNo in the bank's reply, which queryDrawStatus later sends
        // back as TranNetSeqNo; no draw row exists unless the bank accepted the withdrawal.
        draw.setDrawNo(rtn.getCnsmrSeqNo());
        draw.setCreateDate(new Date());
        // queryDrawStatus replaces this starting value with the bank's TranStatus.
        draw.setDrawStatus("6");//处理中
        dealersSubAccountDrawService.save(draw);
    }

    @Override
    public BankCardDrawRtn queryDrawStatus(BankCardDrawStatusReq req) {
        // The sub-account and draw number sent to the bank come from this saved row, not from the
        // request.
        DealersSubAccountDraw draw = dealersSubAccountDrawService.getById(req.getDrawNo());
        if (draw == null) {
            throw new BusinessException("提现记录不存在");
        }
        JSONObject params = new JSONObject();
        params.put("FunctionFlag", "2");//提现
        params.put("SubAcctNo", draw.getSubAccCode());
        params.put("TranNetSeqNo", draw.getDrawNo());
        PingAnBankCardDrawStatusEntity status = bank("QueryBankSingleTransactionStatus", params).toJavaObject(PingAnBankCardDrawStatusEntity.class);
        // Each query overwrites the stored status with the bank's latest TranStatus and saves it.
        draw.setDrawStatus(status.getTranStatus());
        dealersSubAccountDrawService.updateById(draw);
        BankCardDrawRtn rtn = new BankCardDrawRtn();
        BeanUtils.copyProperties(draw, rtn);
        return rtn;
    }

    /**
     * Callers get a business error instead of null when the enterprise has no sub-account, before
     * any bank parameters are built.
     */
    private DealersSubAccount getAccount(String enterpriseId) {
        DealersSubAccount account = getById(enterpriseId);
        if (account == null) {
            throw new BusinessException("经销商子账户未开通");
        }
        return account;
    }

    /**
     * 企业的子账户，且须是请求给出的子账户号
     */
    private DealersSubAccount getAccount(String enterpriseId, String subAccCode) {
        DealersSubAccount account = getAccount(enterpriseId);
        // equals is called on the stored number, so a null or different subAccCode from the
        // request is rejected.
        if (!account.getDealersAccountNo().equals(subAccCode)) {
            throw new BusinessException("子账户与经销商不匹配");
        }
        return account;
    }

    /**
     * 调用银行接口：带上本次的请求流水号与资金汇总账号；银行返回码不为成功时抛出银行的返回信息
     */
    private JSONObject bank(String api, JSONObject params) {
        // A new IdWorker string id gives each call its own CnsmrSeqNo; both keys are written into
        // the caller's params map, overwriting any same-named entries.
        params.put("CnsmrSeqNo", IdWorker.getIdStr());
        params.put("FundSummaryAcctNo", merchantNo);
        // The reply is parsed as one JSON object, which serves both the error check and the
        // caller's mapping.
        JSONObject rtn = JSON.parseObject(OKHttpHelper.postJson(bankUrl + "/" + api, null, params.toJSONString()));
        // Return code and message are read from the same reply through BankErrorRtn, and the full
        // JSON goes back on success.
        BankErrorRtn error = rtn.toJavaObject(BankErrorRtn.class);
        if (!BANK_SUCCESS.equals(error.getTxnReturnCode())) {
            throw new BusinessException(error.getTxnReturnMsg());
        }
        return rtn;
    }
}
