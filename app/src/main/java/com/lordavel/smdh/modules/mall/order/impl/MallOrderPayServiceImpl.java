/*
 * Takes payment for mall orders of the logged-in principal. oldPay pays at once through
 * OrderPayManager and checks the pay password for balance and credit payment. The two PayOptions
 * methods compute the amount still owed and build an order id from enterprise, order time and six
 * random characters. They keep a pending record in Redis under that id before returning the
 * payment parameters. smallPayCancel drops a pending WeChat record, and wxPayConfirm turns it into
 * a recorded payment through OrderPayManager.pay under an ORDER lock keyed by order time.
 */
package com.lordavel.smdh.modules.mall.order.impl;

import com.lordavel.smdh.admin.shiro.base.core.encrpty.ShiroEncrpty;
import com.lordavel.smdh.admin.shiro.mall.channel.MallPrincipalChannel;
import com.lordavel.smdh.admin.shiro.mall.entity.MallPrincipal;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.core.utils.StringHelper;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.redis.wrapper.FastJsonRedisTemplateWrapper;
import com.lordavel.smdh.components.third.pay.showmoney.helper.ShowMoneyPayHelper;
import com.lordavel.smdh.components.third.pay.showmoney.vo.req.PayReq;
import com.lordavel.smdh.components.third.pay.showmoney.vo.rtn.SmallOptionsPayRtn;
import com.lordavel.smdh.components.wechat.entity.MerchantInfo;
import com.lordavel.smdh.components.wechat.entity.PayInfo;
import com.lordavel.smdh.components.wechat.entity.WXPInfo;
import com.lordavel.smdh.components.wechat.helper.PayHelper;
import com.lordavel.smdh.components.wechat.helper.UserInfoHelper;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderPayRecord;
import com.lordavel.smdh.entity.vo.mall.req.order.OldMallOrderPayReq;
import com.lordavel.smdh.entity.vo.pay.OrderPayVo;
import com.lordavel.smdh.entity.vo.wechat.req.SmallPayReq;
import com.lordavel.smdh.modules.api.customer.ICustomerService;
import com.lordavel.smdh.modules.api.order.IOrderService;
import com.lordavel.smdh.modules.mall.order.IMallOrderPayService;
import com.lordavel.smdh.modules.payment.contants.PaymentMethod;
import com.lordavel.smdh.modules.payment.manager.OrderPayManager;

import java.math.BigDecimal;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 订单 订单支付服务
 * </p>
 *
 */
@Service
public class MallOrderPayServiceImpl implements IMallOrderPayService {

    /**
     * Holds pending payments between preparing the parameters and confirming or cancelling; WeChat
     * entries live in the HASH_ORDER_WX_PAY hash, keyed by the generated order id.
     */
    @Autowired
    private FastJsonRedisTemplateWrapper fastJsonRedisTemplateWrapper;

    /**
     * Supplies the logged-in principal whose ids scope oldPay and both option methods; cancel and
     * confirm find their data by order id alone.
     */
    @Autowired
    private MallPrincipalChannel mallPrincipalChannel;

    @Autowired
    private ICustomerService customerService;

    @Autowired
    private OrderPayManager orderPayManager;

    @Autowired
    private IOrderService orderService;

    /**
     * Merchant settings copied into each MerchantInfo built by smallPayOptions.
     */
    @Value("${wechat.pay.app-id}") private String wxAppId;
    @Value("${wechat.pay.app-secret}") private String wxAppSecret;
    @Value("${wechat.pay.mch-id}") private String wxMchId;
    @Value("${wechat.pay.mch-key}") private String wxMchKey;

