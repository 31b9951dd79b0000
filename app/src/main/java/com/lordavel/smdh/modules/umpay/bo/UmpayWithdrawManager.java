/*
 * Runs the withdrawal lifecycle for a member's Umpay balance. createWithdraw looks up the bound
 * card, builds a local UmpayWithdraw record and a BalanceWithdrawal request that share the same
 * order id, merchant date and amount, and sends the request through UmpayRequest. It saves the
 * record only after that call returns. The outcome then arrives in one of two ways: the notify
 * handled by withdrawCallback, or polling through withdrawQuery. Both map the gateway's
 * trade_state code with OrderStateEnum.getStateByCode and write it with updateState, keyed by
 * order id, so a record stays in CREATE until one of them moves it.
 */
package com.lordavel.smdh.modules.umpay.bo;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.umpay.account.UmpayWithdraw;
import com.lordavel.smdh.entity.umpay.bindcard.BindcardPersonal;
import com.lordavel.smdh.entity.umpay.withdraw.WithdrawReq;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.umpay.aspect.UmpayRequest;
import com.lordavel.smdh.modules.umpay.constants.UmpayConstant;
import com.lordavel.smdh.modules.umpay.constants.UmpayConstant.OrderStateEnum;
import com.lordavel.smdh.modules.umpay.constants.UmpayProperties;
import com.lordavel.smdh.modules.umpay.service.bindcard.IBindcardPersonalService;
import com.lordavel.smdh.modules.umpay.service.order.IUmpayOrderService;
import com.lordavel.smdh.modules.umpay.service.order.IUmpaySplitCmdService;
import com.lordavel.smdh.modules.umpay.service.register.IUmpayPersonalAccountService;
import com.lordavel.smdh.modules.umpay.service.withdraw.IUmpayWithdrawService;
import com.lordavel.smdh.starter.umpay.model.member.BalanceWithdrawal;
import com.lordavel.smdh.starter.umpay.model.member.WithdrawalBackNotify;
import com.lordavel.smdh.starter.umpay.model.member.WithdrawalOrderInfo;

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UmpayWithdrawManager {

    private static final Logger log = LoggerFactory.getLogger(UmpayWithdrawManager.class);

    /**
     * Supplies the merchant id sent as mer_id and the base of the notify URL in createWithdraw.
     */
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

    /**
     * Throws BusinessException when the card id matches no BindcardPersonal row or the gateway
     * call fails, and in both cases nothing is saved.
     */
    public void createWithdraw(WithdrawReq withdrawReq) {
        BindcardPersonal bindcardPersonal = bindcardPersonalService.getById(withdrawReq.getCardId());
        if (bindcardPersonal == null) {
            throw new BusinessException("没有找到银行卡信息");
        }

        UmpayWithdraw umpayWithdraw = new UmpayWithdraw();
        // The merchant date and order id are copied into the request below, so the saved row and
        // the gateway order share this pair, which withdrawQuery sends back later.
        umpayWithdraw.setMerDate(UmpayConstant.getMerDate());
        umpayWithdraw.setCreateTime(new Date());
        // CREATE is the state that withdrawQuery() filters on, so a new row is polled until a
        // callback or query changes it.
        umpayWithdraw.setTradeState(OrderStateEnum.CREATE.getState());
        umpayWithdraw.setSubMerId(bindcardPersonal.getSubMerId());
        umpayWithdraw.setMerId(bindcardPersonal.getMerId());

        umpayWithdraw.setUserId(bindcardPersonal.getUserId());
        umpayWithdraw.setOrderId(UmpayConstant.getOrderId("draw-"));
        umpayWithdraw.setEnterpriseId(bindcardPersonal.getEnterpriseId());

        // The amount arrives in yuan and is stored in cents as a string. For example, "12.34"
        // times 100 can land just below 1234 in double arithmetic, and Math.round still gives
        // "1234". A non-numeric amount fails here, outside the try block, and is not wrapped.
        Double amount = new Double(withdrawReq.getAmount()) * 100;
        umpayWithdraw.setAmount(Math.round(amount) + "");
        umpayWithdraw.setRemark("提现到银行卡");

        BalanceWithdrawal balanceWithdrawal = new BalanceWithdrawal();
        // The request's mer_id comes from configuration, while the saved row keeps the card's
        // merId, and withdrawQuery later sends the row's value.
        balanceWithdrawal.setMer_id(umpayProperties.getMerId());
        balanceWithdrawal.setOrder_id(umpayWithdraw.getOrderId());
        balanceWithdrawal.setMer_date(umpayWithdraw.getMerDate());
        balanceWithdrawal.setUser_id(bindcardPersonal.getUserId());
        balanceWithdrawal.setP_agreement_id(bindcardPersonal.getPAgreementId());
        balanceWithdrawal.setAmount(umpayWithdraw.getAmount());
        balanceWithdrawal.setRemark(umpayWithdraw.getRemark());
        // Built by plain concatenation onto platformUrl, so that value is used exactly as
        // configured.
        balanceWithdrawal.setNotify_url(umpayProperties.getPlatformUrl() + "/umpay/callback/withdraw");
        try {
            // doRequest returns the response object, and only its com_amt is copied onto the
            // record.
            balanceWithdrawal = umpayRequest.doRequest(balanceWithdrawal);
            umpayWithdraw.setComAmt(balanceWithdrawal.getCom_amt());
        } catch (Exception e) {
            String msg = e.getMessage();
            log.error(msg);
            // Rethrowing here skips the save below, so a failed request leaves no local row.
            throw new BusinessException(msg);
        }

        umpayWithdrawService.save(umpayWithdraw);
    }

    /**
     * Returns "0000", the same value as RetCode.SUCCESS, as the acknowledgement. A missing or
     * unknown trade_state stores ERROR. Any exception during parsing or update is rethrown as
     * BusinessException, so no acknowledgement is returned.
     */
    public String withdrawCallback(HttpServletRequest request) {
        try {
            WithdrawalBackNotify notify = WithdrawalBackNotify.getNotifyResult(request);
            String state = OrderStateEnum.getStateByCode(notify.getTrade_state());
            umpayWithdrawService.updateState(notify.getOrder_id(), state);
            return "0000";
        } catch (Exception e) {
            log.error(e.getMessage());
            throw new BusinessException(e.getMessage());
        }

    }

    /**
     * Loads every row still in the CREATE state and queries each one in turn.
     */
    public void withdrawQuery() {
        QueryWrapper<UmpayWithdraw> wrapper = new QueryWrapper<>();
        wrapper.lambda().eq(UmpayWithdraw::getTradeState, OrderStateEnum.CREATE.getState());
        List<UmpayWithdraw> list = umpayWithdrawService.list(wrapper);
        for (UmpayWithdraw umpayWithdraw : list) {
            // The per-row overload catches its own exceptions, so one failing row does not stop
            // the loop.
            withdrawQuery(umpayWithdraw);
        }
    }

    /**
     * updateState matches rows by order id alone. A response code of "0000" maps to SUCCESS and
     * "3" to ING. Either one moves the row out of CREATE, so it is no longer polled.
     */
    public void withdrawQuery(UmpayWithdraw umpayWithdraw) {
        WithdrawalOrderInfo withdrawalOrderInfo = new WithdrawalOrderInfo();
        withdrawalOrderInfo.setMer_id(umpayWithdraw.getMerId());
        withdrawalOrderInfo.setOrder_id(umpayWithdraw.getOrderId());
        withdrawalOrderInfo.setMer_date(umpayWithdraw.getMerDate());
        try {
            withdrawalOrderInfo = umpayRequest.doRequest(withdrawalOrderInfo);
            String state = OrderStateEnum.getStateByCode(withdrawalOrderInfo.getTrade_state());
            umpayWithdrawService.updateState(umpayWithdraw.getOrderId(), state);
        } catch (Exception e) {
            // Errors are only printed, so the row keeps its state and is tried again on the next
            // withdrawQuery() run.
            e.printStackTrace();
        }
    }

}
