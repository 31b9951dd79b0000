/*
 * Declares payment calls: pay takes an OrderPayVo, while reset, refund, confirm and cancel take a
 * PayRecordOpsVo.
 */
package com.lordavel.smdh.dubbo.provider.api.order;

import com.lordavel.smdh.entity.vo.pay.OrderPayVo;
import com.lordavel.smdh.entity.vo.pay.PayRecordOpsVo;

public interface PaymentProvider {
    String pay(OrderPayVo vo);

    String reset(PayRecordOpsVo vo);

    String refund(PayRecordOpsVo vo);

    //交易确认
    String confirm(PayRecordOpsVo vo);

    //交易取消
    String cancel(PayRecordOpsVo vo);
}
