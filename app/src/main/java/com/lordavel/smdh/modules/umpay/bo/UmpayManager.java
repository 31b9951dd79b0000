/*
 * Runs an enterprise's personal account flow against the payment service: registration, card
 * binding in two steps (apply, then confirm with an SMS code), and account and balance lookup.
 * Every remote call goes through UmpayRequest.doRequest, which logs the exchange and throws on a
 * non-success code. Results are stored through the MyBatis-Plus services. Registration must come
 * first, because each later step loads the UmpayPersonalAccount by enterprise id and uses its user
 * id. bindcardConfirm must follow bindcard: the two are linked by the returned trade number and by
 * the row's state moving from APPLY to CONIFRM.
 */
package com.lordavel.smdh.modules.umpay.bo;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.components.core.utils.SmBeanUtils;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.redis.wrapper.StringRedisTemplateWrapper;
import com.lordavel.smdh.entity.umpay.bindcard.BindcardPersonal;
import com.lordavel.smdh.entity.umpay.member.BindCardConfirmReq;
import com.lordavel.smdh.entity.umpay.member.BindCardReq;
import com.lordavel.smdh.entity.umpay.member.RegisterReq;
import com.lordavel.smdh.entity.umpay.member.rtn.BalanceRtn;
import com.lordavel.smdh.entity.umpay.member.rtn.PersionalAccountRtn;
import com.lordavel.smdh.entity.umpay.register.UmpayPersonalAccount;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.umpay.aspect.UmpayRequest;
import com.lordavel.smdh.modules.umpay.constants.UmpayConstant;
import com.lordavel.smdh.modules.umpay.constants.UmpayProperties;
import com.lordavel.smdh.modules.umpay.service.bindcard.IBindcardPersonalService;
import com.lordavel.smdh.modules.umpay.service.order.IUmpayOrderService;
import com.lordavel.smdh.modules.umpay.service.order.IUmpaySplitCmdService;
import com.lordavel.smdh.modules.umpay.service.register.IUmpayPersonalAccountService;
import com.lordavel.smdh.modules.umpay.service.withdraw.IUmpayWithdrawService;
import com.lordavel.smdh.starter.umpay.model.bindcard.BindcardConfirm;
import com.lordavel.smdh.starter.umpay.model.bindcard.BindcardOrder;
import com.lordavel.smdh.starter.umpay.model.member.BalanceDetail;
import com.lordavel.smdh.starter.umpay.model.member.MemberBalance;
import com.lordavel.smdh.starter.umpay.model.register.RegisterPersonal;
import com.umpay.util.CipherUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UmpayManager {
    private static final Logger log = LoggerFactory.getLogger(UmpayManager.class);
    @Autowired
    private UmpayProperties umpayProperties;
    @Autowired
    private IOrderService orderService;

    @Autowired
    private IUmpayPersonalAccountService umpayPersonalAccountService;

    @Autowired
    private UmpayRequest umpayRequest;

    @Autowired
    private IUmpayOrderService umpayOrderService;

    @Autowired
    private IBindcardPersonalService bindcardPersonalService;

    @Autowired
    private IUmpayWithdrawService umpayWithdrawService;

    @Autowired
    private IUmpaySplitCmdService umpaySplitCmdService;

    @Autowired
    private StringRedisTemplateWrapper stringRedisTemplateWrapper;

    /**
     * @Description 注册
     * @Param [lock, req]
     * @return void
     */
    @RedisLock
    public void registerUmpay(Lock lock, RegisterReq req) {
        // The SMS code is read from Redis under "BIND_CARD_MOBILE_CODE:" plus the mobile number. A
        // missing key (for example an expired or never-sent code) and a mismatch are both
        // rejected. The key is only read here, not removed.
        String code = stringRedisTemplateWrapper.get("BIND_CARD_MOBILE_CODE:" + req.getMobileId());
        if(code == null || !code.equals(req.getMobileCode())) {
            throw new BusinessException("验证码不正确");
        }
        RegisterPersonal registerPersonal = null;
        // The account table is keyed by enterprise id, so one enterprise can register only once.
        UmpayPersonalAccount umpayPersonalAccount = umpayPersonalAccountService.getById(req.getEnterpriseId());
        if (umpayPersonalAccount != null) {
            throw new BusinessException("已绑定");
        }
        registerPersonal = new RegisterPersonal();
        // Everything below, including the database save, sits inside this try. Any failure,
        // including the BusinessException from a non-"0000" reply, is rewrapped by the catch.
        try {
            registerPersonal.setMer_id(umpayProperties.getMerId());
            registerPersonal.setOrder_id(UmpayConstant.getOrderId("reg-"));
            // The merchant customer id is the active profile joined to the enterprise id. For
            // example, active "dev" and enterprise "42" give "dev_42".
            String merCustId = umpayProperties.getActive() + "_" + req.getEnterpriseId();
            registerPersonal.setMer_cust_id(merCustId);
            registerPersonal.setMer_date(UmpayConstant.getMerDate());
            // The name and identity code are encrypted with CipherUtil before sending, while the
            // mobile number is sent as is.
            registerPersonal.setCust_name(CipherUtil.encrypt(req.getCustName()));
            registerPersonal.setMobile_id(req.getMobileId());
            registerPersonal.setSub_mer_alias(req.getSubMerAlias());
            registerPersonal.setIdentity_code(CipherUtil.encrypt(req.getIdentityCode()));
            // The reply replaces the request object, so the getters below read the values the
            // service returned.
            registerPersonal = umpayRequest.doRequest(registerPersonal);

            umpayPersonalAccount = new UmpayPersonalAccount();

            umpayPersonalAccount.setEnterpriseId(req.getEnterpriseId());
            umpayPersonalAccount.setCustName(UmpayConstant.idCard(req.getCustName()));
            umpayPersonalAccount.setIdentityCode(UmpayConstant.hideData(req.getIdentityCode()));
            umpayPersonalAccount.setMobileId(UmpayConstant.hideData(req.getMobileId()));
            umpayPersonalAccount.setCustName(req.getCustName());
            umpayPersonalAccount.setIdentityCode(req.getIdentityCode());
            umpayPersonalAccount.setMobileId(req.getMobileId());

            // The user id saved here is what bindcard, bindcardConfirm and account later send to
            // identify this account.
            umpayPersonalAccount.setSubMerId(registerPersonal.getMer_cust_id());
            umpayPersonalAccount.setMerDate(registerPersonal.getMer_date());
            umpayPersonalAccount.setUserId(registerPersonal.getUser_id());
            umpayPersonalAccount.setRegDate(registerPersonal.getReg_date());
            umpayPersonalAccount.setCreateTime(new Date());
            umpayPersonalAccount.setUpdateTime(umpayPersonalAccount.getCreateTime());
            umpayPersonalAccount.setMerId(registerPersonal.getMer_id());
            //持久化
            umpayPersonalAccountService.save(umpayPersonalAccount);


        } catch (Exception e) {
            // When the exception has no message, the rethrown BusinessException also carries null.
            // Any message containing "identity_code" becomes the ID-card error text.
            String msg = e.getMessage();
            String result = e.getMessage();
            log.error(msg, e);
            if (msg != null && msg.contains("identity_code")) {
                result = "身份证格式或值不正确";
            }
            throw new BusinessException(result);
        }

    }

    /**
     * @Description 申请绑卡
     * @Param [lock, req]
     * @return com.lordavel.smdh.entity.umpay.bindcard.BindcardPersonal
     */
    @RedisLock
    public BindcardPersonal bindcard(Lock lock, BindCardReq req) {
        // The account holder name and bank mobile are overwritten below from the registered
        // account, so values sent by the client for those fields are ignored.
        req.setRemark("联动绑卡");
        UmpayPersonalAccount umpayPersonalAccount = umpayPersonalAccountService.getById(req.getEnterpriseId());
        if (umpayPersonalAccount == null) {
            throw new BusinessException("未注册账号");
        }
        req.setBankAccountName(umpayPersonalAccount.getCustName());
        req.setBankMobileId(umpayPersonalAccount.getMobileId());

        BindcardPersonal bindcardPersonal = new BindcardPersonal();
        QueryWrapper<BindcardPersonal> wrapper = new QueryWrapper<>();
        // Only a CONIFRM row for the same sub-merchant and card blocks a new application. This
        // literal must match the one bindcardConfirm writes. APPLY rows do not block, so a repeat
        // application adds another APPLY row.
        wrapper.lambda().eq(BindcardPersonal::getSubMerId, umpayPersonalAccount.getSubMerId())
                .eq(BindcardPersonal::getCardId, req.getCardId()).eq(BindcardPersonal::getState, "CONIFRM");
        // MyBatis-Plus getOne throws if more than one row matches, rather than returning the
        // first.
        BindcardPersonal dbBindcardPersonal = bindcardPersonalService.getOne(wrapper);
        // This check runs before the try, so "已绑定该银行卡" reaches the caller unchanged.
        if (dbBindcardPersonal != null) {
            throw new BusinessException("已绑定该银行卡");
        }

        try {
            BindcardOrder bindcardOrder = new BindcardOrder();
            bindcardOrder.setMer_id(umpayPersonalAccount.getMerId());
            bindcardOrder.setOrder_id(UmpayConstant.getOrderId("bind-"));
            bindcardOrder.setMer_date(UmpayConstant.getMerDate());
            bindcardOrder.setUser_id(umpayPersonalAccount.getUserId());
            bindcardOrder.setUser_type("1");
            bindcardOrder.setVersion("1.1");

            // The card number and account name are encrypted for the request, but the saved row
            // keeps them as plain text.
            bindcardOrder.setCard_id(CipherUtil.encrypt(req.getCardId()));
            bindcardOrder.setBank_account_name(CipherUtil.encrypt(req.getBankAccountName()));
            bindcardOrder.setBank_mobile_id(req.getBankMobileId());
            // The trade_no from this reply is what the client must send back with the SMS code to
            // bindcardConfirm.
            bindcardOrder = umpayRequest.doRequest(bindcardOrder);
            bindcardPersonal.setOrderId(bindcardOrder.getOrder_id());
            bindcardPersonal.setMerId(umpayPersonalAccount.getMerId());
            bindcardPersonal.setEnterpriseId(umpayPersonalAccount.getEnterpriseId());
            bindcardPersonal.setSubMerId(umpayPersonalAccount.getSubMerId());
            bindcardPersonal.setBankAccountName(req.getBankAccountName());
            bindcardPersonal.setCardId(req.getCardId());
            bindcardPersonal.setBankMobileId(req.getBankMobileId());

            // The row stays in APPLY until bindcardConfirm's update moves it to CONIFRM.
            bindcardPersonal.setState("APPLY");
            bindcardPersonal.setUserId(umpayPersonalAccount.getUserId());
            bindcardPersonal.setMerDate(bindcardOrder.getMer_date());
            bindcardPersonal.setLastFourCardId(bindcardOrder.getLast_four_cardid());
            bindcardPersonal.setTradeNo(bindcardOrder.getTrade_no());
            bindcardPersonal.setSubMerType(bindcardOrder.getUser_type());
            bindcardPersonal.setPAgreementId(bindcardOrder.getP_agreement_id());
            bindcardPersonal.setRemark(req.getRemark());
            bindcardPersonal.setCreateTime(new Date());
            bindcardPersonal.setUpdateTime(bindcardPersonal.getCreateTime());

            bindcardPersonalService.save(bindcardPersonal);

            return bindcardPersonal;
        } catch (Exception e) {
            String msg = e.getMessage();
            // Only the message is logged, without the stack trace. A message containing "card_id"
            // is replaced with the card error text.
            log.error(msg);
            if (msg != null && msg.contains("card_id")) {
                msg = "银行卡格式或值不正确";
            }
            throw new BusinessException(msg);
        }

    }

    /**
     * @Description 绑卡确认
     * @Param [lock, bindCardConfirmReq]
     * @return void
     */
    @RedisLock
    public void bindcardConfirm(Lock lock, BindCardConfirmReq bindCardConfirmReq) {
        UmpayPersonalAccount umpayPersonalAccount = umpayPersonalAccountService.getById(bindCardConfirmReq.getEnterpriseId());
        if (umpayPersonalAccount == null) {
            throw new BusinessException("未注册账号");
        }
        BindcardConfirm bindcardConfirm = new BindcardConfirm();
        // Unlike bindcard, the merchant id here comes from configuration rather than from the
        // stored account.
        bindcardConfirm.setMer_id(umpayProperties.getMerId());
        bindcardConfirm.setTrade_no(bindCardConfirmReq.getTradeNo());
        bindcardConfirm.setUser_id(umpayPersonalAccount.getUserId());
        bindcardConfirm.setVerify_code(bindCardConfirmReq.getVerifyCode());

        try {
            // A non-"0000" reply throws here, before any row is changed.
            bindcardConfirm = umpayRequest.doRequest(bindcardConfirm);
            //记录到表中
            UpdateWrapper<BindcardPersonal> wrapper = new UpdateWrapper<>();
            // The update matches only an APPLY row with this trade number and this user's id. It
            // then writes CONIFRM together with the last four digits, agreement id and gate id
            // from the reply.
            wrapper.lambda().set(BindcardPersonal::getState, "CONIFRM").set(BindcardPersonal::getLastFourCardId,
                    bindcardConfirm.getLast_four_cardid()).set(BindcardPersonal::getPAgreementId,
                    bindcardConfirm.getP_agreement_id()).set(BindcardPersonal::getGateId,
                    bindcardConfirm.getGate_id()).
                    set(BindcardPersonal::getUpdateTime, new Date()).
                    eq(BindcardPersonal::getTradeNo, bindCardConfirmReq.getTradeNo()).
                    eq(BindcardPersonal::getUserId, umpayPersonalAccount.getUserId()).eq(BindcardPersonal::getState, "APPLY");
            // update returns false when no row matched, for example an unknown trade number,
            // another user's trade, or a row already confirmed. By this point the remote
            // confirmation has already succeeded.
            boolean success = bindcardPersonalService.update(new BindcardPersonal(), wrapper);
            if(!success) {
                throw new BusinessException("绑卡失败");
            }
        }catch (Exception e) {
            String msg = e.getMessage();
            log.error(msg);
            // The "绑卡失败" exception above is also caught here and rethrown with the same message.
            if (msg != null && msg.contains("verify_code")) {
                msg = "验证码格式或值不正确";
            }
            throw new BusinessException(msg);
        }
    }



    /**
     * @Description 账户信息
     * @Param [enterpriseId]
     * @return com.lordavel.smdh.entity.umpay.member.rtn.PersionalAccountRtn
     */
    public PersionalAccountRtn account(String enterpriseId) {
        // Returns null for an enterprise that never registered, and balance relies on that.
        UmpayPersonalAccount umpayPersonalAccount = umpayPersonalAccountService.getById(enterpriseId);
        if(umpayPersonalAccount == null) {
            return null;
        }
        // The stored account fields are copied by name, and the balance fields are then filled
        // from the remote query.
        PersionalAccountRtn rtn = SmBeanUtils.copyProperties(umpayPersonalAccount, PersionalAccountRtn.class);
        MemberBalance memberBalance = new MemberBalance();
        //查询余额
        memberBalance.setMer_id(umpayProperties.getMerId());
        memberBalance.setUser_id(umpayPersonalAccount.getUserId());
        // Any failure in the balance query is logged and swallowed, including a non-"0000" reply
        // or a non-numeric amount in buildBalance. The caller still gets the account data, with
        // the balance fields left as the copy set them.
        try {
            memberBalance = umpayRequest.doRequest(memberBalance);
            List<BalanceDetail> list = memberBalance.getBalance_detail();
            if(list != null && list.size() != 0) {
                // Only the first balance entry is used, and any others are ignored.
                BalanceDetail balanceDetail = list.get(0);
                rtn.setBalance(buildBalance(balanceDetail.getBalance()));
                rtn.setAss_bal(buildBalance(balanceDetail.getAss_bal()));
                rtn.setAvl_bal(buildBalance(balanceDetail.getAvl_bal()));
                rtn.setAcc_state(balanceDetail.getAcc_state());
            }
        }catch (Exception e) {
            //忽略
            String msg = e.getMessage();
            log.error(msg);
        }
        return rtn;
    }

    /**
     * @Description 账户余额
     * @Param [enterpriseId]
     * @return com.lordavel.smdh.entity.umpay.member.rtn.BalanceRtn
     */
    public BalanceRtn balance(String enterpriseId) {
        BalanceRtn balanceRtn = new BalanceRtn();
        balanceRtn.setBalance("0.00");
        balanceRtn.setAvl_bal("0.00");
        balanceRtn.setAss_bal("0.00");
        balanceRtn.setAcc_state("1");
        // 未开户或联动未返回余额明细时保持为 0
        PersionalAccountRtn account = account(enterpriseId);
        // A null balance covers both an unregistered enterprise and a failed or empty balance
        // query. Both cases return the defaults of "0.00" and acc_state "1".
        if(account == null || account.getBalance() == null) {
            return balanceRtn;
        }
        // The fields are copied by name, so balance, avl_bal, ass_bal and acc_state keep the yuan
        // strings built in account.
        return SmBeanUtils.copyProperties(account, BalanceRtn.class);
    }

    /**
     * @Description 余额 转为元
     * @Param [balance]
     * @return java.lang.String
     */
    private String buildBalance(String balance) {
        // A missing amount is shown as "0.00" rather than failing.
        if(null == balance) {
            return "0.00";
        }
        // The amount is divided by 100 into yuan, then rounded half-up to two places. For example,
        // "12345" gives 123.45, "5" gives 0.05, and "12345.6" gives 123.456, which rounds to
        // 123.46. Dividing by 100 always terminates, so divide does not throw, but a non-numeric
        // string makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(balance).divide(new BigDecimal("100"))
                .setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toString();
    }
}
