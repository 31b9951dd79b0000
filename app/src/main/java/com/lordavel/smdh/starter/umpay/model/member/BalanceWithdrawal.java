/*
 * UMF member balance withdrawal request, with amount, agreement and callback URL, sent through
 * doRequest.
 */
package com.lordavel.smdh.starter.umpay.model.member;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BalanceWithdrawal extends MerchantBaseRequest {
    private String order_id;
    private String mer_date;
    private String user_id;
    private String amount;
    private String p_agreement_id;
    private String notify_url;
    private String remark;
    private String com_amt;

    @Override
    public String getRequestUrl() {
        // Posts to umpay.url plus "/member/withdrawal".
        return host() + "/member/withdrawal";
    }
}
