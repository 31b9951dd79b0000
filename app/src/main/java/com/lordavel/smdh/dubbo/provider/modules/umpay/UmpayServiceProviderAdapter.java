/*
 * Serves UMPay personal-account operations over Dubbo: SMS codes, registration, card binding and
 * confirmation, card removal and lookup, withdrawals, and paged card, withdrawal and payment
 * lists. Every method except mobileCode runs its work through call(). call() wraps the job's value
 * in ProviderResult.ok and turns any thrown exception into ProviderResult.error with that
 * exception's message, so callers get a result object instead of an exception. Register, bind-card
 * and bind-card-confirm each pass the manager a lock prepared from a UmpayLock constant and the
 * request's enterprise id. mobileCode sends the SMS before touching Redis, so a failed send stores
 * nothing.
 */
package com.lordavel.smdh.dubbo.provider.modules.umpay;

import com.alibaba.dubbo.config.annotation.Service;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.core.utils.StringHelper;
import com.lordavel.smdh.components.mybatisplus.plugins.page.PageHelper;
import com.lordavel.smdh.components.redis.wrapper.StringRedisTemplateWrapper;
import com.lordavel.smdh.components.sms.ISMSSend;
import com.lordavel.smdh.dubbo.provider.api.base.ProviderResult;
import com.lordavel.smdh.dubbo.provider.api.umpay.UmpayServiceProvider;
import com.lordavel.smdh.entity.umpay.UmpayBase;
import com.lordavel.smdh.entity.umpay.account.UmpayWithdraw;
import com.lordavel.smdh.entity.umpay.bindcard.BindcardPersonal;
import com.lordavel.smdh.entity.umpay.member.BindCardConfirmReq;
import com.lordavel.smdh.entity.umpay.member.BindCardReq;
import com.lordavel.smdh.entity.umpay.member.CardPageReq;
import com.lordavel.smdh.entity.umpay.member.RegisterReq;
import com.lordavel.smdh.entity.umpay.payment.PaymentPageReq;
import com.lordavel.smdh.entity.umpay.withdraw.WithdrawReq;
import com.lordavel.smdh.modules.umpay.bo.UmpayManager;
import com.lordavel.smdh.modules.umpay.bo.UmpayWithdrawManager;
import com.lordavel.smdh.modules.umpay.constants.UmpayConstant;
import com.lordavel.smdh.modules.umpay.constants.UmpayProperties;
import com.lordavel.smdh.modules.umpay.service.IUmpayBaseService;
import com.lordavel.smdh.modules.umpay.service.bindcard.IBindcardPersonalService;
import com.lordavel.smdh.modules.umpay.service.order.IUmpayOrderService;
import com.lordavel.smdh.modules.umpay.service.withdraw.IUmpayWithdrawService;

import java.util.Map;
import java.util.function.Supplier;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * 联动（UMPay）个人账户：注册、绑卡、提现与列表；出错时 ProviderResult.error(异常信息)
 */
@Service(interfaceClass = UmpayServiceProvider.class, retries = -1, timeout = 30000)
public class UmpayServiceProviderAdapter implements UmpayServiceProvider {

    /**
     * Redis key prefix; the stored key is this prefix followed directly by the mobile number, e.g.
     * BIND_CARD_MOBILE_CODE:<mobile>.
     */
    private static final String BIND_CARD_MOBILE_CODE = "BIND_CARD_MOBILE_CODE:";

    @Autowired
    private UmpayManager umpayManager;
    @Autowired
    private UmpayWithdrawManager umpayWithdrawManager;
    @Autowired
    private UmpayProperties umpayProperties;
    @Autowired
    private IBindcardPersonalService bindcardPersonalService;
    @Autowired
    private IUmpayWithdrawService umpayWithdrawService;
    @Autowired
    private IUmpayOrderService umpayOrderService;
    @Autowired
    private IUmpayBaseService umpayBaseService;
    @Autowired
    @Qualifier("smsSend")
    private ISMSSend smsSend;
    @Autowired
    private StringRedisTemplateWrapper stringRedisTemplateWrapper;

    /**
     * Returns ok with whatever the job produced, null included. Any Exception becomes an error
     * result carrying getMessage(), which is null for exceptions built without a message.
     */
    private static ProviderResult call(Supplier<Object> job) {
        try {
            return ProviderResult.ok(job.get());
        } catch (Exception e) {
            return ProviderResult.error(e.getMessage());
        }
    }

