package com.lordavel.smdh.starter.umpay.model.order;

import lombok.Data;

/**
 * 订单的一笔支付明细（PayInfo.pay_detail 的元素）
 */
@Data
public class PayDetail {
}
