/*
 * Consume order status query to UMF, sent with doRequest.
 */
package com.lordavel.smdh.starter.umpay.model.pay;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ConsumeOrderInfo extends MerchantBaseRequest {
    private String order_id;
    private String mer_date;
    private String mer_trace;
    private String trade_state;

    @Override
    public String getRequestUrl() {
        // Posts to umpay.url plus "/consume/orderInfo".
        return host() + "/consume/orderInfo";
    }
}
