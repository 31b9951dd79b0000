/*
 * Sends templated SMS through the Aliyun SMS API. Each public send method picks a template code
 * and packs its arguments into a parameter map, then calls send, which builds the request with
 * getSmsRequest and hands it to sendSms. sendSms deducts from the enterprise through smsCharge
 * before calling the gateway, and gives the same count back when the gateway does not answer OK.
 * Calls with a null enterprise id skip both steps. One lazily built IAcsClient is shared by every
 * instance and subclass, so setSmsCharge must be called before any send that has an enterprise id.
 */
package com.lordavel.smdh.components.sms;

import com.alibaba.fastjson.JSONObject;
import com.aliyuncs.DefaultAcsClient;
import com.aliyuncs.IAcsClient;
import com.aliyuncs.dysmsapi.model.v20170525.SendSmsRequest;
import com.aliyuncs.dysmsapi.model.v20170525.SendSmsResponse;
import com.aliyuncs.http.ProtocolType;
import com.aliyuncs.profile.DefaultProfile;
import com.lordavel.smdh.components.webportal.ApplicationContextHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 阿里云短信：按模板发送，签名取自 SmsSign；发送前由 ISMSCharge 扣减企业短信条数，失败退回。
 * 接口地址与密钥取自 aliyun.sms.endpoint、aliyun.sms.protocol、aliyun.sms.access-key-id、aliyun.sms.access-key-secret
 */
public class AliyunSMSUtils implements ISMSSend {

    private static final Logger logger = LoggerFactory.getLogger(AliyunSMSUtils.class);

    private static final String REGION_ID = "cn-hangzhou";

    // 模板编号
    protected static final String TPL_CLIENT_ORDER_NOTIFY_MERCHANTS = "SMS_CLIENT_ORDER_NOTIFY_MERCHANTS";
    protected static final String TPL_MERCHANT_SHIPPING_NOTIFY = "SMS_MERCHANT_SHIPPING_NOTIFY";
    protected static final String TPL_REVIEW_NOTIFY_HANDLER = "SMS_REVIEW_NOTIFY_HANDLER";
    protected static final String TPL_REVIEW_NOTIFY_DRAWER = "SMS_REVIEW_NOTIFY_DRAWER";
    protected static final String TPL_REVIEW_NOTIFY_CUSTOMER = "SMS_REVIEW_NOTIFY_CUSTOMER";
    protected static final String TPL_BALANCE_RECHARGE = "SMS_BALANCE_RECHARGE";
    protected static final String TPL_BALANCE_SUB = "SMS_BALANCE_SUB";
    protected static final String TPL_COUPON_NOTIFY = "SMS_155860248";
    protected static final String TPL_UPDATE_CUSTOMER_PASSWORD = "SMS_UPDATE_CUSTOMER_PASSWORD";
    protected static final String TPL_MALL_REGISTER = "SMS_MALL_REGISTER";
    protected static final String TPL_MALL_LOGIN = "SMS_MALL_LOGIN";
    protected static final String TPL_MALL_UPDATE_PASSWORD = "SMS_MALL_UPDATE_PASSWORD";
    protected static final String TPL_ERP_REGISTER = "SMS_ERP_REGISTER";
    protected static final String TPL_ERP_REGISTER_NOTIFY_ADMIN = "SMS_ERP_REGISTER_NOTIFY_ADMIN";
    protected static final String TPL_ERP_LOGIN = "SMS_ERP_LOGIN";
    protected static final String TPL_ERP_UPDATE_PASSWORD = "SMS_ERP_UPDATE_PASSWORD";
    protected static final String TPL_PHONE_VERIFY = "SMS_PHONE_VERIFY";

    /**
     * Built on first use by getAcsClient and then reused, so the key, secret and endpoint are read
     * from the environment once per process and later property changes are not seen.
     */
    private static IAcsClient acsClient;

    /**
     * sendSms calls sub and add on this whenever enterpriseId is not null, so it must be set
     * first.
     */
    protected ISMSCharge smsCharge;

    public void setSmsCharge(ISMSCharge smsCharge) {
        this.smsCharge = smsCharge;
    }

