/*
 * Payment request naming the enterprise and an order time as a Long.
 */
package com.lordavel.smdh.entity.umpay.payment;

import lombok.Data;

import java.io.Serializable;

@Data
public class UmpayPaymentReq implements Serializable {
    private String enterpriseId;
    private Long orderTime;
    private String code; // 小程序 wx.login 的 code
}
