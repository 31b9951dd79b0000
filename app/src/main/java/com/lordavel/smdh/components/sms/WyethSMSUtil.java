/*
 * Sends the program's SMS texts through an HTTP gateway, not through templates: each notification
 * override fills ${...} placeholders in a fixed message and passes the result to sendSms. sendSms
 * charges one message to the enterprise through the inherited smsCharge before sending and refunds
 * it if send throws. send posts the credentials, with the password as an uppercase MD5 hex digest,
 * together with the phone and the URL-encoded text to the wyeth.sms.url address. The batch coupon
 * overload instead builds a templated SendSmsRequest and takes the inherited sendSms(request, ...)
 * path.
 */
package com.lordavel.smdh.components.sms;

import com.alibaba.fastjson.JSONObject;
import com.aliyuncs.dysmsapi.model.v20170525.SendSmsRequest;
import com.lordavel.smdh.components.sms.test.HttpDemo;
import com.lordavel.smdh.components.webportal.ApplicationContextHelper;

import org.springframework.core.env.Environment;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WyethSMSUtil extends AliyunSMSUtils {
    /**
     * 注册验证码
     */
    @Override
    public Map<String, Object> sendErpRegister(String phone, String code) {
        String msg = "验证码为：${code}，您正在注册成为青禾小铺会员，感谢您的支持！";
        // String.replace substitutes every occurrence literally; a null code throws
        // NullPointerException here, before anything is charged or sent.
        msg = msg.replace("${code}", code);
        // A null enterpriseId makes sendSms skip the balance charge, so this code is not billed to
        // any enterprise.
        return sendSms(phone, msg, null);
    }

    /**
     * 登录验证码
     */
    @Override
    public Map sendErpLogin(String phone, String code) {
        String msg = "验证码为：${code}，您正在登录青禾小铺，若非本人操作，请勿泄露。";
        msg = msg.replace("${code}", code);
        return sendSms(phone, msg, null);
    }

    /**
     * 商城注册验证码
     */
    @Override
    public Map sendMallRegister(Integer enterpriseId, String phone, String code) {
        String msg = "验证码为：${code}，您正在注册成为平台会员，感谢您的支持！";
        msg = msg.replace("${code}", code);
        // Forwarding enterpriseId makes sendSms charge this message against that enterprise's SMS
        // balance.
        return sendSms(phone, msg, enterpriseId);
    }

    /**
     * 商城登录验证码
     */
    @Override
    public Map sendMallLogin(Integer enterpriseId, String phone, String code) {
        String msg = "验证码为：${code}，您正在登录，若非本人操作，请勿泄露。";
        msg = msg.replace("${code}", code);
        return sendSms(phone, msg, enterpriseId);
    }

    /**
     * 商城重置密码动态码
     */
    @Override
    public Map sendMallUpdatePassword(Integer enterpriseId, String phone, String code) {
        String msg = "您的动态码为：${code}，您正在进行密码重置操作，如非本人操作，请忽略本短信！";
        msg = msg.replace("${code}", code);
        return sendSms(phone, msg, enterpriseId);
    }

    /**
     * 重置密码动态码
     */
    @Override
    public Map sendErpUpdatePassword(String phone, String code) {
        String msg = "您的动态码为：${code}，您正在进行密码重置操作，如非本人操作，请忽略本短信！";
        msg = msg.replace("${code}", code);
        return sendSms(phone, msg, null);
    }

    /**
     * 客户下单通知
     */
    @Override
    public Map sendClientOrderNotifyMerchants(Integer enterpriseId, String phone, String name) {

        String msg = "客户：${name}下了新的商城订单，请及时处理。";
        msg = msg.replace("${name}", name);
        return sendSms(phone, msg, enterpriseId);
    }

    @Override
    public Map sendMerchantShippingNotifyToCustomers(Integer enterpriseId, String phone) {
        String msg = "亲爱的会员，您在${name}的订单已经发货，记得关注我们的商城喔~感谢您的支持！";
        // The shop name is a fixed literal because this method receives no name parameter.
        msg = msg.replace("${name}", "青禾小铺");
        return sendSms(phone, msg, enterpriseId);
    }

    /**
     * 通知下单客服审核通过
     */
    @Override
    public Map sendReviewNotifyToHandler(Integer enterpriseId, String phone, String name) {
        String msg = "你制单提交的${name}的订单已通过审核！";
        msg = msg.replace("${name}", name);
        return sendSms(phone, msg, enterpriseId);
    }

    /**
     * 通知拣货员审核通过
     */
    @Override
    public Map sendReviewNotifyToDrawer(Integer enterpriseId, String phone, String name) {
        String msg = "你经手的${name}的订单已通过审核！";
        msg = msg.replace("${name}", name);
        return sendSms(phone, msg, enterpriseId);
    }

    /**
     * 通知客户审核通过
     */
    @Override
    public Map sendReviewNotifyToCustomer(Integer enterpriseId, String phone, String name) {
        String msg = "亲爱的${name}会员, 您的订单已审核通过，请进入商城查看，记得关注我们的商城喔~感谢您的支持！";
        msg = msg.replace("${name}", name);
        return sendSms(phone, msg, enterpriseId);
    }

    /**
     * 余额充值到账通知
     */
    @Override
    public Map sendBalanceRecharge(Integer enterpriseId, String phone, String name, String face, String hotLine) {
        String msg = "亲爱的${name}用户，您充值的${face}元已到账，请到商城查看，若有问题请咨询${phone}。";
        // Replacements run in the order name, face, phone, so a name that itself contains
        // "${face}" would also be substituted.
        msg = msg.replace("${name}", name).replace("${face}", face).replace("${phone}", hotLine);
        return sendSms(phone, msg, enterpriseId);
    }

    /**
     * 余额扣款通知
     */
    @Override
    public Map sendBalanceSub(Integer enterpriseId, String phone, String name, String face, String hotLine) {
        String msg = "亲爱的${name}用户，您的余额已扣款${face}元，若有问题请咨询${phone}。";
        msg = msg.replace("${name}", name).replace("${face}", face).replace("${phone}", hotLine);
        return sendSms(phone, msg, enterpriseId);
    }

    /**
     * 赠送优惠券通知
     */
    @Override
    public Map sendCouponNotify(Integer enterpriseId, String phone, String face, String name) {
        String msg = "亲爱的${name}会员，恭喜您获得了${face}元的优惠券，欢迎进入微信公众号商城查看并使用，记得关注我们的商城喔~感谢您的支持";
        msg = msg.replace("${name}", name).replace("${face}", face);
        return sendSms(phone, msg, enterpriseId);
    }

    @Override
    public Map sendCouponNotify(Integer enterpriseId, List<String> phones, String face, String name) {
        StringBuilder phoneSb = new StringBuilder();
        // Joins the numbers with ';' and strips the trailing separator: [a, b] gives "a;b;" and
        // then "a;b". An empty list leaves "", because no ';' is present.
        for (String s : phones) {
            phoneSb.append(s).append(";");
        }
        String phone = phoneSb.toString();
        if (phone.contains(";")) {
            phone = phone.substring(0, phone.lastIndexOf(";"));
        }
        // Uses the inherited Aliyun template request with the given template code instead of the
        // HTTP gateway, and passes it the joined phone string.
        SendSmsRequest request = getSmsRequest(enterpriseId, "SMS_155860248", phone);

        JSONObject json = new JSONObject();
        json.put("face", face);
        json.put("name", name);
        // Template variables are sent as a JSON object with the keys face and name.
        request.setTemplateParam(json.toString());

        // The recipient count is passed with the enterprise to the inherited sendSms overload.
        return sendSms(request, enterpriseId, phones.size());
    }

    /**
     * 重置客户密码通知
     */
    @Override
    public Map sendErpUpdateCustomerPassword(Integer enterpriseId, String phone, String name, String password) {
        String msg = "尊敬的${name}会员，您的密码已经重置为${password}，请及时登录并修改密码。";
        msg = msg.replace("${name}", name).replace("${password}", password);
        return sendSms(phone, msg, enterpriseId);
    }


    /**
     * 短信发送功能
     */
    public Map sendSms(String phone, String msg, Integer enterpriseId) {
        // The map starts as success and is overwritten on either failure path, so callers must
        // read its code key.
        Map map = new HashMap<>();
        map.put("code", "OK");
        map.put("message", "发送成功");
        //判断余额，是否可以下发短信
        if (enterpriseId != null && !smsCharge.sub(enterpriseId, 1)) {
            map.put("code", "fail");
            map.put("message", "短信不足,发送失败,请产品中心充值");
            return map;
        }
        try {
            send(phone, msg);
        } catch (Exception e) {
            e.printStackTrace();
            map.put("code", "fail");
            map.put("message", "发送失败");
            //发送不成功，退回一条短信
            if (enterpriseId != null) {
                // Refunds the one message charged above, so a failed send leaves the balance
                // unchanged; this only happens when a charge was actually taken.
                smsCharge.add(enterpriseId, 1);
            }
        }
        return map;
    }

    private void send(String phone, String msg) throws Exception {
        // Reads wyeth.sms.url from the Spring Environment on every send and uses the built-in
        // address when the property is absent.
        String url = ApplicationContextHelper.getBean(Environment.class).getProperty("wyeth.sms.url", "http://203.0.113.10:9002/df_httpserver/smsSend.do");
        Map<String, String> map = new HashMap<>();
        map.put("username", "YOUR_SMS_USERNAME");
        // The password goes out as the uppercase MD5 hex digest from getMD5, not as plain text.
        map.put("pwd", getMD5("YOUR_SMS_PASSWORD"));
        map.put("mobile", phone);
        // The message text is URL-encoded as UTF-8 before it is added to the form map.
        map.put("content", URLEncoder.encode(msg, "utf8"));
        // The optional gateway fields are sent as empty strings.
        map.put("ext", "");
        map.put("msgfmt", "");
        map.put("attime", "");
        map.put("msgid", "");
        // 发送带参数的POST的HTTP请求
        String returnString = HttpDemo.post(url, map);
        // The gateway response is only printed and never inspected, so sendSms reports OK whenever
        // the POST itself does not throw.
        System.out.println(returnString);
    }

    /**
     * 生成md5（大写十六进制）
     */
    private String getMD5(String sourceStr) {
        StringBuilder sb = new StringBuilder();
        try {
            // getBytes uses the platform default charset, which changes the digest for non-ASCII
            // input.
            byte[] temp = sourceStr.getBytes();
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(temp);
            byte[] b = md5.digest();
            for (int i = 0; i < b.length; i++) {
                char[] digit = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
                char[] ob = new char[2];
                // Each byte becomes two hex digits: the shift and mask take the high nibble and
                // the second mask takes the low nibble. For example, 0x3A gives "3A", and -1 gives
                // "FF" because the sign-extended bits are masked off, so the 16 MD5 bytes yield 32
                // characters.
                ob[0] = digit[(b[i] >>> 4) & 0X0F];
                ob[1] = digit[b[i] & 0X0F];
                sb.append(new String(ob));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Java SE requires every platform to provide MD5, so this null return is not reached
            // on a standard JVM.
            return null;
        }
    }

    /**
     * Sends a phone verification code with no enterprise, so no balance is charged.
     */
    public static void main(String[] args) {
        WyethSMSUtil wyethSMSUtil = new WyethSMSUtil();
        wyethSMSUtil.sendPhoneVerify(null, "13800000000", "7410");
    }

    @Override
    public Map sendPhoneVerify(Integer enterpriseId, String phone, String code) {
        // Unlike the other verification texts, this one carries a fraud warning rather than naming
        // the action being performed.
        String msg = "验证码：${code}，任何人向你索取均为诈骗，泄露会导致资金被盗刷！";
        msg = msg.replace("${code}", code);
        return sendSms(phone, msg, enterpriseId);
    }
}
