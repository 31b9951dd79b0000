/*
 * Carries the payment details for one mall order, which is identified by its timestamp rather than
 * by an id.
 */
package com.lordavel.smdh.entity.vo.mall.req.order;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 商城订单付款请求：订单时间戳、支付方式、金额、收款账户，余额/授信支付时的支付密码
 */
@Data
public class OldMallOrderPayReq implements Serializable {

    private Long orderTime;

    private Integer payType;

    /**
     * BigDecimal keeps the paid amount exact to the cent.
     */
    private BigDecimal recordPayment;

    private Integer accountId;

    private String password;
}
