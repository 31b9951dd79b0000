/*
 * Mini-program payment input; BigDecimal keeps the yuan amount exact.
 */
package com.lordavel.smdh.components.third.pay.showmoney.vo.req;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 小程序支付请求：订单号、标题、金额（元）
 */
@Data
public class PayReq implements Serializable {
    private String orderId;
    private String subject;
    private BigDecimal amount;
}
