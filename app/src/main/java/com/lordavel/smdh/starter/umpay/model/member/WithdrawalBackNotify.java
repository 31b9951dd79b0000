/*
 * Parses a UMF withdrawal callback from the HTTP request into this class through UMFUtil.
 */
package com.lordavel.smdh.starter.umpay.model.member;

import com.lordavel.smdh.starter.umpay.BaseBackNotify;
import com.umpay.dto.UMFResponse;
import com.umpay.util.UMFUtil;
import lombok.Getter;
import lombok.Setter;

import javax.servlet.http.HttpServletRequest;

@Getter
@Setter
public class WithdrawalBackNotify extends BaseBackNotify {
    private String order_id;
    private String mer_date;
    private String amount;
    private String trade_state;

    public static WithdrawalBackNotify getNotifyResult(HttpServletRequest request) throws Exception {
        UMFResponse.Message<WithdrawalBackNotify> message = UMFUtil.getBackReqMessage(request, WithdrawalBackNotify.class);
        // convertResult copies the meta codes onto the parsed object and returns null when the
        // message has no data.
        return (WithdrawalBackNotify) convertResult(message, WithdrawalBackNotify.class);
    }
}
