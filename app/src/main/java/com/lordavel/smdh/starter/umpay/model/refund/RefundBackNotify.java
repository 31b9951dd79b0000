/*
 * Parses a UMF refund callback from the HTTP request into this class through UMFUtil.
 */
package com.lordavel.smdh.starter.umpay.model.refund;

import com.lordavel.smdh.starter.umpay.BaseBackNotify;
import com.umpay.dto.UMFResponse;
import com.umpay.util.UMFUtil;
import lombok.Getter;
import lombok.Setter;

import javax.servlet.http.HttpServletRequest;

@Getter
@Setter
public class RefundBackNotify extends BaseBackNotify {
    private String order_id;
    private String mer_date;
    private String refund_amount;
    private String trade_state;

    public static RefundBackNotify getNotifyResult(HttpServletRequest request) throws Exception {
        UMFResponse.Message<RefundBackNotify> message = UMFUtil.getBackReqMessage(request, RefundBackNotify.class);
        // convertResult copies the meta codes onto the parsed object and returns null when the
        // message has no data.
        return (RefundBackNotify) convertResult(message, RefundBackNotify.class);
    }
}
