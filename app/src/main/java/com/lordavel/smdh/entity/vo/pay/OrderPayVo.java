/*
 * Records one payment against an order, naming the enterprise, the order timestamp and the
 * receiving account.
 */
package com.lordavel.smdh.entity.vo.pay;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单付款请求：企业、订单时间戳、收款账户、支付方式、金额与备注
 */
@Data
public class OrderPayVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String enterpriseId;
    private Long orderTime;
    private Integer accountId;
    private Integer paymentMethod;
    /**
     * BigDecimal keeps the amount exact, so 0.10 stays 0.10.
     */
    private BigDecimal paymentAmount;
    private String remarks;
}
