/*
 * Pays for an order, found by its timestamp, through a mini program login code.
 */
package com.lordavel.smdh.entity.vo.wechat.req;

import lombok.Data;

import java.io.Serializable;

/**
 * 小程序支付请求：订单时间戳，小程序登录 code（换取 openId）
 */
@Data
public class SmallPayReq implements Serializable {

    private Long orderTime;

    private String code;
}
