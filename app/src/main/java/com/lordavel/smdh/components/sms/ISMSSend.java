/*
 * Declares the SMS operations the program calls: order and review notices, balance and coupon
 * notices, customer password resets, and verification codes for registration, login and password
 * reset. Methods that take an enterpriseId act on behalf of one enterprise, while the Erp
 * register, login and password methods take none. Every method returns a raw Map describing the
 * outcome; the overrides in WyethSMSUtil put a "code" key ("OK" or "fail") and a "message" key
 * into it.
 */
package com.lordavel.smdh.components.sms;

import java.util.List;
import java.util.Map;

/**
 * The two sendCouponNotify overloads differ only in taking one phone or a list of phones, so a
 * caller picks the list form to send the same coupon notice to many recipients at once.
 */
public interface ISMSSend {
    /**
     * 会员端下单，通知商家进行处理
     */
    public Map sendClientOrderNotifyMerchants(Integer enterpriseId, String phone, String name);

    /**
     * 商家发货，通知客户
     */
    public Map sendMerchantShippingNotifyToCustomers(Integer enterpriseId, String phone);

    /**
     * 通知下单客服已经审核
     */
    public Map sendReviewNotifyToHandler(Integer enterpriseId, String phone, String name);

    /**
     * 通知拣货员已经审核
     */
    public Map sendReviewNotifyToDrawer(Integer enterpriseId, String phone, String name);

    /**
     * 通知客户已经审核
     */
    public Map sendReviewNotifyToCustomer(Integer enterpriseId, String phone, String name);

    /**
     * 客户充值余额
     */
    public Map sendBalanceRecharge(Integer enterpriseId, String phone, String name, String face, String hotLine);

    /**
     * 客户余额扣款
     */
    public Map sendBalanceSub(Integer enterpriseId, String phone, String name, String face, String hotLine);

    /**
     * 赠送优惠券
     */
    public Map sendCouponNotify(Integer enterpriseId, String phone, String face, String name);

    /**
     * 批量赠送优惠券
     */
    public Map sendCouponNotify(Integer enterpriseId, List<String> phone, String face, String name);

    /**
     * 重置客户密码通知
     */
    public Map sendErpUpdateCustomerPassword(Integer enterpriseId, String phone, String name, String password);

    /**
     * 商城注册验证码
     */
    public Map sendMallRegister(Integer enterpriseId, String phone, String code);

    /**
     * 商城登录验证码
     */
    public Map sendMallLogin(Integer enterpriseId, String phone, String code);

    /**
     * 商城重置密码动态码
     */
    public Map sendMallUpdatePassword(Integer enterpriseId, String phone, String code);

    /**
     * 注册验证码
     */
    public Map sendErpRegister(String phone, String code);

    /**
     * 新用户注册成功，通知管理员
     */
    public Map sendErpRegisterSuccessNotifyAdmin(String phone, String name, String code);

    /**
     * 登录验证码
     */
    public Map sendErpLogin(String phone, String code);

    /**
     * 重置密码动态码
     */
    public Map sendErpUpdatePassword(String phone, String code);

    /**
     * 手机号验证码
     */
    public Map sendPhoneVerify(Integer enterpriseId, String phone, String code);
}
