/*
 * Request model for registering a personal member: it holds customer, identity, mobile, alias,
 * date and order fields, and getRequestUrl appends the personal-register path to the inherited
 * host().
 */
package com.lordavel.smdh.starter.umpay.model.register;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RegisterPersonal extends MerchantBaseRequest {
    private String mer_cust_id;
    private String mer_date;
    private String order_id;
    private String cust_name;
    private String identity_code;
    private String mobile_id;
    private String sub_mer_alias;
    private String reg_date;
    private String user_id;

    @Override
    public String getRequestUrl() {
        return host() + "/member/register/personal";
    }
}
