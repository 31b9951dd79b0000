/*
 * WeChat platform payment request to UMF, with openid, appid, amount and callback URL.
 */
package com.lordavel.smdh.starter.umpay.model.pay;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PaymentWechatPlatformPay extends MerchantBaseRequest {
    private String mer_trace;
    private String trade_no;
    private String pay_type;
    private String openid;
    private String appid;
    private String amount;
    private String notify_url;
    private String order_id;

    @Override
    public String getRequestUrl() {
        // Posts to umpay.url plus "/payment/wechat/platformPay".
        return host() + "/payment/wechat/platformPay";
    }
}
