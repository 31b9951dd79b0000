/*
 * Card-binding request to UMF, sent and answered through the base class's doRequest.
 */
package com.lordavel.smdh.starter.umpay.model.bindcard;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BindcardOrder extends MerchantBaseRequest {
    private String order_id;
    private String mer_date;
    private String user_id;
    private String user_type;
    private String card_id;
    private String bank_account_name;
    private String bank_mobile_id;
    private String trade_no;
    private String p_agreement_id;
    private String last_four_cardid;

    @Override
    public String getRequestUrl() {
        // Posts to umpay.url plus "/bindcard/order".
        return host() + "/bindcard/order";
    }
}