    @Override
    public ProviderResult mobileCode(String mobile) {
        // The code from StringHelper.vefCod goes to the SMS sender with the mobile number, and the
        // first argument is passed as null.
        String code = StringHelper.vefCod();
        Map result = smsSend.sendPhoneVerify(null, mobile, code);
        // The send counts as successful only when a map comes back and its "code" entry equals
        // "OK". On failure the method returns early, so no new code is written and any earlier
        // code under the same key stays until it expires.
        if (result == null || !"OK".equals(result.get("code"))) {
            return ProviderResult.error("短信发送失败");
        }
        // registerUmpay 读取此验证码，10 分钟有效
        stringRedisTemplateWrapper.set(BIND_CARD_MOBILE_CODE + mobile, code, 600);
        return ProviderResult.ok(null);
    }

    @Override
    public ProviderResult register(RegisterReq registerReq) {
        return call(() -> {
            // The lock is prepared from REGISTER and the request's enterprise id. The lambda
            // returns null, so success gives ok with null data.
            umpayManager.registerUmpay(RedisLockUtil.prepareLock(UmpayConstant.UmpayLock.REGISTER, registerReq.getEnterpriseId()), registerReq);
            return null;
        });
    }

    @Override
    public ProviderResult account(String customerCode) {
        return call(() -> umpayManager.account(customerCode));
    }

    @Override
    public ProviderResult balance(String customerCode) {
        return call(() -> umpayManager.balance(customerCode));
    }

    @Override
    public ProviderResult bindCard(BindCardReq bindCardReq) {
        // Uses the same locking pattern keyed by BIND_CARD, but the value bindcard returns becomes
        // the result data.
        return call(() -> umpayManager.bindcard(RedisLockUtil.prepareLock(UmpayConstant.UmpayLock.BIND_CARD, bindCardReq.getEnterpriseId()), bindCardReq));
    }

    @Override
    public ProviderResult cardList(CardPageReq cardPageReq) {
        // Pages bind-card records using the request and the active value from UmpayProperties,
        // then reshapes the page with PageHelper.pageOut.
        return call(() -> PageHelper.pageOut(bindcardPersonalService.page(cardPageReq, umpayProperties.getActive())));
    }

    @Override
    public ProviderResult delCard(String rel_id) {
        return call(() -> {
            UpdateWrapper<BindcardPersonal> wrapper = new UpdateWrapper<>();
            // Soft delete: matching rows get state DELETE instead of being removed, and rel_id is
            // matched against orderId. getCard looks rel_id up as the primary key instead.
            wrapper.lambda().set(BindcardPersonal::getState, UmpayConstant.BindCardState.DELETE)
                    .eq(BindcardPersonal::getOrderId, rel_id);
            // An empty entity is passed so only the wrapper's set clause is written. update
            // returns false when no row matched, and the thrown exception becomes an error result.
            if (!bindcardPersonalService.update(new BindcardPersonal(), wrapper)) {
                throw new IllegalStateException("没有找到银行卡信息");
            }
            return null;
        });
    }

    @Override
    public ProviderResult getCard(String rel_id) {
        // An unknown id gives ok with null data, not an error.
        return call(() -> bindcardPersonalService.getById(rel_id));
    }

    @Override
    public ProviderResult bindCardConfirm(BindCardConfirmReq bindCardConfirmReq) {
        return call(() -> {
            umpayManager.bindcardConfirm(RedisLockUtil.prepareLock(UmpayConstant.UmpayLock.BIND_CARD_CONFIRM, bindCardConfirmReq.getEnterpriseId()), bindCardConfirmReq);
            return null;
        });
    }

    @Override
    public ProviderResult withdraw(WithdrawReq withdrawReq) {
        return call(() -> {
            umpayWithdrawManager.createWithdraw(withdrawReq);
            return null;
        });
    }

    @Override
    public ProviderResult withdrawList(CardPageReq cardPageReq) {
        return call(() -> {
            QueryWrapper<UmpayWithdraw> wrapper = new QueryWrapper<>();
            // Restricts the query to the request's enterprise and sorts newest first by create
            // time.
            wrapper.lambda().eq(UmpayWithdraw::getEnterpriseId, cardPageReq.getEnterpriseId()).orderByDesc(UmpayWithdraw::getCreateTime);
            return PageHelper.pageOut(umpayWithdrawService.page(PageHelper.getPage(new Page<>(), cardPageReq), wrapper));
        });
    }

    @Override
    public ProviderResult paymentList(PaymentPageReq paymentPageReq) {
        return call(() -> PageHelper.pageOut(umpayOrderService.page(paymentPageReq)));
    }

    @Override
    public ProviderResult drawRemarks() {
        return call(() -> {
            UmpayBase umpayBase = umpayBaseService.getUmpayBase();
            // With no base record the result is ok with null data, not an error.
            return umpayBase == null ? null : umpayBase.getDrawRemarks();
        });
    }
}
