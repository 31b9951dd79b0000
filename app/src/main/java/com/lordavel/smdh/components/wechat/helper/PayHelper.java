/*
 * Builds signed payment requests for the WeChat Pay gateway, posts them as XML and parses the XML
 * replies into maps. baseParams assembles and signs the unified-order fields, pushOrder(merchant,
 * ...) sends them through the raw pushOrder(Map) and turns any non-SUCCESS reply into a
 * BusinessException, and JSAPIRtn turns the returned prepay_id into a second signed set of
 * parameters for the client. orderQuery(WXPInfo) signs a lookup by merchant order number, and
 * notifyParams parses an incoming notification body. Both endpoint URLs are read once, when the
 * class is initialized, from the Spring Environment, so the application context must be ready
 * before the class is first used.
 */
package com.lordavel.smdh.components.wechat.helper;

import com.lordavel.smdh.components.core.utils.OKHttpHelper;
import com.lordavel.smdh.components.core.utils.StringUtils;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.webportal.ApplicationContextHelper;
import com.lordavel.smdh.components.webportal.HttpContextHelper;
import com.lordavel.smdh.components.wechat.entity.MerchantInfo;
import com.lordavel.smdh.components.wechat.entity.PayInfo;
import com.lordavel.smdh.components.wechat.entity.WXPInfo;
import com.lordavel.smdh.components.wechat.util.PayUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.RandomStringUtils;
import org.springframework.core.env.Environment;

public class PayHelper {

     private PayHelper(){}
    /**
     * The base URL comes from the wechat.pay.url property, falling back to the literal default.
     * Because it is read during static initialization, later changes to the property are not
     * picked up.
     */
    private static String unifiedOrderUrl = ApplicationContextHelper.getBean(Environment.class).getProperty("wechat.pay.url", "https://api.mch.weixin.qq.com") + "/pay/unifiedorder";
    private static String orderQueryUrl = ApplicationContextHelper.getBean(Environment.class).getProperty("wechat.pay.url", "https://api.mch.weixin.qq.com") + "/pay/orderquery";

    /**
     * Each constant's name() is sent verbatim as the trade_type field.
     */
    public enum TradeType {
        JSAPI,//微信公众号/小程序
        NATIVE,
        APP,
        WAP,
        MWEB;
    }

    /**
     * Sends the map unchanged, so the caller must already have added nonce_str and sign.
     */
    public static String orderQuery(Map<String/**字段*/, String/**字段值*/> params){
        return OKHttpHelper.postXml(orderQueryUrl,PayUtil.toXml(params));
    }
    public static String pushOrder(Map<String/**字段*/, String/**字段值*/> params) {
        String xml = PayUtil.toXml(params);
        return OKHttpHelper.postXml(unifiedOrderUrl,xml);
    }


    /**
     * 公共参数封装·
     *
     * @param merchant
     * @param tradeType
     * @param pay
     * @return
     */
    public static Map<String, String> baseParams(MerchantInfo merchant, TradeType tradeType, PayInfo pay) {
        Map<String, String> params = new HashMap<>();
        params.put("appid", merchant.getAppId());
        params.put("mch_id", merchant.getMchId());
        params.put("body", merchant.getBody());
        params.put("out_trade_no", pay.getOutTradeNo());
        params.put("total_fee", pay.getTotalFee());
        params.put("spbill_create_ip", pay.getIp());
        params.put("trade_type", tradeType.name());
        params.put("nonce_str", pay.getNonceStr());
        params.put("notify_url", pay.getNotifyUrl());
        // Only JSAPI adds openid and only NATIVE adds product_id; the other types send neither
        // field.
        if (TradeType.JSAPI.equals(tradeType)) {
            params.put("openid", pay.getOpenId());
        } else if (TradeType.NATIVE.equals(tradeType)) {
            params.put("product_id", pay.getProductId());
        }

        // The signature covers every field put so far, and sign is added only afterwards so that
        // it is not part of its own input.
        String sign = PayUtil.createSign(params,merchant.getMchKey());
        params.put("sign", sign);
        return params;
    }

