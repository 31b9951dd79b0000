/*
 * Maps, per enterprise, whether WeChat and Alipay payment are enabled in the mall, in
 * pf_shop_payment, with creation and update dates.
 */
package com.lordavel.smdh.entity.enterprise;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 商城支付设置：微信、支付宝是否启用（0 禁用）
 */
@Data
@TableName("pf_shop_payment")
public class ShopPayment implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer enterpriseId;

    private Integer wechatStatus;

    private Integer alipayStatus;

    private Date createDate;

    private Date updateDate;
}