    @Override
    public void oldPay(OldMallOrderPayReq req) {
        // The customer is loaded first because its stored pay password is needed for balance and
        // credit payments.
        MallPrincipal mallPrincipal = mallPrincipalChannel.getPrincipal();

        Customer customer = customerService.getById(mallPrincipal.getCustomerId());

        OrderPayVo vo = buildOrderPayVo(req);
        vo.setEnterpriseId(mallPrincipal.getEnterpriseId());
        OrderPayRecord orderPayRecord = new OrderPayRecord(vo);
        orderPayRecord.setPlatformType((byte) 1);
        // payType must not be null, since equals is called on it; other payment methods skip the
        // password checks.
        Integer paymentMethod = req.getPayType();
        if(paymentMethod.equals(PaymentMethod.BALANCE_PAY) || paymentMethod.equals(PaymentMethod.CREDIT_PAY)){
            if(req.getPassword() == null){
                throw new BusinessException("请输入支付密码");
            }
            if(customer.getPayPassword() == null){
                throw new BusinessException("请设置支付密码");
            }

            // Checks the plain password from the request against the customer's stored value
            // through ShiroEncrpty.
            if(!ShiroEncrpty.validatePassword(req.getPassword(), customer.getPayPassword())){
                throw new BusinessException("支付密码错误");
            }
        }

        // The lock handed to pay is prepared from the ORDER lock type with the order time as its
        // key text.
        orderPayManager.pay(RedisLockUtil.prepareLock(LockEnum.ORDER, orderPayRecord.getOrderTime().toString()), orderPayRecord);
    }

    /**
     * 获取 ShowMoney 小程序支付参数
     * @param lock lock
     * @param smallPayReq smallPayReq
     * @return
     */
    @Override
    @RedisLock
    public SmallOptionsPayRtn showMoneySmallPayOptions(Lock lock, SmallPayReq smallPayReq) {
        MallPrincipal mallPrincipal = mallPrincipalChannel.getPrincipal();
        String enterpriseId = mallPrincipal.getEnterpriseId();
        Long orderTime = smallPayReq.getOrderTime();
        Order order = orderService.getEntity(new Order(enterpriseId, orderTime));
        // Amount owed is orderArrearage minus unconfirmed, e.g. 100 minus 30 gives 70. Zero or
        // less means there is nothing left to pay, and the request is rejected.
        BigDecimal tradeAmount = order.getOrderArrearage().subtract(order.getUnconfirmed());
        if (tradeAmount.compareTo(BigDecimal.ZERO) != 1) {
            throw new BusinessException("订单已修改，请刷新订单支付");
        }
        PayReq payReq = new PayReq();
        // The random suffix gives a new id on each call, so repeated requests for the same order
        // create separate pending entries.
        String orderId = enterpriseId + "-" + orderTime + "-" + StringHelper.vefRandomString(6);
        payReq.setOrderId(orderId);
        payReq.setAmount(tradeAmount);
        OrderPayRecord orderPayRecord = buildOrderPayVo(order);
        orderPayRecord.setPaymentAmount(tradeAmount);
        // The pending record carries the amount computed above and is stored under the plain order
        // id, not in the WeChat hash; -1L is the timeout argument passed to the wrapper.
        fastJsonRedisTemplateWrapper.set(orderId, orderPayRecord, -1L);
        return ShowMoneyPayHelper.smallOptionsPay(payReq);
    }

    @Override
    @RedisLock
    public Map<String, String> smallPayOptions(Lock lock, SmallPayReq smallPayReq) {
        MallPrincipal mallPrincipal = mallPrincipalChannel.getPrincipal();
        String enterpriseId = mallPrincipal.getEnterpriseId();
        Long orderTime = smallPayReq.getOrderTime();
        Order order = orderService.getEntity(new Order(enterpriseId, orderTime));
        BigDecimal tradeAmount = order.getOrderArrearage().subtract(order.getUnconfirmed());
        if (tradeAmount.compareTo(BigDecimal.ZERO) != 1) {
            throw new BusinessException("订单已修改，请刷新订单支付");
        }
        String orderId = enterpriseId + "-" + orderTime + "-" + StringHelper.vefRandomString(6);
        // 金额单位为分
        String totalPrice = new BigDecimal(100).multiply(tradeAmount).intValue() + "";
        MerchantInfo merchantInfo = new MerchantInfo();
        merchantInfo.setBody("测试支付");
        merchantInfo.setAppId(wxAppId);
        merchantInfo.setAppSecret(wxAppSecret);
        merchantInfo.setMchId(wxMchId);
        merchantInfo.setMchKey(wxMchKey);
        PayInfo payInfo = new PayInfo();

        // The mini-program login code in the request is exchanged for the payer's open id, which
        // the JSAPI payment request needs.
        String openId = UserInfoHelper.getSmallOpenId(merchantInfo.getAppId(), merchantInfo.getAppSecret(), smallPayReq.getCode());
        payInfo.setOpenId(openId);
        payInfo.setOutTradeNo(orderId);
        payInfo.setTotalFee(totalPrice);
        // WXPInfo keeps what wxPayConfirm needs to record the payment: enterprise, order time,
        // order id and the fee in fen.
        WXPInfo wxpInfo = new WXPInfo(merchantInfo);
        wxpInfo.setEnterpriseId(enterpriseId);
        wxpInfo.setOrderTime(orderTime);
        wxpInfo.setOrderId(payInfo.getOutTradeNo());
        wxpInfo.setTotalFee(payInfo.getTotalFee());
        Map<String, String> pay = PayHelper.JSAPIRtn(merchantInfo, payInfo);
        // orderId is added so the client can later cancel or confirm with the same key.
        pay.put("orderId", payInfo.getOutTradeNo());
        // Stored only after PayHelper returns, so if it throws, no pending entry is left behind.
        fastJsonRedisTemplateWrapper.put("HASH_ORDER_WX_PAY", orderId, wxpInfo);
        return pay;
    }