    /**
     * The null check runs inside the class lock, so two threads making the first call cannot both
     * build a client. The endpoint is registered for Dysmsapi before the client is created.
     */
    private static synchronized IAcsClient getAcsClient() {
        if (acsClient == null) {
            Environment env = ApplicationContextHelper.getBean(Environment.class);
            DefaultProfile profile = DefaultProfile.getProfile(REGION_ID,
                    env.getProperty("aliyun.sms.access-key-id", ""), env.getProperty("aliyun.sms.access-key-secret", ""));
            DefaultProfile.addEndpoint(REGION_ID, "Dysmsapi", env.getProperty("aliyun.sms.endpoint", "dysmsapi.aliyuncs.com"));
            acsClient = new DefaultAcsClient(profile);
        }
        return acsClient;
    }

    /**
     * The protocol comes from aliyun.sms.protocol upper-cased, so https becomes HTTPS; a value
     * that is not a ProtocolType constant makes valueOf throw IllegalArgumentException. phones may
     * be one number or a comma-separated list. Template parameters are left for the caller to set.
     */
    public SendSmsRequest getSmsRequest(Integer enterpriseId, String templateCode, String phones) {
        SendSmsRequest request = new SendSmsRequest();
        Environment env = ApplicationContextHelper.getBean(Environment.class);
        request.setSysProtocol(ProtocolType.valueOf(env.getProperty("aliyun.sms.protocol", "HTTPS").toUpperCase()));
        request.setPhoneNumbers(phones);
        request.setSignName(SmsSign.getSign(enterpriseId));
        request.setTemplateCode(templateCode);
        return request;
    }

    /**
     * 发送：企业不为空时先扣减 count 条，网关未返回 OK 或异常时退回
     */
    public Map sendSms(SendSmsRequest request, Integer enterpriseId, int count) {
        Map<String, Object> map = new HashMap<>();
        // When sub reports too few messages left, a fail map is returned and the gateway is never
        // contacted.
        if (enterpriseId != null && !smsCharge.sub(enterpriseId, count)) {
            map.put("code", "fail");
            map.put("message", "短信不足,发送失败,请产品中心充值");
            return map;
        }
        try {
            // Any exception is logged and turned into a fail map carrying the exception message,
            // so callers get a map back rather than an exception.
            SendSmsResponse response = getAcsClient().getAcsResponse(request);
            map.put("code", response.getCode());
            map.put("message", response.getMessage());
        } catch (Exception e) {
            logger.error("短信发送失败", e);
            map.put("code", "fail");
            map.put("message", e.getMessage());
        }
        // The refund covers every gateway code other than OK, and also the fail set in the catch
        // block. For example, 5 numbers charged 5 and answered with anything but OK get
        // add(enterpriseId, 5).
        if (enterpriseId != null && !"OK".equals(map.get("code"))) {
            smsCharge.add(enterpriseId, count);
        }
        return map;
    }

    /**
     * Single-recipient path that always charges 1. The parameter map is copied into a fastjson
     * JSONObject and rendered as the template JSON, for example {"code":"1234"}.
     */
    protected Map send(Integer enterpriseId, String templateCode, String phone, Map<String, String> params) {
        SendSmsRequest request = getSmsRequest(enterpriseId, templateCode, phone);
        request.setTemplateParam(new JSONObject(new HashMap<>(params)).toJSONString());
        return sendSms(request, enterpriseId, 1);
    }

