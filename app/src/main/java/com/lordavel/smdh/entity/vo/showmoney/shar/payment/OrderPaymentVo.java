/*
 * Serializable value object that ties enterprise, order, payment and share ids to a next state
 * held as text.
 */
package com.lordavel.smdh.entity.vo.showmoney.shar.payment;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrderPaymentVo implements Serializable {

    private String enterpriseId;

    private Long orderId;

    private String payId;

    private String shareId;

    private String nextState;
}