    @Override
    public void smallPayCancel(String wxpOrderId) {
        // After this, wxPayConfirm for the same id finds nothing and returns false.
        fastJsonRedisTemplateWrapper.del("HASH_ORDER_WX_PAY", wxpOrderId);
    }

    @Override
    @RedisLock
    public boolean wxPayConfirm(Lock lock, String orderId, String totalFee) {
        // Returns false without paying when no pending entry exists or the fee text differs. The
        // match is on the exact string, so "7000" and "07000" differ.
        WXPInfo wxpInfo = fastJsonRedisTemplateWrapper.get("HASH_ORDER_WX_PAY", orderId, WXPInfo.class);
        if (wxpInfo == null) {
            return false;
        }
        if (!totalFee.equals(wxpInfo.getTotalFee())) {
            return false;
        }
        OrderPayVo orderPayVo = new OrderPayVo();
        orderPayVo.setEnterpriseId(wxpInfo.getEnterpriseId());
        orderPayVo.setOrderTime(wxpInfo.getOrderTime());
        orderPayVo.setRemarks("微信支付");
        orderPayVo.setPaymentMethod(com.lordavel.smdh.entity.order.constants.PaymentMethod.WECHAT_PAY);
        // The fee in fen is turned back into yuan, e.g. "7000" gives 70; dividing by 100 always
        // terminates, so no rounding mode is needed.
        orderPayVo.setPaymentAmount(new BigDecimal(totalFee).divide(new BigDecimal("100")));
        OrderPayRecord orderPayRecord = new OrderPayRecord(orderPayVo);
        orderPayRecord.setPlatformType((byte) 1);
        // The pending entry is deleted only after pay returns, so if pay throws, the entry stays
        // and the same confirmation can be tried again.
        orderPayManager.pay(RedisLockUtil.prepareLock(LockEnum.ORDER, orderPayRecord.getOrderTime().toString()), orderPayRecord);
        fastJsonRedisTemplateWrapper.del("HASH_ORDER_WX_PAY", orderId);
        return true;
    }

    /**
     * Maps the request's amount, method, account and order time; oldPay sets the enterprise id
     * from the principal afterwards.
     */
    public OrderPayVo buildOrderPayVo(OldMallOrderPayReq req){
        OrderPayVo orderPayVo = new OrderPayVo();
        orderPayVo.setPaymentAmount(req.getRecordPayment());
        orderPayVo.setPaymentMethod(req.getPayType());
        orderPayVo.setAccountId(req.getAccountId());
        orderPayVo.setOrderTime(req.getOrderTime());
        orderPayVo.setRemarks("商城支付备注");
        return orderPayVo;
    }

    /**
     * Builds the pending record for the ShowMoney payment with platform type 1 and no amount; the
     * caller sets the amount.
     */
    public OrderPayRecord buildOrderPayVo(Order order) {
        OrderPayVo orderPayVo = new OrderPayVo();
        orderPayVo.setEnterpriseId(order.getEnterpriseId());
        orderPayVo.setOrderTime(order.getOrderTime());
        orderPayVo.setRemarks("微信支付");
        orderPayVo.setPaymentMethod(PaymentMethod.WECHAT_PAY);
        OrderPayRecord orderPayRecord = new OrderPayRecord(orderPayVo);
        orderPayRecord.setPlatformType((byte) 1);
        return orderPayRecord;
    }
}
