/*
 * Holds one row of the pf_umpay_refund table for MyBatis-Plus, keyed by orderId through @TableId.
 * Lombok @Data generates the getters, setters, equals, hashCode and toString. Amounts and merchant
 * dates are kept as strings, and only the two timestamps are Date.
 */
package com.lordavel.smdh.entity.umpay.refund;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@TableName("pf_umpay_refund")
@Data
public class UmpayRefundOrder implements Serializable {
    /**
     * 商户订单号
     */
    @TableId
    private String orderId;
    /**
     * 商户号
     */
    private String merId;
    /**
     * 商户日期
     */
    private String merDate;

    /**
     * 交易金额
     */
    private String amount;

    /**
     * 原交易订单号
     */
    private String oriOrderId;

    /**
     * 原交易商户日期
     */
    private String oriMerDate;

    /**
     * 原交易商户订单号
     */
    private String oriMerTrace;

    /**
     * 手续费出资方
     */
    private String feePayer;

    /**
     * 退款订单状态
     */
    private String refundState;

    /***
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;


    private String retMsg;
}
