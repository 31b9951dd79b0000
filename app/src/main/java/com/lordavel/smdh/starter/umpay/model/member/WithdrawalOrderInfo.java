/*
 * Withdrawal status query to UMF, sent with doRequest.
 */
package com.lordavel.smdh.starter.umpay.model.member;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WithdrawalOrderInfo extends MerchantBaseRequest {
    private String order_id;
    private String mer_date;
    private String trade_state;

    @Override
    public String getRequestUrl() {
        // Posts to umpay.url plus "/member/withdrawal/info".
        return host() + "/member/withdrawal/info";
    }
}
