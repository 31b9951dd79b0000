/*
 * Amounts are strings and orderTime is a Long, while createTime is a Date, so callers format them
 * separately.
 */
package com.lordavel.smdh.entity.umpay.payment;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 付款列表的一行（pf_umpay_order）
 */
@Data
public class PaymentRtn implements Serializable {
    private String orderId;
    private Long orderTime;
    private String orderNumber;
    private String customerId;
    private String amount;
    private String platformAmount;
    private String subAmount;
    private String tradeState;
    private Date createTime;
}
