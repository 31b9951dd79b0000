/*
 * Refunds paid Umpay orders in full. refund checks that the order succeeded and sends a refund
 * request that returns every stored split amount with zero fee. It then records a refund order and
 * marks the pay order. Refund state becomes SUCCESS or FAIL either from the gateway's notify or
 * from a sweep that queries refunds still in CREATE.
 */
package com.lordavel.smdh.modules.umpay.bo;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.umpay.order.UmpayOrder;
import com.lordavel.smdh.entity.umpay.order.UmpaySplitCmd;
import com.lordavel.smdh.entity.umpay.refund.UmpayRefundOrder;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.umpay.aspect.UmpayRequest;
import com.lordavel.smdh.modules.umpay.constants.UmpayConstant;
import com.lordavel.smdh.modules.umpay.constants.UmpayProperties;
import com.lordavel.smdh.modules.umpay.service.bindcard.IBindcardPersonalService;
import com.lordavel.smdh.modules.umpay.service.order.IUmpayOrderService;
import com.lordavel.smdh.modules.umpay.service.order.IUmpaySplitCmdService;
import com.lordavel.smdh.modules.umpay.service.refund.IUmpayRefundOrderService;
import com.lordavel.smdh.modules.umpay.service.register.IUmpayPersonalAccountService;
import com.lordavel.smdh.modules.umpay.service.withdraw.IUmpayWithdrawService;
import com.lordavel.smdh.starter.umpay.model.refund.RefundBackNotify;
import com.lordavel.smdh.starter.umpay.model.refund.RefundCmd;
import com.lordavel.smdh.starter.umpay.model.refund.RefundOrderInfo;
import com.lordavel.smdh.starter.umpay.model.refund.RefundRequest;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UmpayRefundManager {

    private static final Logger log = LoggerFactory.getLogger(UmpayRefundManager.class);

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
    private IUmpayRefundOrderService umpayRefundOrderService;


    // 提交退款
    public void refund(Lock lock, String onlinePayOrderId) {
        // onlinePayOrderId is the project's pay order id; the lock argument is not read in the
        // body.
        UmpayOrder umpayOrder = umpayOrderService.getById(onlinePayOrderId);
        if (umpayOrder == null) {
            throw new BusinessException();
        }

        // 验证其状态
        if (!UmpayConstant.OrderStateEnum.SUCCESS.getState().equals(umpayOrder.getTradeState())) {
            throw new BusinessException("订单状态错误");
        }

        // 向联动提交退款请求
        RefundRequest refundRequest = new RefundRequest();

        refundRequest.setMer_id(umpayProperties.getMerId());

        refundRequest.setOri_order_id(umpayOrder.getOrderId());
        refundRequest.setOri_mer_date(umpayOrder.getMerDate());
        // The refund gets its own date and an "rf-" prefixed id, while the ori_ fields point back
        // at the paid order.
        refundRequest.setMer_date(UmpayConstant.getMerDate());

        // This is a full refund: the whole stored cent amount is sent, with fee payer "0".
        refundRequest.setAmount(umpayOrder.getAmount());
        refundRequest.setOri_mer_trace(umpayOrder.getMerTrace());
        refundRequest.setOrder_id(UmpayConstant.getOrderId("rf-"));
        refundRequest.setFee_payer("0");


        refundRequest.setNotify_url(umpayProperties.getPlatformUrl() + "/umpay/callback/refund");

        // Builds one refund command per saved split, each returning its full split amount. For
        // example, splits of 7 and 1227 cents give two commands that add up to the 1234 sent as
        // the amount.
        List<UmpaySplitCmd> umpaySplitCmdList = umpaySplitCmdService.listByOrderId(umpayOrder.getOrderId());
        List<RefundCmd> refund_cmd = new ArrayList<>();

        for (UmpaySplitCmd umpaySplitCmd : umpaySplitCmdList) {
            RefundCmd refundCmd = new RefundCmd();
            refundCmd.setSplit_order_id(umpaySplitCmd.getSplitOrderId());
            refundCmd.setRefund_amount(umpaySplitCmd.getSplitAmount());
            refundCmd.setFee_amount("0");

            refund_cmd.add(refundCmd);
        }

        refundRequest.setRefund_cmd(refund_cmd);

        try {
            RefundRequest refundResponse = umpayRequest.doRequest(refundRequest);

            // The gateway's reply message is copied onto the request, and that request is what
            // createRefund stores.
            refundRequest.setRet_msg(refundResponse.getRet_msg());

            // Local records are written only after the gateway accepted the request; any failure
            // is logged and rethrown as a BusinessException.
            umpayRefundOrderService.createRefund(refundRequest);

            umpayOrderService.createRefundState(onlinePayOrderId);
        } catch (Exception e) {
            log.error(e.getMessage());

            throw new BusinessException(e.getMessage());
        }


    }

    // 退款回调
    public void refundCallback(HttpServletRequest request) {
        try {
            RefundBackNotify refundBackNotify = RefundBackNotify.getNotifyResult(request);

            String state = UmpayConstant.OrderStateEnum.FAIL.getState();
            // Only ret_code "0000" counts as success; every other code, null included, marks the
            // refund failed.
            if ("0000".equals(refundBackNotify.getRet_code())) {
                state = UmpayConstant.OrderStateEnum.SUCCESS.getState();
            }
            umpayRefundOrderService.updateState(refundBackNotify.getOrder_id(), state);
        } catch (Exception e) {
            log.error(e.getMessage(), e);

            throw new BusinessException(e.getMessage());
        }
    }

    // 主动查询退款
    public void refundQuery() {
        QueryWrapper<UmpayRefundOrder> wrapper = new QueryWrapper<>();
        // Sweeps refunds still in CREATE.
        wrapper.lambda().eq(UmpayRefundOrder::getRefundState, UmpayConstant.OrderStateEnum.CREATE.getState());
        List<UmpayRefundOrder> list = umpayRefundOrderService.list(wrapper);
        for (UmpayRefundOrder umpayRefundOrder : list) {
            refundQuery(umpayRefundOrder);
        }
    }

    public void refundQuery(UmpayRefundOrder umpayRefundOrder) {
        RefundOrderInfo orderInfo = new RefundOrderInfo();
        orderInfo.setOrder_id(umpayRefundOrder.getOrderId());
        orderInfo.setMer_date(umpayRefundOrder.getMerDate());
        orderInfo.setMer_id(umpayRefundOrder.getMerId());
        try {
            orderInfo = umpayRequest.doRequest(orderInfo);

            // Only terminal states are written; any other state leaves the refund in CREATE for
            // the next sweep. A failed query is logged with its stack trace and skipped.
            String state = UmpayConstant.OrderStateEnum.getStateByCode(orderInfo.getTrade_state());
            if (UmpayConstant.OrderStateEnum.SUCCESS.getState().equals(state)
                    || UmpayConstant.OrderStateEnum.FAIL.getState().equals(state)) {
                umpayRefundOrderService.updateState(umpayRefundOrder.getOrderId(), state);
            }
        } catch (Exception e) {
            log.error("refund query failed, orderId: {}", umpayRefundOrder.getOrderId(), e);
        }
    }

}
