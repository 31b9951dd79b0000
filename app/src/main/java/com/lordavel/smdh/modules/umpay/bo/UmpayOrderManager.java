/*
 * Runs merchant bill payment through the Umpay gateway. createOrder takes the bill's arrearage
 * minus its unconfirmed part and splits it in cents between the platform account and the
 * merchant's account. It then registers a consume order with the gateway and saves that order with
 * its split entries. payment wraps the order in a WeChat mini-program pay request, using the
 * openid resolved from the client's login code. Final state comes from querying the gateway,
 * either when its notify callback arrives or in a sweep over orders still in CREATE; updateState
 * turns SUCCESS into a pay confirmation and FAIL into a failed row.
 */
package com.lordavel.smdh.modules.umpay.bo;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.umpay.UmpayBase;
import com.lordavel.smdh.entity.umpay.order.UmpayOrder;
import com.lordavel.smdh.entity.umpay.order.UmpaySplitCmd;
import com.lordavel.smdh.entity.umpay.payment.UmpayPaymentReq;
import com.lordavel.smdh.entity.umpay.register.UmpayPersonalAccount;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.umpay.aspect.UmpayRequest;
import com.lordavel.smdh.modules.umpay.constants.UmpayConstant;
import com.lordavel.smdh.modules.umpay.constants.UmpayProperties;
import com.lordavel.smdh.modules.umpay.service.IUmpayBaseService;
import com.lordavel.smdh.modules.umpay.service.order.IUmpayOrderService;
import com.lordavel.smdh.modules.umpay.service.register.IUmpayPersonalAccountService;
import com.lordavel.smdh.starter.umpay.model.order.ConsumeGenaralOrder;
import com.lordavel.smdh.starter.umpay.model.order.SplitCmd;
import com.lordavel.smdh.starter.umpay.model.pay.ConsumeOrderInfo;
import com.lordavel.smdh.starter.umpay.model.pay.PaymentBackNotify;
import com.lordavel.smdh.starter.umpay.model.pay.PaymentWechatPlatformPay;
import com.lordavel.smdh.starter.wechat.token.MiniJSCode2Session;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UmpayOrderManager {

    private static final Logger log = LoggerFactory.getLogger(UmpayOrderManager.class);

    @Autowired
    private UmpayProperties umpayProperties;

    @Autowired
    private IOrderService orderService;

    @Autowired
    private IUmpayPersonalAccountService umpayPersonalAccountService;

    /**
     * Sends a gateway request model and returns the response model; every call site here replaces
     * its request object with the returned one.
     */
    @Autowired
    private UmpayRequest umpayRequest;
    @Autowired
    private IUmpayOrderService umpayOrderService;

    @Autowired
    private IUmpayBaseService umpayBaseService;

    // 商家支付

    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public PaymentWechatPlatformPay payment(Lock lock, UmpayPaymentReq umpayPaymentReq) {
        // 已有支付中的订单则拒绝
        UmpayOrder umpayExistOrder = umpayOrderService.getPayingUmpayOrder(umpayPaymentReq);
        // Refuses with BUSY when the service already reports a paying order for this request, so a
        // second payment does not start while one is open. The lock argument is not read in the
        // body.
        if (umpayExistOrder != null) {
            throw new BusinessException(ErrorCode.BUSY);
        }

        PaymentWechatPlatformPay paymentWechatPlatformPay = new PaymentWechatPlatformPay();
        try {

            // The order is registered with the gateway and saved before the openid lookup, so its
            // trade number and mer trace are ready for the pay request below.
            UmpayOrder umpayOrder = createOrder(umpayPaymentReq.getOrderTime(), umpayPaymentReq.getEnterpriseId());
            // 请求微信接口获取openid
            MiniJSCode2Session miniJSCode2Session = new MiniJSCode2Session();
            miniJSCode2Session.setAppId(umpayProperties.getAppId());
            miniJSCode2Session.setAppSecret(umpayProperties.getAppSecret());
            miniJSCode2Session.setCode(umpayPaymentReq.getCode());
            // Exchanges the one-time mini-program login code for the payer's openid; the returned
            // object replaces the request object.
            miniJSCode2Session = miniJSCode2Session.doRequest();

            // 向联动发起请求，获取附加的字段
            paymentWechatPlatformPay.setMer_id(umpayProperties.getMerId());
            paymentWechatPlatformPay.setMer_trace(umpayOrder.getMerTrace());
            paymentWechatPlatformPay.setTrade_no(umpayOrder.getTradeNo());
            paymentWechatPlatformPay.setPay_type("WECHAT");
            paymentWechatPlatformPay.setOpenid(miniJSCode2Session.getOpenid());
            paymentWechatPlatformPay.setAppid(umpayProperties.getAppId());
            // Amount is the cent string computed in createOrder, not the bill's decimal amount.
            paymentWechatPlatformPay.setAmount(umpayOrder.getAmount());
            // 回调地址
            paymentWechatPlatformPay.setNotify_url(umpayProperties.getPlatformUrl() + "/umpay/callback/payment");

            paymentWechatPlatformPay = umpayRequest.doRequest(paymentWechatPlatformPay);
            // The gateway response replaces the request object, so the project's order id is added
            // to the response afterwards.
            paymentWechatPlatformPay.setOrder_id(umpayOrder.getOrderId());
        } catch (Exception e) {
            // Any failure, including a BusinessException thrown by createOrder, is logged and
            // rethrown as a BusinessException carrying only the message.
            log.error(e.getMessage());

            throw new BusinessException(e.getMessage());
        }

        return paymentWechatPlatformPay;
    }

    /**
     * 创建商家支付订单
     * 手续费支持多种算法
     * 1. 手续费只由平台承担
     * 2. 手续费由平台与商家共同承担
     * 3. 手续费由商家承担
     */
    public UmpayOrder createOrder(Long orderTime, String enterpriseId) {
        // 首先检查商家钱包的个人是否开户成功
        UmpayPersonalAccount umpayPersonalAccount = umpayPersonalAccountService.getById(enterpriseId);
        if (umpayPersonalAccount == null) {
            throw new BusinessException("商家没有开启微信支付");
        }
        UmpayPersonalAccount platformAccount = umpayPersonalAccountService.getById(umpayProperties.getPlatformAccountId());
        if (platformAccount == null) {
            throw new BusinessException("平台没有开启微信支付");
        }

        // 查询账单，并检查金额
        Order order = orderService.getEntity(new Order(enterpriseId, orderTime));
        // Payable amount is the arrearage minus the part not yet confirmed; for example, 150.00
        // owed with 30.00 unconfirmed gives 120.00.
        BigDecimal tradeAmount = order.getOrderArrearage().subtract(order.getUnconfirmed());

        // BigDecimal.compareTo returns 1 only when the value is greater, so a zero or negative
        // amount is rejected as a changed bill.
        if (tradeAmount.compareTo(BigDecimal.ZERO) != 1) {
            throw new BusinessException("支付金额改变，请刷新");
        }

        // 计算平台分账和商户分账的金额
        UmpayBase umpayBase = umpayBaseService.getById(1);
        // The stored percent becomes a fraction: 0.6 gives 0.006.
        Double splitPercent = umpayBase.getSplitPercent() / 100.0;
        // Converts yuan to cents; intValue drops any fraction of a cent, so 12.345 becomes 1234.
        Integer payAmount = new BigDecimal(100).multiply(tradeAmount).intValue();
        Double platformAmountDouble = payAmount * splitPercent;
        // The platform share is truncated toward zero: 1234 cents at 0.006 is 7.404, so the
        // platform gets 7 and the merchant 1227. Because subAmount is computed as the remainder,
        // the two shares always add up to payAmount.
        Integer platformAmount = platformAmountDouble.intValue();
        // 不处理小数误差产生的分，只由商家承担
        Integer subAmount = payAmount - platformAmount;


        UmpayOrder umpayOrder = new UmpayOrder();

        umpayOrder.setSplitPercent(splitPercent);
        umpayOrder.setSubAmount(subAmount.toString());
        umpayOrder.setPlatformAmount(platformAmount.toString());

        // This "PAY" prefixed id is the key used later to look the order up in callbacks, queries
        // and refunds.
        umpayOrder.setOrderId(UmpayConstant.getOrderId("PAY"));
        umpayOrder.setOrderTime(orderTime);
        umpayOrder.setEnterpriseId(enterpriseId);
        umpayOrder.setCustomerId(order.getCustomerId());

        umpayOrder.setOrderNumber(order.getOrderNumber());

        umpayOrder.setAmount(payAmount.toString());
        umpayOrder.setMerId(umpayPersonalAccount.getMerId());
        umpayOrder.setOrderType("3");
        umpayOrder.setOutUserId(umpayPersonalAccount.getUserId());
        umpayOrder.setOutUserType(umpayPersonalAccount.getSubMerType());
        umpayOrder.setSubMerId(umpayPersonalAccount.getSubMerId());
        umpayOrder.setTradeState(UmpayConstant.OrderStateEnum.CREATE.getState());
        umpayOrder.setMerDate(UmpayConstant.getMerDate());
        umpayOrder.setCreateTime(new Date());


        ConsumeGenaralOrder consumeGenaralOrder = new ConsumeGenaralOrder();

        consumeGenaralOrder.setMer_date(umpayOrder.getMerDate());

        // The gateway order is placed under the platform merchant id from properties, while the
        // saved row keeps the merchant account's own mer id, which the status queries later send.
        consumeGenaralOrder.setMer_id(umpayProperties.getMerId());

        consumeGenaralOrder.setAmount(payAmount.toString());
        consumeGenaralOrder.setOrder_id(umpayOrder.getOrderId());
        consumeGenaralOrder.setOrder_type("3");
        consumeGenaralOrder.setOut_user_id(umpayPersonalAccount.getUserId());
        consumeGenaralOrder.setOut_user_type(umpayPersonalAccount.getSubMerType());
        consumeGenaralOrder.setOrder_channel("3");

        consumeGenaralOrder.setAmount(umpayOrder.getAmount());


        // 平台分账
        List<SplitCmd> splitCmdList = new ArrayList<>();
        // The platform entry is added only when both the rate and the truncated share are nonzero.
        // For example, 50 cents at 0.006 gives 0.3, truncated to 0, so only the merchant entry of
        // 50 is sent.
        if (!splitPercent.equals(0.0) && !platformAmount.equals(0)) {
            SplitCmd splitCmd = new SplitCmd();
            splitCmd.setIn_user_id(platformAccount.getUserId());
            splitCmd.setIs_fee_payer("0");
            splitCmd.setSplit_amount(platformAmount.toString());
            splitCmd.setSplit_category("2");
            splitCmd.setSplit_mer_date(umpayOrder.getMerDate());
            splitCmd.setSplit_order_id(UmpayConstant.getOrderId("split"));

            splitCmdList.add(splitCmd);
        }

        // 商家分账
        if (!splitPercent.equals(1.0)) {
            SplitCmd subSplitCmd = new SplitCmd();
            subSplitCmd.setIn_user_id(umpayPersonalAccount.getUserId());
            subSplitCmd.setIs_fee_payer("1");
            subSplitCmd.setSplit_amount(subAmount.toString());
            subSplitCmd.setSplit_category("2");
            subSplitCmd.setSplit_mer_date(umpayOrder.getMerDate());
            subSplitCmd.setSplit_order_id(UmpayConstant.getOrderId("split"));

            splitCmdList.add(subSplitCmd);
        }

        consumeGenaralOrder.setSplit_cmd(splitCmdList);

        // 处理可能出现的异常
        try {
            // A gateway failure surfaces as a BusinessException before anything is saved.
            consumeGenaralOrder = umpayRequest.doRequest(consumeGenaralOrder);
        } catch (Exception e) {
            log.error(e.getMessage());

            throw new BusinessException(e.getMessage());
        }

        umpayOrder.setTradeNo(consumeGenaralOrder.getTrade_no());
        // The mer trace is generated locally after the gateway call; it is later sent with the pay
        // request and with status queries.
        umpayOrder.setMerTrace(UmpayConstant.getMerTrace());

        // Split rows are keyed by the order id echoed in the gateway response.
        umpayOrder.setSplitCmd(buildUmpaySplitCmdList(splitCmdList, consumeGenaralOrder.getOrder_id()));

        // Saves the order and its split rows together; refunds later read these splits back to
        // build one refund command per split.
        umpayOrderService.saveOrderAndSplitCmd(umpayOrder);

        return umpayOrder;
    }


    // 商家取消支付
    @RedisLock
    public void paymentCancel(Lock lock, String orderId) {
        // Only the local state changes to CANCEL; nothing is sent to the gateway.
        umpayOrderService.updateState(orderId, UmpayConstant.OrderStateEnum.CANCEL.getState());
    }

    // 商家回调
    public String paymentCallback(HttpServletRequest request) {
        try {
            // 解析联动的回调通知
            PaymentBackNotify paymentBackNotify = PaymentBackNotify.getNotifyResult(request);
            UmpayOrder umpayOrder = umpayOrderService.getById(paymentBackNotify.getOrder_id());
            if (umpayOrder == null) {
                throw new BusinessException("订单不存在");
            }

            // 以联动查询到的交易状态为准更新订单
            ConsumeOrderInfo consumeOrderInfo = new ConsumeOrderInfo();
            consumeOrderInfo.setMer_id(umpayOrder.getMerId());
            consumeOrderInfo.setOrder_id(umpayOrder.getOrderId());
            consumeOrderInfo.setMer_date(umpayOrder.getMerDate());
            consumeOrderInfo.setMer_trace(umpayOrder.getMerTrace());
            consumeOrderInfo = umpayRequest.doRequest(consumeOrderInfo);

            String state = UmpayConstant.OrderStateEnum.getStateByCode(consumeOrderInfo.getTrade_state());
            // Updates by the stored order id.
            updateState(umpayOrder.getOrderId(), state);
        } catch (Exception e) {
            log.error(e.getMessage());

            throw new BusinessException(e.getMessage());
        }
        // "0000" is returned only when processing succeeded; any failure throws instead, so no
        // acknowledgement string is returned.
        return "0000";
    }


    // 查询在结算过程中的订单
    public void paymentQuery() {
        QueryWrapper<UmpayOrder> wrapper = new QueryWrapper<>();
        // Sweeps every order still in CREATE, including orders whose callback never arrived.
        wrapper.lambda().eq(UmpayOrder::getTradeState, UmpayConstant.OrderStateEnum.CREATE.getState());
        List<UmpayOrder> list = umpayOrderService.list(wrapper);
        for (UmpayOrder umpayOrder : list) {
            // Each order's failure is logged inside the single-order overload, so one error does
            // not stop the sweep.
            paymentQuery(umpayOrder);
        }
    }

    // 由项目内的orderId发起查询
    public void paymentQuery(String orderId) {
        UmpayOrder umpayOrder = umpayOrderService.getById(orderId);
        paymentQuery(umpayOrder);
    }

    public void paymentQuery(UmpayOrder umpayOrder) {
        ConsumeOrderInfo consumeOrderInfo = new ConsumeOrderInfo();
        consumeOrderInfo.setMer_id(umpayOrder.getMerId());
        consumeOrderInfo.setOrder_id(umpayOrder.getOrderId());
        consumeOrderInfo.setMer_date(umpayOrder.getMerDate());
        consumeOrderInfo.setMer_trace(umpayOrder.getMerTrace());

        try {
            // Unlike the callback, this path updates by the order id echoed in the gateway's
            // answer.
            consumeOrderInfo = umpayRequest.doRequest(consumeOrderInfo);
            String state = UmpayConstant.OrderStateEnum.getStateByCode(consumeOrderInfo.getTrade_state());

            updateState(consumeOrderInfo.getOrder_id(), state);
        } catch (Exception e) {
            // Failures are only logged; the order keeps its state, and one still in CREATE is
            // queried again by the next sweep.
            log.error(e.getMessage());
        }
    }

    /**
     * Only SUCCESS and FAIL change anything. SUCCESS goes through payConfirm under a lock prepared
     * from the WITHDRAWAL_BACK_NOTIFY key and the order id; any other state leaves the row
     * untouched.
     */
    private void updateState(String orderId, String state) {
        if (UmpayConstant.OrderStateEnum.SUCCESS.getState().equals(state)) {
            umpayOrderService.payConfirm(RedisLockUtil.prepareLock(UmpayConstant.UmpayLock.WITHDRAWAL_BACK_NOTIFY, orderId), orderId);
        } else if (UmpayConstant.OrderStateEnum.FAIL.getState().equals(state)) {
            umpayOrderService.updateState(orderId, UmpayConstant.OrderStateEnum.FAIL.getState());
        }
    }

    // 构建分账细项列表
    private List<UmpaySplitCmd> buildUmpaySplitCmdList(List<SplitCmd> splitCmdList, String orderId) {
        // Copies each split command into its persisted form in list order, all sharing the given
        // order id; an empty input yields an empty list.
        List<UmpaySplitCmd> umpaySplitCmdList = new ArrayList<>();

        for (SplitCmd splitCmd : splitCmdList) {
            UmpaySplitCmd umpaySplitCmd = new UmpaySplitCmd();

            umpaySplitCmd.setOrderId(orderId);

            umpaySplitCmd.setSplitOrderId(splitCmd.getSplit_order_id());
            umpaySplitCmd.setInUserId(splitCmd.getIn_user_id());
            umpaySplitCmd.setIsFeePayer(splitCmd.getIs_fee_payer());

            umpaySplitCmd.setSplitAmount(splitCmd.getSplit_amount());
            umpaySplitCmd.setSplitCategory(splitCmd.getSplit_category());
            umpaySplitCmd.setSplitMerDate(splitCmd.getSplit_mer_date());

            umpaySplitCmdList.add(umpaySplitCmd);
        }
        return umpaySplitCmdList;
    }
}