    /**
     * Turns alternating keys and values into a map. A trailing key without a value is dropped, so
     * params("name", "A", "face") gives {name=A}. A repeated key keeps its last value.
     */
    private static Map<String, String> params(String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    @Override
    public Map sendClientOrderNotifyMerchants(Integer enterpriseId, String phone, String name) {
        return send(enterpriseId, TPL_CLIENT_ORDER_NOTIFY_MERCHANTS, phone, params("name", name));
    }

    @Override
    public Map sendMerchantShippingNotifyToCustomers(Integer enterpriseId, String phone) {
        // The template's name parameter gets the enterprise's own sign name, not a customer name.
        return send(enterpriseId, TPL_MERCHANT_SHIPPING_NOTIFY, phone, params("name", SmsSign.getSign(enterpriseId)));
    }

    @Override
    public Map sendReviewNotifyToHandler(Integer enterpriseId, String phone, String name) {
        return send(enterpriseId, TPL_REVIEW_NOTIFY_HANDLER, phone, params("name", name));
    }

    @Override
    public Map sendReviewNotifyToDrawer(Integer enterpriseId, String phone, String name) {
        return send(enterpriseId, TPL_REVIEW_NOTIFY_DRAWER, phone, params("name", name));
    }

    @Override
    public Map sendReviewNotifyToCustomer(Integer enterpriseId, String phone, String name) {
        return send(enterpriseId, TPL_REVIEW_NOTIFY_CUSTOMER, phone, params("name", name));
    }

    @Override
    public Map sendBalanceRecharge(Integer enterpriseId, String phone, String name, String face, String hotLine) {
        // hotLine fills the template's phone parameter; the recipient is the separate phone
        // argument.
        return send(enterpriseId, TPL_BALANCE_RECHARGE, phone, params("name", name, "face", face, "phone", hotLine));
    }

    @Override
    public Map sendBalanceSub(Integer enterpriseId, String phone, String name, String face, String hotLine) {
        return send(enterpriseId, TPL_BALANCE_SUB, phone, params("name", name, "face", face, "phone", hotLine));
    }

    @Override
    public Map sendCouponNotify(Integer enterpriseId, String phone, String face, String name) {
        return send(enterpriseId, TPL_COUPON_NOTIFY, phone, params("face", face, "name", name));
    }

    @Override
    public Map sendCouponNotify(Integer enterpriseId, List<String> phones, String face, String name) {
        // All numbers go into one request as a comma-separated list, and the charge is the list
        // size. For example, three phones are charged 3, and 3 are refunded if the reply is not
        // OK.
        SendSmsRequest request = getSmsRequest(enterpriseId, TPL_COUPON_NOTIFY, String.join(",", phones));
        request.setTemplateParam(new JSONObject(new HashMap<>(params("face", face, "name", name))).toJSONString());
        return sendSms(request, enterpriseId, phones.size());
    }

    @Override
    public Map sendErpUpdateCustomerPassword(Integer enterpriseId, String phone, String name, String password) {
        return send(enterpriseId, TPL_UPDATE_CUSTOMER_PASSWORD, phone, params("name", name, "password", password));
    }

    @Override
    public Map sendMallRegister(Integer enterpriseId, String phone, String code) {
        return send(enterpriseId, TPL_MALL_REGISTER, phone, params("code", code));
    }

    @Override
    public Map sendMallLogin(Integer enterpriseId, String phone, String code) {
        return send(enterpriseId, TPL_MALL_LOGIN, phone, params("code", code));
    }

    @Override
    public Map sendMallUpdatePassword(Integer enterpriseId, String phone, String code) {
        return send(enterpriseId, TPL_MALL_UPDATE_PASSWORD, phone, params("code", code));
    }

    @Override
    public Map sendErpRegister(String phone, String code) {
        // ERP messages pass a null enterprise, so they are neither charged nor refunded.
        return send(null, TPL_ERP_REGISTER, phone, params("code", code));
    }

    /**
     * 新企业注册成功通知管理员：name 为注册的手机号，code 为其归属城市
     */
    @Override
    public Map sendErpRegisterSuccessNotifyAdmin(String phone, String name, String code) {
        return send(null, TPL_ERP_REGISTER_NOTIFY_ADMIN, phone, params("phone", name, "city", code));
    }

    @Override
    public Map sendErpLogin(String phone, String code) {
        return send(null, TPL_ERP_LOGIN, phone, params("code", code));
    }

    @Override
    public Map sendErpUpdatePassword(String phone, String code) {
        return send(null, TPL_ERP_UPDATE_PASSWORD, phone, params("code", code));
    }

    @Override
    public Map sendPhoneVerify(Integer enterpriseId, String phone, String code) {
        return send(enterpriseId, TPL_PHONE_VERIFY, phone, params("code", code));
    }
}
