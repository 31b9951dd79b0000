/*
 * Declares the mall's order payment operations: a direct payment checked by pay password, two ways
 * to prepare mini-program payment parameters, and cancelling or confirming a pending WeChat
 * payment by its order id.
 */
package com.lordavel.smdh.modules.mall.order;

import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.components.third.pay.showmoney.vo.rtn.SmallOptionsPayRtn;
import com.lordavel.smdh.entity.vo.mall.req.order.OldMallOrderPayReq;
import com.lordavel.smdh.entity.vo.wechat.req.SmallPayReq;

import java.util.Map;

/**
 * <p>
 * 商城 订单支付服务
 * </p>
 *
 */
public interface IMallOrderPayService {

    void oldPay(OldMallOrderPayReq req);

    SmallOptionsPayRtn showMoneySmallPayOptions(Lock lock, SmallPayReq smallPayReq);

    Map<String, String> smallPayOptions(Lock lock, SmallPayReq smallPayReq);

    void smallPayCancel(String wxpOrderId);

    boolean wxPayConfirm(Lock lock, String orderId, String totalFee);
}