    /**
     * 统一下单
     *
     * @param merchant
     * @param tradeType
     * @param pay
     * @return
     */
    public static Map<String, String> pushOrder(MerchantInfo merchant, TradeType tradeType, PayInfo pay) {
        Map<String, String> params = baseParams(merchant,tradeType,pay);
        String xmlResult = PayHelper.pushOrder(params);
        Map<String, String> result = PayUtil.xmlToMap(xmlResult);
        String return_code = result.get("return_code");
        String return_msg = result.get("return_msg");
        // A reply without return_code, or with any other value, fails with return_msg as the
        // message. A business failure in result_code fails with err_code_des instead, and either
        // message is null when that field is absent.
        if (StringUtils.isBlank(return_code) || !"SUCCESS".equals(return_code)) {
            throw new BusinessException(return_msg);
        }
        String result_code = result.get("result_code");
        if (StringUtils.isBlank(result_code) || !"SUCCESS".equals(result_code)) {
            throw new BusinessException(result.get("err_code_des"));
        }
        return result;
    }

    /**
     * 生成 OrderId
     *
     * @param enterpriseId
     * @param orderTime
     * @return
     */
    public static String getOrderId(String enterpriseId, Long orderTime) {
        // The random part has digits only. For example, enterpriseId "E1" with orderTime 42 gives
        // "E1-42-" followed by six digits, such as "E1-42-503918".
        return enterpriseId + "-" + orderTime + "-" + RandomStringUtils.random(6, false, true);
    }
    /**
     * JSAPI 统一下单，并生成前端调起支付所需的签名参数
     */
    public static Map<String, String> JSAPIRtn(MerchantInfo merchant,PayInfo pay) {
        Map<String, String> result = pushOrder(merchant, TradeType.JSAPI, pay);
        String prepayId = result.get("prepay_id");
        Map<String, String> payParams = new HashMap<>();
        payParams.put("appId",merchant.getAppId());
        // timeStamp is in seconds, while nonceStr uses raw milliseconds: at 1234567 ms, timeStamp
        // is "1234" and nonceStr is "1234567".
        payParams.put("timeStamp",System.currentTimeMillis()/1000 + "");
        payParams.put("nonceStr", (System.currentTimeMillis()) + "");
        payParams.put("package", "prepay_id=" + prepayId);
        payParams.put("signType", "MD5");
        System.out.println(payParams);
        // The signature covers all five camelCase fields, including signType, and uses the same
        // merchant key as the order request. paySign is added afterwards.
        String packageSign = PayUtil.createSign(payParams,merchant.getMchKey());
        payParams.put("paySign", packageSign);
        System.out.println(payParams);
        return payParams;
    }
    /**
     * 按商户订单号查询订单
     */
    public static Map<String, String> orderQuery(WXPInfo wxpInfo) {
        Map<String, String> orderReq = new HashMap<>();
        orderReq.put("appid", wxpInfo.getAppId());
        orderReq.put("mch_id", wxpInfo.getMchId());
        orderReq.put("out_trade_no", wxpInfo.getOrderId());
        orderReq.put("nonce_str", System.currentTimeMillis() + "");
        orderReq.put("sign_type", "MD5");
        String packageSign = PayUtil.createSign(orderReq,wxpInfo.getMchKey());
        orderReq.put("sign", packageSign);
        String result = PayHelper.orderQuery(orderReq);
        // Unlike pushOrder, the reply is not checked for SUCCESS, so callers must inspect
        // return_code and result_code themselves.
        return PayUtil.xmlToMap(result);
    }

    public static Map<String, String> notifyParams(){
        //微信支付成功通知
        String xmlMsg = HttpContextHelper.readData();
        return PayUtil.xmlToMap(xmlMsg);
    }

}
